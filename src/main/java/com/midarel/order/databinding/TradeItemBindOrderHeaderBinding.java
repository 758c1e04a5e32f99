/*
 * Declares the typed view holder for the order header layout: a root LinearLayout and two
 * TextViews, fixed at construction, plus an OrderInfo kept in mInfo. Static inflate and bind
 * methods create an instance from trade_item_bind_order_header, either by inflating it or by
 * wrapping a view already inflated from it. The concrete subclass decides what setInfo does with
 * the value.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.OrderInfo;
import com.midarel.order.R;

public abstract class TradeItemBindOrderHeaderBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvOrderComp;

  @NonNull
  public final TextView tvOrderStatus;

  @Bindable
  protected OrderInfo mInfo;

  protected TradeItemBindOrderHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView tvOrderComp,
      TextView tvOrderStatus) {
    // _localFieldCount sets how many observable slots the binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvOrderComp = tvOrderComp;
    this.tvOrderStatus = tvOrderStatus;
  }

  public abstract void setInfo(@Nullable OrderInfo Info);

  @Nullable
  public OrderInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static TradeItemBindOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing a parent lets the inflated root take that parent's layout params even when
    // attachToRoot is false.
    return ViewDataBinding.<TradeItemBindOrderHeaderBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_header, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and without a parent's layout params.
    return ViewDataBinding.<TradeItemBindOrderHeaderBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_header, null, false, component);
  }

  public static TradeItemBindOrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindOrderHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from the header layout instead of inflating a new one.
    return (TradeItemBindOrderHeaderBinding)bind(component, view, R.layout.trade_item_bind_order_header);
  }
}
