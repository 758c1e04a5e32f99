package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.R;

/**
 * Binding for the trade_item_bind_order_footer layout.
 */
public abstract class TradeItemBindOrderFooterBinding extends ViewDataBinding {
  protected TradeItemBindOrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeItemBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindOrderFooterBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_footer, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindOrderFooterBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_footer, null, false, component);
  }

  public static TradeItemBindOrderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindOrderFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeItemBindOrderFooterBinding)bind(component, view, R.layout.trade_item_bind_order_footer);
  }
}
