/*
 * Gives typed access to the views of trade_activity_bind_change_trade_mobile_step_two and creates
 * bindings for that layout. Each inflate or bind overload ends in a ViewDataBinding helper keyed
 * by this layout id. The constructor only stores views that were already found. The layout
 * declares no variables, so view contents are set through these fields.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

/**
 * Views and variables of the trade_activity_bind_change_trade_mobile_step_two layout. The
 * generated Impl subclass does the binding.
 */
public abstract class TradeActivityBindChangeTradeMobileStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final EditText etValidCode;

  /**
   * Holds the binding of the toolbar layout found at my_toolbar, not the raw view, so the
   * toolbar's own children are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvGetValidCode;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNewMobile;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view arrives
   * already cast from the array that mapBindings filled.
   */
  protected TradeActivityBindChangeTradeMobileStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnNext, EditText etValidCode,
      ToolbarBinding myToolbar, TextView tvGetValidCode, TextView tvHint, TextView tvNewMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etValidCode = etValidCode;
    this.myToolbar = myToolbar;
    this.tvGetValidCode = tvGetValidCode;
    this.tvHint = tvHint;
    this.tvNewMobile = tvNewMobile;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one. With
   * attachToRoot true, the inflated tree is added to root.
   */
  @NonNull
  public static TradeActivityBindChangeTradeMobileStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindChangeTradeMobileStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The unchecked cast holds because this layout id maps to this binding type.
    return ViewDataBinding.<TradeActivityBindChangeTradeMobileStepTwoBinding>inflateInternal(inflater, R.layout.trade_activity_bind_change_trade_mobile_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityBindChangeTradeMobileStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindChangeTradeMobileStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindChangeTradeMobileStepTwoBinding>inflateInternal(inflater, R.layout.trade_activity_bind_change_trade_mobile_step_two, null, false, component);
  }

  public static TradeActivityBindChangeTradeMobileStepTwoBinding bind(@NonNull View view) {
    // Expects the root of an already inflated copy of this layout, not an arbitrary view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindChangeTradeMobileStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityBindChangeTradeMobileStepTwoBinding)bind(component, view, R.layout.trade_activity_bind_change_trade_mobile_step_two);
  }
}
