/*
 * Binds the layout market_item_list, a LinearLayout root holding one ImageView and one TextView.
 * Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * market_image and then market_name, and builds the holder only if both exist; otherwise it throws
 * a NullPointerException naming the missing id.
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

public final class MarketItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView marketImage;

  @NonNull
  public final TextView marketName;

  private MarketItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView marketImage,
      @NonNull TextView marketName) {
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
  public static MarketItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without adding it, so
    // the caller decides where it goes unless attachToParent is true.
    View root = inflater.inflate(R.layout.market_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If market_image is missing, the message names it even when market_name is missing too,
    // because the first failure leaves id at that value.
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

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new MarketItemListBinding((LinearLayout) rootView, marketImage, marketName);
    }
    // Turns the numeric id into its resource name so the exception identifies which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
