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
 * Binding for the trade_activity_bind_change_trade_mobile_step_one layout.
 */
public abstract class TradeActivityBindChangeTradeMobileStepOneBinding extends ViewDataBinding {
  protected TradeActivityBindChangeTradeMobileStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeActivityBindChangeTradeMobileStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindChangeTradeMobileStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindChangeTradeMobileStepOneBinding>inflateInternal(inflater, R.layout.trade_activity_bind_change_trade_mobile_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityBindChangeTradeMobileStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindChangeTradeMobileStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindChangeTradeMobileStepOneBinding>inflateInternal(inflater, R.layout.trade_activity_bind_change_trade_mobile_step_one, null, false, component);
  }

  public static TradeActivityBindChangeTradeMobileStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindChangeTradeMobileStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityBindChangeTradeMobileStepOneBinding)bind(component, view, R.layout.trade_activity_bind_change_trade_mobile_step_one);
  }
}
