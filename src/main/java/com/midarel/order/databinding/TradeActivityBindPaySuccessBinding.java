/*
 * Gives typed access to the two text views, toList and toMain, in trade_activity_bind_pay_success.
 * With no variables declared, the class holds only the view fields, a constructor that stores
 * them, and static inflate and bind factories. Each factory passes
 * R.layout.trade_activity_bind_pay_success to ViewDataBinding, using the default component unless
 * a caller supplies one.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.R;

/**
 * Views and variables of the trade_activity_bind_pay_success layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeActivityBindPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView toList;

  @NonNull
  public final TextView toMain;

  /**
   * Stores both views in argument order. _localFieldCount goes to ViewDataBinding to size its
   * table of observed fields.
   */
  protected TradeActivityBindPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView toList, TextView toMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toList = toList;
    this.toMain = toMain;
  }

  /**
   * A non-null root with attachToRoot false only supplies layout params, while true adds the
   * inflated view to root right away.
   */
  @NonNull
  public static TradeActivityBindPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindPaySuccessBinding>inflateInternal(inflater, R.layout.trade_activity_bind_pay_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static TradeActivityBindPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeActivityBindPaySuccessBinding>inflateInternal(inflater, R.layout.trade_activity_bind_pay_success, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, since the layout id decides
   * which class the cast receives.
   */
  public static TradeActivityBindPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeActivityBindPaySuccessBinding)bind(component, view, R.layout.trade_activity_bind_pay_success);
  }
}
