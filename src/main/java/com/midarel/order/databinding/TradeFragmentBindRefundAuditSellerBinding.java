/*
 * Declares the binding for the seller's refund-audit layout: two buttons, four image views, an
 * included toolbar binding and two text views, plus a bindable RefundDetailInfo. Static inflate
 * and bind resolve trade_fragment_bind_refund_audit_seller and return it typed as this class. The
 * overloads that lack a component argument use DataBindingUtil's default. setRefundDetail is left
 * to the subclass, which stores into mRefundDetail for getRefundDetail to return.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Views and variables of the trade_fragment_bind_refund_audit_seller layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeFragmentBindRefundAuditSellerBinding extends ViewDataBinding {
  @NonNull
  public final Button btAgree;

  @NonNull
  public final Button btDisagress;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  /**
   * Wraps the views of the included toolbar layout rather than a single view.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvRefundPrice;

  @NonNull
  public final TextView tvRefundReason;

  /**
   * Holds the last value passed to setRefundDetail; getRefundDetail returns it, and it is null
   * before any set.
   */
  @Bindable
  protected RefundDetailInfo mRefundDetail;

  /**
   * _localFieldCount is the number of observed-object slots the subclass needs. The views arrive
   * in the order the subclass reads them from its bindings array.
   */
  protected TradeFragmentBindRefundAuditSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAgree, Button btDisagress, ImageView img1, ImageView img2,
      ImageView img3, ImageView img4, ToolbarBinding myToolbar, TextView tvRefundPrice,
      TextView tvRefundReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btDisagress = btDisagress;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.myToolbar = myToolbar;
    this.tvRefundPrice = tvRefundPrice;
    this.tvRefundReason = tvRefundReason;
  }

  public abstract void setRefundDetail(@Nullable RefundDetailInfo refundDetail);

  @Nullable
  public RefundDetailInfo getRefundDetail() {
    return mRefundDetail;
  }

  @NonNull
  public static TradeFragmentBindRefundAuditSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, which does the inflating through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindRefundAuditSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindRefundAuditSellerBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_refund_audit_seller, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindRefundAuditSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindRefundAuditSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a container itself.
    return ViewDataBinding.<TradeFragmentBindRefundAuditSellerBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_refund_audit_seller, null, false, component);
  }

  public static TradeFragmentBindRefundAuditSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindRefundAuditSellerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to this layout before the result is cast.
    return (TradeFragmentBindRefundAuditSellerBinding)bind(component, view, R.layout.trade_fragment_bind_refund_audit_seller);
  }
}
