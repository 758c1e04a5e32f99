/*
 * Wraps the view_get_coupon layout: a RelativeLayout root with an ImageView, a LinearLayout and
 * two TextViews found by id. bind resolves img_cancel, ll_coupon_item, tv_title and
 * tv_unused_title in that order. It sets rlCouponConfirmOrder to the root itself, so that field
 * and getRoot refer to one view. Either inflate overload builds the tree and passes it on to bind.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ViewGetCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llCouponItem;

  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnusedTitle;

  /**
   * Private; bind passes rootView twice, once as the root and once as rlCouponConfirmOrder.
   */
  private ViewGetCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCancel,
      @NonNull LinearLayout llCouponItem, @NonNull RelativeLayout rlCouponConfirmOrder,
      @NonNull TextView tvTitle, @NonNull TextView tvUnusedTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.llCouponItem = llCouponItem;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.tvTitle = tvTitle;
    this.tvUnusedTitle = tvUnusedTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attachment happens in the addView below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGetCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = rootView.findViewById(id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_coupon_item;
      LinearLayout llCouponItem = rootView.findViewById(id);
      if (llCouponItem == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so this field can never trigger the missing-view
      // error. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlCouponConfirmOrder = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unused_title;
      TextView tvUnusedTitle = rootView.findViewById(id);
      if (tvUnusedTitle == null) {
        break missingId;
      }

      return new ViewGetCouponBinding((RelativeLayout) rootView, imgCancel, llCouponItem,
          rlCouponConfirmOrder, tvTitle, tvUnusedTitle);
    }
    // For example, if ll_coupon_item is absent, the break leaves id as R.id.ll_coupon_item and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
