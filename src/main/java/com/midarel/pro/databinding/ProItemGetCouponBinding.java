/*
 * Wraps an inflated pro_item_get_coupon layout, whose root is a LinearLayout, and exposes its
 * image, text and nested layout views as final fields so callers need no repeated findViewById
 * calls. Both inflate overloads end in bind, which looks up each required child by id in a fixed
 * order and builds the instance only when all of them are present. The llGetCoupon field holds the
 * root object itself rather than a child found by id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemGetCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout llBig;

  @NonNull
  public final LinearLayout llGetCoupon;

  @NonNull
  public final LinearLayout llSmall;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  private ProItemGetCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgState,
      @NonNull LinearLayout llBig, @NonNull LinearLayout llGetCoupon, @NonNull LinearLayout llSmall,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountUnit, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.llBig = llBig;
    // Holds the same object as rootView because bind passes the root for both, so getRoot() and
    // llGetCoupon are one view.
    this.llGetCoupon = llGetCoupon;
    this.llSmall = llSmall;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes have no parent to
    // resolve against; use the three-argument form when the item will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachment is requested, because with true inflate would
    // return the parent instead of the layout root, and bind's cast and lookups would then run on
    // the wrong view.
    View root = inflater.inflate(R.layout.pro_item_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemGetCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.ll_big;
      LinearLayout llBig = rootView.findViewById(id);
      if (llBig == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so no id check applies; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout llGetCoupon = (LinearLayout) rootView;

      id = R.id.ll_small;
      LinearLayout llSmall = rootView.findViewById(id);
      if (llSmall == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_unit;
      TextView tvAmountUnit = rootView.findViewById(id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ProItemGetCouponBinding((LinearLayout) rootView, imgState, llBig, llGetCoupon,
          llSmall, tvAmount, tvAmountUnit, tvTime, tvTips, tvUnit);
    }
    // Converts the id left by the break into its package:type/entry name, such as one ending in
    // id/tv_tips when only that view is absent, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
