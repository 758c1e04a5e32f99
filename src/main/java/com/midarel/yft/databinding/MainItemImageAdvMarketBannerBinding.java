/*
 * Wraps a banner layout that consists of a single ShapeableImageView, exposed both as the root and
 * as image. inflate creates the view and hands it to bind, which only checks for null and casts,
 * because the layout has no children to find.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

public final class MainItemImageAdvMarketBannerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * The same object as rootView, so styling applied through either field affects one view.
   */
  @NonNull
  public final ShapeableImageView image;

  private MainItemImageAdvMarketBannerBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemImageAdvMarketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemImageAdvMarketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; it is attached separately if requested.
    View root = inflater.inflate(R.layout.main_item_image_adv_market_banner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemImageAdvMarketBannerBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so this check produces a NullPointerException
    // whose message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a ShapeableImageView.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new MainItemImageAdvMarketBannerBinding((ShapeableImageView) rootView, image);
  }
}
