/*
 * Binds a layout whose root is a LinearLayout holding an ImageView under market_image and a
 * TextView under market_name. Both inflate methods create the tree and end in bind, which looks up
 * the two views in that order. bind returns an instance only when both exist with those classes,
 * and otherwise throws naming the first missing id.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class MainItemRvTabMarketInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView marketImage;

  @NonNull
  public final TextView marketName;

  private MainItemRvTabMarketInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView marketImage, @NonNull TextView marketName) {
    this.rootView = rootView;
    this.marketImage = marketImage;
    this.marketName = marketName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemRvTabMarketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRvTabMarketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build matching layout params
    // without attaching; the root is added below only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_item_rv_tab_market_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRvTabMarketInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.market_image;
      ImageView marketImage = rootView.findViewById(id);
      if (marketImage == null) {
        break missingId;
      }

      id = R.id.market_name;
      TextView marketName = rootView.findViewById(id);
      if (marketName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainItemRvTabMarketInfoBinding((LinearLayout) rootView, marketImage, marketName);
    }
    // If market_image is found but market_name is not, id still holds market_name at the break, so
    // the message names market_name and not the first id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
