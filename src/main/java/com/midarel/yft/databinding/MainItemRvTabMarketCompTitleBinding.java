/*
 * Binds a layout whose root is a RelativeLayout holding one TextView under rec_title. inflate
 * builds the tree and passes it to bind, which finds the TextView and returns the instance, or
 * throws if the view is absent.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class MainItemRvTabMarketCompTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView recTitle;

  private MainItemRvTabMarketCompTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView recTitle) {
    this.rootView = rootView;
    this.recTitle = recTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns RelativeLayout rather than View, so callers can use RelativeLayout methods on the
    // root without casting.
    return rootView;
  }

  @NonNull
  public static MainItemRvTabMarketCompTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemRvTabMarketCompTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params, since attach is forced to false;
    // attachToParent set to true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.main_item_rv_tab_market_comp_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemRvTabMarketCompTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.rec_title;
      TextView recTitle = rootView.findViewById(id);
      if (recTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a view tree with another root class throws
      // ClassCastException here.
      return new MainItemRvTabMarketCompTitleBinding((RelativeLayout) rootView, recTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
