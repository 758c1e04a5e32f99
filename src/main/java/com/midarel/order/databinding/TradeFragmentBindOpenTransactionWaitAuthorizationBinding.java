/*
 * Declares the parts of one layout (an included toolbar binding, a button and two text views) and
 * the static inflate and bind methods that return its concrete binding. No bindable variable is
 * declared, so callers work through the public view fields directly. Every overload ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id; those without a component
 * argument first fetch DataBindingUtil's default component.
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
 * Views and variables of the trade_fragment_bind_open_transaction_wait_authorization layout. The
 * generated Impl subclass does the binding.
 */
public abstract class TradeFragmentBindOpenTransactionWaitAuthorizationBinding extends ViewDataBinding {
  /**
   * The toolbar is held as its own binding, so its views are reached through myToolbar rather than
   * through fields here.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOperation;

  /**
   * The base constructor runs first with the component, root and count of observed fields; each
   * remaining argument is then stored unchanged.
   */
  protected TradeFragmentBindOpenTransactionWaitAuthorizationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ToolbarBinding myToolbar, Button okBtn, TextView tvHint,
      TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
    this.okBtn = okBtn;
    this.tvHint = tvHint;
    this.tvOperation = tvOperation;
  }

  @NonNull
  public static TradeFragmentBindOpenTransactionWaitAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindOpenTransactionWaitAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindOpenTransactionWaitAuthorizationBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_open_transaction_wait_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindOpenTransactionWaitAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindOpenTransactionWaitAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached.
    return ViewDataBinding.<TradeFragmentBindOpenTransactionWaitAuthorizationBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_open_transaction_wait_authorization, null, false, component);
  }

  public static TradeFragmentBindOpenTransactionWaitAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindOpenTransactionWaitAuthorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding that is built, and the returned object is cast down to
    // this class.
    return (TradeFragmentBindOpenTransactionWaitAuthorizationBinding)bind(component, view, R.layout.trade_fragment_bind_open_transaction_wait_authorization);
  }
}
