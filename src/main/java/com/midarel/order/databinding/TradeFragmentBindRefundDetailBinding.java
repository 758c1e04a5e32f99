/*
 * Declares the binding for the refund-detail layout: a progress image view, an included toolbar
 * binding and three text views, plus a bindable RefundDetailInfo. Static inflate and bind resolve
 * trade_fragment_bind_refund_detail and return it as this class. Overloads without a component
 * argument pass DataBindingUtil's default. The subclass implements setRefundDetail and stores into
 * mRefundDetail, which getRefundDetail returns.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_fragment_bind_refund_detail layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeFragmentBindRefundDetailBinding extends ViewDataBinding {
  /**
   * During a rebind its image is set by RefundDetailInfo.dispatchImg from the detail's refund
   * progress.
   */
  @NonNull
  public final ImageView ivRefundProgress;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundReason;

  /**
   * Null until setRefundDetail is called; the subclass keeps the views in step with it.
   */
  @Bindable
  protected RefundDetailInfo mRefundDetail;

  /**
   * The subclass passes 1 as _localFieldCount, for the observed RefundDetailInfo.
   */
  protected TradeFragmentBindRefundDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRefundProgress, ToolbarBinding myToolbar,
      TextView tvOrderNo, TextView tvRefundPrice, TextView tvRefundReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefundProgress = ivRefundProgress;
    this.myToolbar = myToolbar;
    this.tvOrderNo = tvOrderNo;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundReason = tvRefundReason;
  }

  public abstract void setRefundDetail(@Nullable RefundDetailInfo refundDetail);

  @Nullable
  public RefundDetailInfo getRefundDetail() {
    return mRefundDetail;
  }

  @NonNull
  public static TradeFragmentBindRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, which inflates through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindRefundDetailBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_refund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root.
    return ViewDataBinding.<TradeFragmentBindRefundDetailBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_refund_detail, null, false, component);
  }

  public static TradeFragmentBindRefundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindRefundDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to this layout before the cast.
    return (TradeFragmentBindRefundDetailBinding)bind(component, view, R.layout.trade_fragment_bind_refund_detail);
  }
}
