/*
 * Binds the pro_item_sku_price layout: an arrow ImageView, a ShapeableImageView and three
 * TextViews under a RelativeLayout root, which is also exposed as item. bind looks up
 * img_arrow_down, img_color, tv_kc, tv_name_spec and tv_price in that order. It stops at the first
 * one missing and throws NullPointerException naming it. inflate creates the layout and hands its
 * root to bind, so each field on a returned instance is non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

public final class ProItemSkuPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ShapeableImageView imgColor;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView tvKc;

  @NonNull
  public final TextView tvNameSpec;

  @NonNull
  public final TextView tvPrice;

  private ProItemSkuPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgArrowDown, @NonNull ShapeableImageView imgColor,
      @NonNull RelativeLayout item, @NonNull TextView tvKc, @NonNull TextView tvNameSpec,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgArrowDown = imgArrowDown;
    this.imgColor = imgColor;
    this.item = item;
    this.tvKc = tvKc;
    this.tvNameSpec = tvNameSpec;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSkuPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSkuPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; the parent is used only to
    // produce LayoutParams.
    View root = inflater.inflate(R.layout.pro_item_sku_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSkuPriceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up by ID; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_arrow_down;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_color;
      ShapeableImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      // Cast from the root, since the child lookup does not test the root's own ID; it runs after
      // the two image lookups, so a wrong root type throws ClassCastException only once those are
      // found.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.tv_kc;
      TextView tvKc = ViewBindings.findChildViewById(rootView, id);
      if (tvKc == null) {
        break missingId;
      }

      id = R.id.tv_name_spec;
      TextView tvNameSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSpec == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ProItemSkuPriceBinding((RelativeLayout) rootView, imgArrowDown, imgColor, item,
          tvKc, tvNameSpec, tvPrice);
    }
    // Example: arrow, colour image and tv_kc present but tv_name_spec missing leaves id equal to
    // R.id.tv_name_spec, and the message names it in the form package:id/tv_name_spec; tv_price is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
