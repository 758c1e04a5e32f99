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
 * Binding for the trade_fragment_bind_account_bank_v2 layout.
 */
public abstract class TradeFragmentBindAccountBankV2Binding extends ViewDataBinding {
  protected TradeFragmentBindAccountBankV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeFragmentBindAccountBankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindAccountBankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindAccountBankV2Binding>inflateInternal(inflater, R.layout.trade_fragment_bind_account_bank_v2, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindAccountBankV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindAccountBankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindAccountBankV2Binding>inflateInternal(inflater, R.layout.trade_fragment_bind_account_bank_v2, null, false, component);
  }

  public static TradeFragmentBindAccountBankV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindAccountBankV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeFragmentBindAccountBankV2Binding)bind(component, view, R.layout.trade_fragment_bind_account_bank_v2);
  }
}
