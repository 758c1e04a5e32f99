/*
 * Abstract binding type for trade_item_bind_order_footer: it exposes the footer's action buttons,
 * price and hint text views and two containers as final public fields. It also holds one bindable
 * variable, an OrderInfo named info. The subclass finds the views, passes them to the constructor
 * and implements setInfo, and getInfo reads the stored value back. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view that was
 * already inflated from this layout.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.OrderInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_item_bind_order_footer layout. The generated Impl subclass does
 * the binding.
 */
public abstract class TradeItemBindOrderFooterBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null and are set only by the constructor, so they always
   * point to the views handed in at creation.
   */
  @NonNull
  public final LinearLayout btnLinear;

  /**
   * The Button fields are plain handles: nothing in this class wires clicks, text or visibility,
   * so callers set those on them directly.
   */
  @NonNull
  public final Button btnOrderCancel;

  @NonNull
  public final Button btnOrderChat;

  @NonNull
  public final Button btnOrderChatBuyer;

  @NonNull
  public final Button btnOrderChatSeller;

  @NonNull
  public final Button btnOrderConfirm;

  @NonNull
  public final Button btnOrderConfirmRev;

  @NonNull
  public final Button btnOrderContinuePay;

  @NonNull
  public final Button btnOrderDel;

  @NonNull
  public final Button btnOrderDeliver;

  @NonNull
  public final Button btnOrderEdit;

  @NonNull
  public final Button btnOrderEditAgreement;

  @NonNull
  public final Button btnOrderLogisticsInfo;

  @NonNull
  public final Button btnOrderPay;

  @NonNull
  public final Button btnOrderRefund;

  @NonNull
  public final Button btnOrderRefundCancel;

  @NonNull
  public final Button btnOrderRefunding;

  @NonNull
  public final Button btnOrderView;

  @NonNull
  public final Button btnOrderViewAccount;

  /**
   * The TextView fields likewise get no text from this class; any text comes from the subclass's
   * bindings or from callers.
   */
  @NonNull
  public final TextView isTradeTv;

  @NonNull
  public final TextView productAmount;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderShip;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvWalanHint;

  @Bindable
  protected OrderInfo mInfo;

  /**
   * Parameters follow the fields in alphabetical order, and most are Buttons, so a wrong order in
   * the subclass's call compiles and silently puts buttons in the wrong fields.
   */
  protected TradeItemBindOrderFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnLinear, Button btnOrderCancel, Button btnOrderChat,
      Button btnOrderChatBuyer, Button btnOrderChatSeller, Button btnOrderConfirm,
      Button btnOrderConfirmRev, Button btnOrderContinuePay, Button btnOrderDel,
      Button btnOrderDeliver, Button btnOrderEdit, Button btnOrderEditAgreement,
      Button btnOrderLogisticsInfo, Button btnOrderPay, Button btnOrderRefund,
      Button btnOrderRefundCancel, Button btnOrderRefunding, Button btnOrderView,
      Button btnOrderViewAccount, TextView isTradeTv, TextView productAmount,
      LinearLayout rootLayout, TextView tvOrderPrice, TextView tvOrderShip, TextView tvOrderTotal,
      TextView tvWalanHint) {
    // The local field count the subclass passes is how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinear = btnLinear;
    this.btnOrderCancel = btnOrderCancel;
    this.btnOrderChat = btnOrderChat;
    this.btnOrderChatBuyer = btnOrderChatBuyer;
    this.btnOrderChatSeller = btnOrderChatSeller;
    this.btnOrderConfirm = btnOrderConfirm;
    this.btnOrderConfirmRev = btnOrderConfirmRev;
    this.btnOrderContinuePay = btnOrderContinuePay;
    this.btnOrderDel = btnOrderDel;
    this.btnOrderDeliver = btnOrderDeliver;
    this.btnOrderEdit = btnOrderEdit;
    this.btnOrderEditAgreement = btnOrderEditAgreement;
    this.btnOrderLogisticsInfo = btnOrderLogisticsInfo;
    this.btnOrderPay = btnOrderPay;
    this.btnOrderRefund = btnOrderRefund;
    this.btnOrderRefundCancel = btnOrderRefundCancel;
    this.btnOrderRefunding = btnOrderRefunding;
    this.btnOrderView = btnOrderView;
    this.btnOrderViewAccount = btnOrderViewAccount;
    this.isTradeTv = isTradeTv;
    this.productAmount = productAmount;
    this.rootLayout = rootLayout;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderShip = tvOrderShip;
    this.tvOrderTotal = tvOrderTotal;
    this.tvWalanHint = tvWalanHint;
  }

  /**
   * Abstract: the subclass stores the order in mInfo and decides which dirty flag and rebind
   * follow.
   */
  public abstract void setInfo(@Nullable OrderInfo info);

  @Nullable
  public OrderInfo getInfo() {
    // Returns the stored order or null; reading it triggers no rebind.
    return mInfo;
  }

  @NonNull
  public static TradeItemBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root and its binding is still returned.
    return ViewDataBinding.<TradeItemBindOrderFooterBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_footer, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the view is inflated detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view has no parent layout params until the caller adds it.
    return ViewDataBinding.<TradeItemBindOrderFooterBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_footer, null, false, component);
  }

  public static TradeItemBindOrderFooterBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate shorthands do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindOrderFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing the binding for this layout id; the view has to
    // be this layout's root.
    return (TradeItemBindOrderFooterBinding)bind(component, view, R.layout.trade_item_bind_order_footer);
  }
}
