/*
 * Exposes the four text views of the financial flow row layout, including a remaining-amount view,
 * as final fields, with inflate and bind entry points that return this type. No bindable values
 * are declared, so callers set the text views directly. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, and both component-taking inflate
 * overloads use the same layout resource.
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

public abstract class TradeItemBindFinancialFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores views the subclass has already located; the local field count goes to the base class,
   * which sizes its listener slots from it.
   */
  protected TradeItemBindFinancialFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvPrice, TextView tvRemain, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRemain = tvRemain;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only lends layout parameters.
   */
  @NonNull
  public static TradeItemBindFinancialFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindFinancialFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindFinancialFlowBinding>inflateInternal(inflater, R.layout.trade_item_bind_financial_flow, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static TradeItemBindFinancialFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindFinancialFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindFinancialFlowBinding>inflateInternal(inflater, R.layout.trade_item_bind_financial_flow, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the financial flow layout.
   */
  public static TradeItemBindFinancialFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindFinancialFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeItemBindFinancialFlowBinding)bind(component, view, R.layout.trade_item_bind_financial_flow);
  }
}
