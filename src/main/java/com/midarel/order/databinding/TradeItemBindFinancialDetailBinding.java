/*
 * Gives typed entry points that inflate the trade_item_bind_financial_detail layout, or wrap a
 * view already inflated from it, and return a binding of this abstract type. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id. The shorter overloads fill in
 * DataBindingUtil's default component. No view fields or variables are declared, so the returned
 * binding exposes only what ViewDataBinding itself provides.
 */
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
 * Views and variables of the trade_item_bind_financial_detail layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeItemBindFinancialDetailBinding extends ViewDataBinding {
  /**
   * Only passes through to ViewDataBinding; the local field count is how many observable fields
   * the subclass tracks, and the Impl passes 0.
   */
  protected TradeItemBindFinancialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeItemBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindFinancialDetailBinding>inflateInternal(inflater, R.layout.trade_item_bind_financial_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated view has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<TradeItemBindFinancialDetailBinding>inflateInternal(inflater, R.layout.trade_item_bind_financial_detail, null, false, component);
  }

  public static TradeItemBindFinancialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindFinancialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing the binding for this layout id, so the view must
    // be the root of this layout.
    return (TradeItemBindFinancialDetailBinding)bind(component, view, R.layout.trade_item_bind_financial_detail);
  }
}
