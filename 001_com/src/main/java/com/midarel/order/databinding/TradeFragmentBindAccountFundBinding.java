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
 * Binding for the trade_fragment_bind_account_fund layout.
 */
public abstract class TradeFragmentBindAccountFundBinding extends ViewDataBinding {
  protected TradeFragmentBindAccountFundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeFragmentBindAccountFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindAccountFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindAccountFundBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_account_fund, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindAccountFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindAccountFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindAccountFundBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_account_fund, null, false, component);
  }

  public static TradeFragmentBindAccountFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindAccountFundBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeFragmentBindAccountFundBinding)bind(component, view, R.layout.trade_fragment_bind_account_fund);
  }
}
