/*
 * Binds a pro_item_coupon row, rooted at a FrameLayout, to typed fields for its image views, three
 * LinearLayout groups and text views. Each inflate overload funnels into bind. bind resolves
 * eleven ids in a fixed order, from img_state to tv_unit, and either returns an instance with all
 * eleven set or throws NullPointerException naming the first id not found. The fields are final
 * and are assigned only in the private constructor.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

/**
 * The root must be a FrameLayout. bind casts to it only after all eleven lookups pass.
 */
public final class ProItemCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final ImageView imgToBeExpired;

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
  public final TextView tvCouponCode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  /**
   * Takes the views in the same order bind looks them up, and stores each one unchecked.
   */
  private ProItemCouponBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgState,
      @NonNull ImageView imgToBeExpired, @NonNull LinearLayout llBig,
      @NonNull LinearLayout llGetCoupon, @NonNull LinearLayout llSmall, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountUnit, @NonNull TextView tvCouponCode, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgState = imgState;
    this.imgToBeExpired = imgToBeExpired;
    this.llBig = llBig;
    this.llGetCoupon = llGetCoupon;
    this.llSmall = llSmall;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvCouponCode = tvCouponCode;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent-based layout params are built for the root, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is the row's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.pro_item_coupon, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent in that case throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemCouponBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if img_state through ll_small resolve but tv_amount does not, id is left at
    // R.id.tv_amount. The message names that id, and the six later ids, tv_amount_unit to tv_unit,
    // are never looked up.
    missingId: {
      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.img_to_be_expired;
      ImageView imgToBeExpired = rootView.findViewById(id);
      if (imgToBeExpired == null) {
        break missingId;
      }

      id = R.id.ll_big;
      LinearLayout llBig = rootView.findViewById(id);
      if (llBig == null) {
        break missingId;
      }

      id = R.id.ll_get_coupon;
      LinearLayout llGetCoupon = rootView.findViewById(id);
      if (llGetCoupon == null) {
        break missingId;
      }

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

      id = R.id.tv_coupon_code;
      TextView tvCouponCode = rootView.findViewById(id);
      if (tvCouponCode == null) {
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

      // Reached only when every lookup returned a view. The FrameLayout cast can still throw
      // ClassCastException here if the layout root is another type.
      return new ProItemCouponBinding((FrameLayout) rootView, imgState, imgToBeExpired, llBig,
          llGetCoupon, llSmall, tvAmount, tvAmountUnit, tvCouponCode, tvTime, tvTips, tvUnit);
    }
    // Only a break reaches this line, so id is exactly the lookup that failed, and getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
