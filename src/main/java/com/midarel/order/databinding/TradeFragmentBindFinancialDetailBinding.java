/*
 * Binding type for the trade_fragment_bind_financial_detail layout, which exposes no view fields
 * and no variables, so only the root is reachable, through getRoot(). The static inflate and bind
 * overloads create it from that layout, with the same default-component and attach rules as the
 * other bindings in this package.
 */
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
 * Views and variables of the trade_fragment_bind_financial_detail layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeFragmentBindFinancialDetailBinding extends ViewDataBinding {
  /**
   * Takes only the root and a local field count, since there are no views to store.
   */
  protected TradeFragmentBindFinancialDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeFragmentBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root as a child; false only uses root for layout
    // parameters.
    return ViewDataBinding.<TradeFragmentBindFinancialDetailBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_financial_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindFinancialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach getRoot() itself.
    return ViewDataBinding.<TradeFragmentBindFinancialDetailBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_financial_detail, null, false, component);
  }

  public static TradeFragmentBindFinancialDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindFinancialDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to this layout; the cast relies on that match.
    return (TradeFragmentBindFinancialDetailBinding)bind(component, view, R.layout.trade_fragment_bind_financial_detail);
  }
}
