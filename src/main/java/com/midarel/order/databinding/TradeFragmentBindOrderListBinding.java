/*
 * Declares the order-list layout's binding: one PullToRefreshRecycleView field and a bindable list
 * of OrderInfo. The static inflate and bind methods resolve trade_fragment_bind_order_list and
 * return it typed as this class. Every overload without a component argument fills in
 * DataBindingUtil's default component. setList is left to the subclass, which stores into mList so
 * that getList reports it.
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

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.order.R;

/**
 * Views and variables of the trade_fragment_bind_order_list layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeFragmentBindOrderListBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshRecycleView recycler;

  /**
   * Holds the last list passed to setList; it is null until one is set.
   */
  @Bindable
  protected java.util.ArrayList<com.midarel.model.trade.OrderInfo> mList;

  protected TradeFragmentBindOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshRecycleView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setList(@Nullable java.util.ArrayList<com.midarel.model.trade.OrderInfo> list);

  @Nullable
  public java.util.ArrayList<com.midarel.model.trade.OrderInfo> getList() {
    return mList;
  }

  @NonNull
  public static TradeFragmentBindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload below, which inflates through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindOrderListBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against a container and the caller places the root.
    return ViewDataBinding.<TradeFragmentBindOrderListBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_order_list, null, false, component);
  }

  public static TradeFragmentBindOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the lookup is tied to this layout, then casts the result to this
    // class.
    return (TradeFragmentBindOrderListBinding)bind(component, view, R.layout.trade_fragment_bind_order_list);
  }
}
