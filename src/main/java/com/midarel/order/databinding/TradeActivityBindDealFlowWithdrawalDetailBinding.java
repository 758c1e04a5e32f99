/*
 * Gives typed access to the views of the trade_activity_bind_deal_flow_withdrawal_detail layout:
 * an image, the name and item containers, and fourteen text views for amounts, status, flow and
 * pay numbers and a pay time. This layout is not trade_activity_bind_deal_flow_detail_withdrawal;
 * the two resource names differ only in word order. The inflate overloads build the layout, and
 * the bind overloads wrap a view already inflated from it. Overloads without a component argument
 * forward DataBindingUtil's default component to the deprecated overloads that take one.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.R;

public abstract class TradeActivityBindDealFlowWithdrawalDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llName;

  /**
   * Typed as a LinearLayout despite its rl prefix, so code that treats it as a RelativeLayout will
   * fail its cast.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCanWithdrawal;

  @NonNull
  public final TextView tvDealStatus;

  @NonNull
  public final TextView tvFlowNo;

  @NonNull
  public final TextView tvFreezeAmount;

  @NonNull
  public final TextView tvPayNo;

  @NonNull
  public final TextView tvPaySucTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleCanWithdrawal;

  @NonNull
  public final TextView tvTitleDealStatus;

  @NonNull
  public final TextView tvTitleFlowNo;

  @NonNull
  public final TextView tvTitleFreezeAmount;

  @NonNull
  public final TextView tvTitlePayNo;

  @NonNull
  public final TextView tvTitlePaySucTime;

  /**
   * Seventeen views arrive in field order: one ImageView, two LinearLayouts and fourteen
   * TextViews. A subclass must keep this sequence, because swapped TextViews still compile.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected TradeActivityBindDealFlowWithdrawalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgType, LinearLayout llName, LinearLayout rlItem,
      TextView tvAmount, TextView tvCanWithdrawal, TextView tvDealStatus, TextView tvFlowNo,
      TextView tvFreezeAmount, TextView tvPayNo, TextView tvPaySucTime, TextView tvStatus,
      TextView tvTitleCanWithdrawal, TextView tvTitleDealStatus, TextView tvTitleFlowNo,
      TextView tvTitleFreezeAmount, TextView tvTitlePayNo, TextView tvTitlePaySucTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgType = imgType;
    this.llName = llName;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvCanWithdrawal = tvCanWithdrawal;
    this.tvDealStatus = tvDealStatus;
    this.tvFlowNo = tvFlowNo;
    this.tvFreezeAmount = tvFreezeAmount;
    this.tvPayNo = tvPayNo;
    this.tvPaySucTime = tvPaySucTime;
    this.tvStatus = tvStatus;
    this.tvTitleCanWithdrawal = tvTitleCanWithdrawal;
    this.tvTitleDealStatus = tvTitleDealStatus;
    this.tvTitleFlowNo = tvTitleFlowNo;
    this.tvTitleFreezeAmount = tvTitleFreezeAmount;
    this.tvTitlePayNo = tvTitlePayNo;
    this.tvTitlePaySucTime = tvTitlePaySucTime;
  }

  @NonNull
  public static TradeActivityBindDealFlowWithdrawalDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root provides layout parameters, but the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindDealFlowWithdrawalDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated overload, where
    // inflateInternal inflates R.layout.trade_activity_bind_deal_flow_withdrawal_detail.
    return ViewDataBinding.<TradeActivityBindDealFlowWithdrawalDetailBinding>inflateInternal(inflater, R.layout.trade_activity_bind_deal_flow_withdrawal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityBindDealFlowWithdrawalDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindDealFlowWithdrawalDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent-derived layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.<TradeActivityBindDealFlowWithdrawalDetailBinding>inflateInternal(inflater, R.layout.trade_activity_bind_deal_flow_withdrawal_detail, null, false, component);
  }

  public static TradeActivityBindDealFlowWithdrawalDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindDealFlowWithdrawalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding.bind builds the matching binding; the cast
    // assumes the view was inflated from trade_activity_bind_deal_flow_withdrawal_detail.
    return (TradeActivityBindDealFlowWithdrawalDetailBinding)bind(component, view, R.layout.trade_activity_bind_deal_flow_withdrawal_detail);
  }
}
