/*
 * Holds the views of the withdrawal-success layout as final fields, filled once by the
 * constructor, and offers static factories that inflate or bind that layout. Each overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The shorter forms
 * pass DataBindingUtil.getDefaultComponent() as the component. No @Bindable variable is declared
 * here.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

/**
 * Views and variables of the trade_activity_bind_withdrawal_success layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeActivityBindWithdrawalSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  /**
   * This is the binding of the included toolbar layout, not a View; reach the toolbar's views
   * through its own fields.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTitleWithdrawalAmount;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final View vLine;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the views
   * arrive already found and cast, in the order of the parameters.
   */
  protected TradeActivityBindWithdrawalSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ToolbarBinding myToolbar, TextView tvHint,
      TextView tvRemain, TextView tvTitleWithdrawalAmount, TextView tvWithdrawalAmount,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.myToolbar = myToolbar;
    this.tvHint = tvHint;
    this.tvRemain = tvRemain;
    this.tvTitleWithdrawalAmount = tvTitleWithdrawalAmount;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.vLine = vLine;
  }

  @NonNull
  public static TradeActivityBindWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the layout id selects which
    // binding the library builds.
    return ViewDataBinding.<TradeActivityBindWithdrawalSuccessBinding>inflateInternal(inflater, R.layout.trade_activity_bind_withdrawal_success, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityBindWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindWithdrawalSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the XML root are not turned into layout params
    // until the caller adds the view to a parent.
    return ViewDataBinding.<TradeActivityBindWithdrawalSuccessBinding>inflateInternal(inflater, R.layout.trade_activity_bind_withdrawal_success, null, false, component);
  }

  public static TradeActivityBindWithdrawalSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindWithdrawalSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of trade_activity_bind_withdrawal_success, the layout id the
    // result is built for.
    return (TradeActivityBindWithdrawalSuccessBinding)bind(component, view, R.layout.trade_activity_bind_withdrawal_success);
  }
}
