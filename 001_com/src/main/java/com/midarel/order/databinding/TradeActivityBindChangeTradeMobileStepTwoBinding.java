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
 * Binding for the trade_activity_bind_change_trade_mobile_step_two layout.
 */
public abstract class TradeActivityBindChangeTradeMobileStepTwoBinding extends ViewDataBinding {
  protected TradeActivityBindChangeTradeMobileStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeActivityBindChangeTradeMobileStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindChangeTradeMobileStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindChangeTradeMobileStepTwoBinding>inflateInternal(inflater, R.layout.trade_activity_bind_change_trade_mobile_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityBindChangeTradeMobileStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindChangeTradeMobileStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindChangeTradeMobileStepTwoBinding>inflateInternal(inflater, R.layout.trade_activity_bind_change_trade_mobile_step_two, null, false, component);
  }

  public static TradeActivityBindChangeTradeMobileStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindChangeTradeMobileStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityBindChangeTradeMobileStepTwoBinding)bind(component, view, R.layout.trade_activity_bind_change_trade_mobile_step_two);
  }
}
