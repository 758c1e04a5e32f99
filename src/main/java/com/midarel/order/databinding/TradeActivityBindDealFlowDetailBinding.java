/*
 * Gives typed access to the views of the trade_activity_bind_deal_flow_detail layout: one image,
 * the name, flow-number and pay-number containers, the root item container and fifteen text views.
 * The inflate overloads build that layout, and the bind overloads wrap a view that was already
 * inflated from it. The overloads without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. A subclass hands every view to
 * the protected constructor, which stores each one in a public final field.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.R;

public abstract class TradeActivityBindDealFlowDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlFlowNo;

  /**
   * Typed as a LinearLayout despite its rl prefix; the implementation fills it from binding slot
   * 0, which is the layout's root view.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final RelativeLayout rlPayNo;

  @NonNull
  public final TextView tvAchieveAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvFlowNo;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvPayNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleAchieveAmount;

  @NonNull
  public final TextView tvTitleDealTime;

  @NonNull
  public final TextView tvTitleFlowNo;

  @NonNull
  public final TextView tvTitleGoodsInfo;

  @NonNull
  public final TextView tvTitleOrderAmount;

  @NonNull
  public final TextView tvTitlePayNo;

  /**
   * Parameters follow the field order, and the subclass must pass views in exactly this sequence;
   * most share the TextView type, so two swapped arguments still compile and only show up as text
   * in the wrong place. The implementation passes 0 for _localFieldCount.
   */
  protected TradeActivityBindDealFlowDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgType, LinearLayout llName, RelativeLayout rlFlowNo,
      LinearLayout rlItem, RelativeLayout rlPayNo, TextView tvAchieveAmount, TextView tvAmount,
      TextView tvCompName, TextView tvDealTime, TextView tvFlowNo, TextView tvGoodsInfo,
      TextView tvOrderAmount, TextView tvPayNo, TextView tvStatus, TextView tvTitleAchieveAmount,
      TextView tvTitleDealTime, TextView tvTitleFlowNo, TextView tvTitleGoodsInfo,
      TextView tvTitleOrderAmount, TextView tvTitlePayNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgType = imgType;
    this.llName = llName;
    this.rlFlowNo = rlFlowNo;
    this.rlItem = rlItem;
    this.rlPayNo = rlPayNo;
    this.tvAchieveAmount = tvAchieveAmount;
    this.tvAmount = tvAmount;
    this.tvCompName = tvCompName;
    this.tvDealTime = tvDealTime;
    this.tvFlowNo = tvFlowNo;
    this.tvGoodsInfo = tvGoodsInfo;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPayNo = tvPayNo;
    this.tvStatus = tvStatus;
    this.tvTitleAchieveAmount = tvTitleAchieveAmount;
    this.tvTitleDealTime = tvTitleDealTime;
    this.tvTitleFlowNo = tvTitleFlowNo;
    this.tvTitleGoodsInfo = tvTitleGoodsInfo;
    this.tvTitleOrderAmount = tvTitleOrderAmount;
    this.tvTitlePayNo = tvTitlePayNo;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters for the inflated view, but the
   * view is not added to root.
   */
  @NonNull
  public static TradeActivityBindDealFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument deprecated overload, where inflateInternal
   * inflates R.layout.trade_activity_bind_deal_flow_detail and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static TradeActivityBindDealFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindDealFlowDetailBinding>inflateInternal(inflater, R.layout.trade_activity_bind_deal_flow_detail, root, attachToRoot, component);
  }

  /**
   * Builds the layout detached from any parent, using the default component.
   */
  @NonNull
  public static TradeActivityBindDealFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindDealFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view gets no layout parameters from a parent, so
    // its parent-dependent layout attributes are not applied until it is added somewhere.
    return ViewDataBinding.<TradeActivityBindDealFlowDetailBinding>inflateInternal(inflater, R.layout.trade_activity_bind_deal_flow_detail, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static TradeActivityBindDealFlowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindDealFlowDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to produce, and the cast assumes the
    // view really came from trade_activity_bind_deal_flow_detail.
    return (TradeActivityBindDealFlowDetailBinding)bind(component, view, R.layout.trade_activity_bind_deal_flow_detail);
  }
}
