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
 * Binding for the trade_activity_bind_withdrawal layout.
 */
public abstract class TradeActivityBindWithdrawalBinding extends ViewDataBinding {
  protected TradeActivityBindWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeActivityBindWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindWithdrawalBinding>inflateInternal(inflater, R.layout.trade_activity_bind_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityBindWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindWithdrawalBinding>inflateInternal(inflater, R.layout.trade_activity_bind_withdrawal, null, false, component);
  }

  public static TradeActivityBindWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityBindWithdrawalBinding)bind(component, view, R.layout.trade_activity_bind_withdrawal);
  }
}
