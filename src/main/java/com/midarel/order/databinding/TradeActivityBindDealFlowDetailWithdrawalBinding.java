/*
 * Gives typed access to the views of the trade_activity_bind_deal_flow_detail_withdrawal layout:
 * the name, amount and status views, three numbered step groups of an image, a label and a time
 * each, a failure reason row and several title and value pairs. The inflate overloads build that
 * layout, and the bind overloads wrap a view that was already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one. A subclass supplies every view through the protected constructor, which
 * keeps each one in a public final field.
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

public abstract class TradeActivityBindDealFlowDetailWithdrawalBinding extends ViewDataBinding {

  /**
   * The step views come in numbered sets of three: imgStep1 to imgStep3 here, and tvStep1 to
   * tvStep3 with tvStep1Time to tvStep3Time below. The implementation fills each set from
   * consecutive slots; the images come from 24, 25 and 26.
   */
  @NonNull
  public final ImageView imgStep1;

  @NonNull
  public final ImageView imgStep2;

  @NonNull
  public final ImageView imgStep3;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlFailReason;

  /**
   * Typed as a LinearLayout despite its rl prefix; the implementation fills it from slot 0, the
   * root view.
   */
  @NonNull
  public final LinearLayout rlItem;

  /**
   * This container, rlStepStatusImg and rlStepTime are RelativeLayouts, and the implementation
   * fills them from slots 19, 23 and 15.
   */
  @NonNull
  public final RelativeLayout rlStepStatus;

  @NonNull
  public final RelativeLayout rlStepStatusImg;

  @NonNull
  public final RelativeLayout rlStepTime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvDealName;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvFailHint;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvFlowNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Time;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Time;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3Time;

  @NonNull
  public final TextView tvTitleBankInfo;

  @NonNull
  public final TextView tvTitleDealName;

  @NonNull
  public final TextView tvTitleDealTime;

  @NonNull
  public final TextView tvTitleFailReason;

  @NonNull
  public final TextView tvTitleFlowNo;

  @NonNull
  public final TextView tvTitleProgress;

  /**
   * Parameters follow the field order: four ImageViews, two LinearLayouts, four RelativeLayouts
   * and then twenty-one TextViews, thirty-one views in all. The implementation passes one view for
   * each slot of its 32-slot array except slot 1, the toolbar. Same-typed views can be swapped
   * without a compile error, so changes here must keep this sequence.
   */
  protected TradeActivityBindDealFlowDetailWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgStep1, ImageView imgStep2, ImageView imgStep3,
      ImageView imgType, LinearLayout llName, RelativeLayout rlFailReason, LinearLayout rlItem,
      RelativeLayout rlStepStatus, RelativeLayout rlStepStatusImg, RelativeLayout rlStepTime,
      TextView tvAmount, TextView tvBankInfo, TextView tvCompName, TextView tvDealName,
      TextView tvDealTime, TextView tvFailHint, TextView tvFailReason, TextView tvFlowNo,
      TextView tvStatus, TextView tvStep1, TextView tvStep1Time, TextView tvStep2,
      TextView tvStep2Time, TextView tvStep3, TextView tvStep3Time, TextView tvTitleBankInfo,
      TextView tvTitleDealName, TextView tvTitleDealTime, TextView tvTitleFailReason,
      TextView tvTitleFlowNo, TextView tvTitleProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.imgStep3 = imgStep3;
    this.imgType = imgType;
    this.llName = llName;
    this.rlFailReason = rlFailReason;
    this.rlItem = rlItem;
    this.rlStepStatus = rlStepStatus;
    this.rlStepStatusImg = rlStepStatusImg;
    this.rlStepTime = rlStepTime;
    this.tvAmount = tvAmount;
    this.tvBankInfo = tvBankInfo;
    this.tvCompName = tvCompName;
    this.tvDealName = tvDealName;
    this.tvDealTime = tvDealTime;
    this.tvFailHint = tvFailHint;
    this.tvFailReason = tvFailReason;
    this.tvFlowNo = tvFlowNo;
    this.tvStatus = tvStatus;
    this.tvStep1 = tvStep1;
    this.tvStep1Time = tvStep1Time;
    this.tvStep2 = tvStep2;
    this.tvStep2Time = tvStep2Time;
    this.tvStep3 = tvStep3;
    this.tvStep3Time = tvStep3Time;
    this.tvTitleBankInfo = tvTitleBankInfo;
    this.tvTitleDealName = tvTitleDealName;
    this.tvTitleDealTime = tvTitleDealTime;
    this.tvTitleFailReason = tvTitleFailReason;
    this.tvTitleFlowNo = tvTitleFlowNo;
    this.tvTitleProgress = tvTitleProgress;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters, but the inflated view is not
   * added to it.
   */
  @NonNull
  public static TradeActivityBindDealFlowDetailWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindDealFlowDetailWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflate paths end here or in the two-argument deprecated overload; inflateInternal
    // inflates R.layout.trade_activity_bind_deal_flow_detail_withdrawal and returns the binding
    // created for it.
    return ViewDataBinding.<TradeActivityBindDealFlowDetailWithdrawalBinding>inflateInternal(inflater, R.layout.trade_activity_bind_deal_flow_detail_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityBindDealFlowDetailWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindDealFlowDetailWithdrawalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view without layout parameters from a
    // parent until it is added to one.
    return ViewDataBinding.<TradeActivityBindDealFlowDetailWithdrawalBinding>inflateInternal(inflater, R.layout.trade_activity_bind_deal_flow_detail_withdrawal, null, false, component);
  }

  public static TradeActivityBindDealFlowDetailWithdrawalBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindDealFlowDetailWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the cast assumes the
    // view came from trade_activity_bind_deal_flow_detail_withdrawal.
    return (TradeActivityBindDealFlowDetailWithdrawalBinding)bind(component, view, R.layout.trade_activity_bind_deal_flow_detail_withdrawal);
  }
}
