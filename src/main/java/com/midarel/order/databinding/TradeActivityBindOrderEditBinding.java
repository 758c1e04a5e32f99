/*
 * Gives typed access to the views of trade_activity_bind_order_edit and to its OrderInfo variable.
 * Two of the price fields are declared as EditText instead of TextView, so code reaching them gets
 * the EditText API directly. Instances come from the static inflate or bind methods, all of which
 * resolve R.layout.trade_activity_bind_order_edit through ViewDataBinding. setInfo is left to the
 * concrete binding, and getInfo returns mInfo.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Views and variables of the trade_activity_bind_order_edit layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeActivityBindOrderEditBinding extends ViewDataBinding {
  @NonNull
  public final ListViewForScrollView listPro;

  @NonNull
  public final LinearLayout mainLl;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView proCouponTitleTv;

  @NonNull
  public final TextView shipTitleTv;

  @NonNull
  public final TextView tvCouponNum;

  /**
   * This is an EditText despite the tv prefix. Code that treats it as a TextView still compiles,
   * because EditText extends TextView.
   */
  @NonNull
  public final EditText tvDeliverPrice;

  @NonNull
  public final TextView tvOrderComp;

  /**
   * This is also an EditText under a tv name, like tvDeliverPrice.
   */
  @NonNull
  public final EditText tvOrderCouponPrice;

  @NonNull
  public final TextView tvProCouponPrice;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The current order for this layout; null until setInfo is called.
   */
  @Bindable
  protected OrderInfo mInfo;

  /**
   * Stores the views in argument order. _localFieldCount is passed on to ViewDataBinding for its
   * table of observed fields.
   */
  protected TradeActivityBindOrderEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListViewForScrollView listPro, LinearLayout mainLl, Button okBtn,
      TextView proCouponTitleTv, TextView shipTitleTv, TextView tvCouponNum,
      EditText tvDeliverPrice, TextView tvOrderComp, EditText tvOrderCouponPrice,
      TextView tvProCouponPrice, TextView tvRealPrice, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listPro = listPro;
    this.mainLl = mainLl;
    this.okBtn = okBtn;
    this.proCouponTitleTv = proCouponTitleTv;
    this.shipTitleTv = shipTitleTv;
    this.tvCouponNum = tvCouponNum;
    this.tvDeliverPrice = tvDeliverPrice;
    this.tvOrderComp = tvOrderComp;
    this.tvOrderCouponPrice = tvOrderCouponPrice;
    this.tvProCouponPrice = tvProCouponPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Abstract; the concrete binding decides how the order is applied to the views.
   */
  public abstract void setInfo(@Nullable OrderInfo info);

  @Nullable
  public OrderInfo getInfo() {
    return mInfo;
  }

  /**
   * Uses the default component. A non-null root with attachToRoot false only lends layout params,
   * while true attaches the view to root at once.
   */
  @NonNull
  public static TradeActivityBindOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindOrderEditBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static TradeActivityBindOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindOrderEditBinding>inflateInternal(inflater, R.layout.trade_activity_bind_order_edit, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, since the layout id alone
   * selects the binding class.
   */
  public static TradeActivityBindOrderEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindOrderEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityBindOrderEditBinding)bind(component, view, R.layout.trade_activity_bind_order_edit);
  }
}
