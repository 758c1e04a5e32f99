/*
 * Exposes the four text views of the deal flow row layout as final fields, with inflate and bind
 * entry points that return this type. No bindable values are declared, so callers fill the text
 * views directly through the fields. The overloads without a component pass DataBindingUtil's
 * default component to the ones that take it, and the component-taking inflate overloads both use
 * the same layout resource.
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

public abstract class TradeItemBindDealFlowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores views the subclass has already located; the local field count goes to the base class,
   * which sizes its listener slots from it.
   */
  protected TradeItemBindDealFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvPrice, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only lends layout parameters.
   */
  @NonNull
  public static TradeItemBindDealFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindDealFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindDealFlowBinding>inflateInternal(inflater, R.layout.trade_item_bind_deal_flow, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout parameters.
   */
  @NonNull
  public static TradeItemBindDealFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindDealFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindDealFlowBinding>inflateInternal(inflater, R.layout.trade_item_bind_deal_flow, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the deal flow layout.
   */
  public static TradeItemBindDealFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindDealFlowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeItemBindDealFlowBinding)bind(component, view, R.layout.trade_item_bind_deal_flow);
  }
}
