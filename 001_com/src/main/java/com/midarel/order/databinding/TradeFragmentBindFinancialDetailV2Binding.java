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
 * Binding for the trade_fragment_bind_financial_detail_v2 layout.
 */
public abstract class TradeFragmentBindFinancialDetailV2Binding extends ViewDataBinding {
  protected TradeFragmentBindFinancialDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeFragmentBindFinancialDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindFinancialDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindFinancialDetailV2Binding>inflateInternal(inflater, R.layout.trade_fragment_bind_financial_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindFinancialDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindFinancialDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindFinancialDetailV2Binding>inflateInternal(inflater, R.layout.trade_fragment_bind_financial_detail_v2, null, false, component);
  }

  public static TradeFragmentBindFinancialDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindFinancialDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeFragmentBindFinancialDetailV2Binding)bind(component, view, R.layout.trade_fragment_bind_financial_detail_v2);
  }
}
