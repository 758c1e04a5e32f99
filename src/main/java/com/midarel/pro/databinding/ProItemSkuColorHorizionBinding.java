/*
 * Binds the pro_item_sku_color_horizion layout: three ImageViews and a TextView under a
 * RelativeLayout root, with the root also exposed as llGetCoupon. bind checks iv_color, iv_delete,
 * iv_up and tv_color in that order. It stops at the first one that is absent and throws with its
 * resource name. inflate creates the layout and delegates to bind, so any instance has all five
 * fields non-null.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ProItemSkuColorHorizionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUp;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout llGetCoupon;

  @NonNull
  public final TextView tvColor;

  private ProItemSkuColorHorizionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivColor, @NonNull ImageView ivDelete, @NonNull ImageView ivUp,
      @NonNull RelativeLayout llGetCoupon, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivDelete = ivDelete;
    this.ivUp = ivUp;
    this.llGetCoupon = llGetCoupon;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSkuColorHorizionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSkuColorHorizionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_sku_color_horizion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSkuColorHorizionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up by ID; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_color;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // Taken from the root between lookups, so it can never trigger the missing-ID path; a root
      // of another type throws ClassCastException here, after the three image lookups have passed.
      RelativeLayout llGetCoupon = (RelativeLayout) rootView;

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      return new ProItemSkuColorHorizionBinding((RelativeLayout) rootView, ivColor, ivDelete, ivUp,
          llGetCoupon, tvColor);
    }
    // Example: iv_color and iv_delete present but iv_up missing leaves id equal to R.id.iv_up, so
    // the message ends with that entry's resource name in the form package:id/iv_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
