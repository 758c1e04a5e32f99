/*
 * Exposes fifteen views and the toolbar binding of trade_activity_bind_order_confirm, plus two
 * bindable variables: a ContactInfo and a ConfirmOrderInfo. The getters read the protected fields
 * directly. The abstract setters leave storing, flagging and rebinding to the subclass. The
 * factories resolve DataBindingUtil's default component and pass this layout id to ViewDataBinding
 * helpers that return the binding.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.model.trade.ConfirmOrderInfo;
import com.midarel.model.trade.ContactInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_activity_bind_order_confirm layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeActivityBindOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cartList;

  @NonNull
  public final LinearLayout llChooseReceiver;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final TextView message;

  /**
   * Holds the binding of the toolbar layout, not the raw view.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView placeOrder;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlReceiver;

  @NonNull
  public final TextView shipFee;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvCoupnHint;

  @NonNull
  public final TextView tvCoupnNum;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverMobile;

  @NonNull
  public final TextView tvReceiverName;

  @Bindable
  protected ContactInfo mAddressDataInfo;

  /**
   * Its address data, not mAddressDataInfo, fills the three receiver TextViews in executeBindings.
   */
  @Bindable
  protected ConfirmOrderInfo mConfirmOrderInfo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The sixteen view
   * arguments must come in the subclass's slot order, 1 to 16.
   */
  protected TradeActivityBindOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cartList, LinearLayout llChooseReceiver,
      LinearLayout llMessage, TextView message, ToolbarBinding myToolbar, TextView placeOrder,
      RelativeLayout rlCoupon, RelativeLayout rlReceiver, TextView shipFee, TextView totalPrice,
      TextView tvCoupnHint, TextView tvCoupnNum, TextView tvHint, TextView tvReceiverAddress,
      TextView tvReceiverMobile, TextView tvReceiverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartList = cartList;
    this.llChooseReceiver = llChooseReceiver;
    this.llMessage = llMessage;
    this.message = message;
    this.myToolbar = myToolbar;
    this.placeOrder = placeOrder;
    this.rlCoupon = rlCoupon;
    this.rlReceiver = rlReceiver;
    this.shipFee = shipFee;
    this.totalPrice = totalPrice;
    this.tvCoupnHint = tvCoupnHint;
    this.tvCoupnNum = tvCoupnNum;
    this.tvHint = tvHint;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverMobile = tvReceiverMobile;
    this.tvReceiverName = tvReceiverName;
  }

  /**
   * The implementation stores the value, sets its dirty bit and schedules a rebind; null is
   * accepted.
   */
  public abstract void setAddressDataInfo(@Nullable ContactInfo AddressDataInfo);

  @Nullable
  public ContactInfo getAddressDataInfo() {
    // Returns the value last passed to setAddressDataInfo, or null before any call.
    return mAddressDataInfo;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies listeners and schedules a
   * rebind. The receiver views refresh from it.
   */
  public abstract void setConfirmOrderInfo(@Nullable ConfirmOrderInfo ConfirmOrderInfo);

  @Nullable
  public ConfirmOrderInfo getConfirmOrderInfo() {
    // Returns the value last passed to setConfirmOrderInfo, or null if none was set.
    return mConfirmOrderInfo;
  }

  @NonNull
  public static TradeActivityBindOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one. attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding. The cast relies on the id
    // mapping to this type.
    return ViewDataBinding.<TradeActivityBindOrderConfirmBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityBindOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindOrderConfirmBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_confirm, null, false, component);
  }

  public static TradeActivityBindOrderConfirmBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated copy of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindOrderConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view from another layout makes this cast throw ClassCastException.
    return (TradeActivityBindOrderConfirmBinding)bind(component, view, R.layout.trade_activity_bind_order_confirm);
  }
}
