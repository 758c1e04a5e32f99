/*
 * Exposes one layout's included toolbar binding and a bindable LogisticInfo variable, plus static
 * inflate and bind methods that return the concrete subclass for that layout. Reads of the
 * variable go straight to mLogisticInfo, while writes go through the abstract setLogisticInfo, so
 * the subclass decides how views are refreshed. Overloads without a component argument forward
 * with DataBindingUtil's default one.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.model.trade.LogisticInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_fragment_bind_logistic_info layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeFragmentBindLogisticInfoBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding myToolbar;

  @Bindable
  protected LogisticInfo mLogisticInfo;

  protected TradeFragmentBindLogisticInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding myToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
  }

  /**
   * Implementations must store the value in mLogisticInfo, because getLogisticInfo returns that
   * field and nothing else.
   */
  public abstract void setLogisticInfo(@Nullable LogisticInfo logisticInfo);

  @Nullable
  public LogisticInfo getLogisticInfo() {
    return mLogisticInfo;
  }

  @NonNull
  public static TradeFragmentBindLogisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindLogisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters; the new tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<TradeFragmentBindLogisticInfoBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_logistic_info, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindLogisticInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindLogisticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, with no parent layout parameters.
    return ViewDataBinding.<TradeFragmentBindLogisticInfoBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_logistic_info, null, false, component);
  }

  public static TradeFragmentBindLogisticInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindLogisticInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeFragmentBindLogisticInfoBinding)bind(component, view, R.layout.trade_fragment_bind_logistic_info);
  }
}
