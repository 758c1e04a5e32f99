/*
 * Gives typed access to the views of trade_activity_bind_withdrawal: two EditText inputs, a
 * button, several text views, and a toolbar exposed as its own ToolbarBinding because it comes
 * from an included layout. The class declares no variables, so it consists of the view fields, a
 * constructor that stores them, and the static inflate and bind factories. Each factory resolves
 * R.layout.trade_activity_bind_withdrawal through ViewDataBinding, using the default component
 * unless one is passed.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

/**
 * Views and variables of the trade_activity_bind_withdrawal layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeActivityBindWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWithdrawal;

  /**
   * An EditText, so it accepts input, unlike the TextView fields below it.
   */
  @NonNull
  public final EditText etValidCode;

  /**
   * The second EditText in this layout, next to etValidCode.
   */
  @NonNull
  public final EditText etWithdrawalAmountWant;

  /**
   * This is a binding rather than a view. The toolbar's inner views are reached through its
   * fields, and its root view through getRoot.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvExpectTime;

  /**
   * This is a TextView, not a Button, so any click handling has to be attached to it by the code
   * that uses this binding.
   */
  @NonNull
  public final TextView tvGetValidCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvWithdrawalAmount;

  /**
   * Stores the views in argument order. _localFieldCount is passed to ViewDataBinding, which sizes
   * its observed-field table from it.
   */
  protected TradeActivityBindWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnWithdrawal, EditText etValidCode,
      EditText etWithdrawalAmountWant, ToolbarBinding myToolbar, TextView tvBankName,
      TextView tvBankNo, TextView tvExpectTime, TextView tvGetValidCode, TextView tvMobile,
      TextView tvWithdrawalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdrawal = btnWithdrawal;
    this.etValidCode = etValidCode;
    this.etWithdrawalAmountWant = etWithdrawalAmountWant;
    this.myToolbar = myToolbar;
    this.tvBankName = tvBankName;
    this.tvBankNo = tvBankNo;
    this.tvExpectTime = tvExpectTime;
    this.tvGetValidCode = tvGetValidCode;
    this.tvMobile = tvMobile;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params; with true, the
   * inflated view is added to root immediately.
   */
  @NonNull
  public static TradeActivityBindWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form, where the component may be null. inflateInternal passes the layout id
   * to DataBindingUtil, which inflates the layout and creates the matching binding.
   */
  @NonNull
  @Deprecated
  public static TradeActivityBindWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindWithdrawalBinding>inflateInternal(inflater, R.layout.trade_activity_bind_withdrawal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view stays detached until it is added to a view group.
   */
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

  /**
   * The view must be the root of a tree inflated from this layout, because the layout id selects
   * the binding class the cast assumes.
   */
  public static TradeActivityBindWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the one-argument bind forwards here with the default component.
   */
  @Deprecated
  public static TradeActivityBindWithdrawalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityBindWithdrawalBinding)bind(component, view, R.layout.trade_activity_bind_withdrawal);
  }
}
