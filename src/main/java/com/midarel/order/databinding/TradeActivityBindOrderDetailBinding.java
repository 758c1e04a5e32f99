/*
 * Holds typed references to the views of trade_activity_bind_order_detail that have ids, together
 * with the layout's OrderInfo variable. A caller gets an instance from one of the static inflate
 * methods, or from bind on a view tree that is already inflated. Both paths pass
 * R.layout.trade_activity_bind_order_detail to ViewDataBinding, which builds the concrete binding
 * for that layout id. The concrete class supplies setInfo, while getInfo here simply reads mInfo
 * back. Because the view fields are final and the constructor fills them once, the references stay
 * fixed for the life of the binding.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.widget.ListViewForScrollView;
import com.midarel.model.trade.OrderInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_activity_bind_order_detail layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeActivityBindOrderDetailBinding extends ViewDataBinding {
  /**
   * Each view field is set only in the constructor and never reassigned, so a reference read from
   * it stays the same object for as long as this binding exists.
   */
  @NonNull
  public final Button btnOrderCancel;

  @NonNull
  public final Button btnOrderChat;

  @NonNull
  public final Button btnOrderConfirm;

  @NonNull
  public final Button btnOrderConfirmRev;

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

  @NonNull
  public final LinearLayout callLinear;

  @NonNull
  public final LinearLayout chatLinear;

  @NonNull
  public final TextView chatTv;

  /**
   * Typed as the shared library's ListViewForScrollView rather than a plain ListView, so callers
   * get that subclass's methods without casting.
   */
  @NonNull
  public final ListViewForScrollView listPro;

  @NonNull
  public final LinearLayout loadLl;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final LinearLayout refundBtnLinear;

  @NonNull
  public final LinearLayout refundTipsLinear;

  @NonNull
  public final TextView refundTipsTv;

  @NonNull
  public final TextView remainTimeTv;

  @NonNull
  public final ScrollView scrollV;

  @NonNull
  public final View tipsLine;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvDeliverPrice;

  @NonNull
  public final TextView tvOrderComp;

  @NonNull
  public final TextView tvOrderCouponPrice;

  @NonNull
  public final TextView tvProCouponPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvTitleCouponNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Holds the layout's info variable; it stays null until setInfo runs, and getInfo returns
   * whatever value was stored last.
   */
  @Bindable
  protected OrderInfo mInfo;

  /**
   * The view arguments arrive in the same order as the fields above and are stored unchanged.
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected TradeActivityBindOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOrderCancel, Button btnOrderChat, Button btnOrderConfirm,
      Button btnOrderConfirmRev, Button btnOrderDel, Button btnOrderDeliver, Button btnOrderEdit,
      Button btnOrderEditAgreement, Button btnOrderLogisticsInfo, Button btnOrderPay,
      Button btnOrderRefund, Button btnOrderRefundCancel, Button btnOrderRefunding,
      Button btnOrderView, Button btnOrderViewAccount, LinearLayout callLinear,
      LinearLayout chatLinear, TextView chatTv, ListViewForScrollView listPro, LinearLayout loadLl,
      TextView orderStatusTv, LinearLayout refundBtnLinear, LinearLayout refundTipsLinear,
      TextView refundTipsTv, TextView remainTimeTv, ScrollView scrollV, View tipsLine,
      TextView tipsTv, TextView tvCouponNum, TextView tvDeliverPrice, TextView tvOrderComp,
      TextView tvOrderCouponPrice, TextView tvProCouponPrice, TextView tvRealPrice,
      TextView tvTitleCouponNum, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrderCancel = btnOrderCancel;
    this.btnOrderChat = btnOrderChat;
    this.btnOrderConfirm = btnOrderConfirm;
    this.btnOrderConfirmRev = btnOrderConfirmRev;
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
    this.callLinear = callLinear;
    this.chatLinear = chatLinear;
    this.chatTv = chatTv;
    this.listPro = listPro;
    this.loadLl = loadLl;
    this.orderStatusTv = orderStatusTv;
    this.refundBtnLinear = refundBtnLinear;
    this.refundTipsLinear = refundTipsLinear;
    this.refundTipsTv = refundTipsTv;
    this.remainTimeTv = remainTimeTv;
    this.scrollV = scrollV;
    this.tipsLine = tipsLine;
    this.tipsTv = tipsTv;
    this.tvCouponNum = tvCouponNum;
    this.tvDeliverPrice = tvDeliverPrice;
    this.tvOrderComp = tvOrderComp;
    this.tvOrderCouponPrice = tvOrderCouponPrice;
    this.tvProCouponPrice = tvProCouponPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvTitleCouponNum = tvTitleCouponNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Abstract here, so how a new order reaches the views is decided by the concrete binding. A null
   * argument is allowed by the annotation.
   */
  public abstract void setInfo(@Nullable OrderInfo info);

  /**
   * Returns the stored field directly and does no lookup, so it can return null before any setInfo
   * call.
   */
  @Nullable
  public OrderInfo getInfo() {
    return mInfo;
  }

  /**
   * Uses the app-wide default binding component. As with LayoutInflater, a non-null root with
   * attachToRoot false only supplies layout params, while true adds the new view to root
   * immediately.
   */
  @NonNull
  public static TradeActivityBindOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the same as the three-argument form but takes an explicit component, which may be null.
   * inflateInternal hands the layout id to DataBindingUtil, which inflates the layout and builds
   * the matching binding.
   */
  @NonNull
  @Deprecated
  public static TradeActivityBindOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout params
   * until it is added to a view group.
   */
  @NonNull
  public static TradeActivityBindOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindOrderDetailBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because the layout id picks the
   * binding class that the cast below assumes.
   */
  public static TradeActivityBindOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the one-argument bind forwards here with the default component.
   */
  @Deprecated
  public static TradeActivityBindOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityBindOrderDetailBinding)bind(component, view, R.layout.trade_activity_bind_order_detail);
  }
}
