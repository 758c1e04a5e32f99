/*
 * Abstract binding type for trade_item_bind_order_confirm_header that carries one variable, a
 * CartListInfo item, plus the usual inflate and bind factories. The item lives in the @Bindable
 * field mItem: getItem reads it, and the subclass's setItem writes it and triggers the rebind that
 * pushes it into the view. Inflate overloads end in ViewDataBinding.inflateInternal with this
 * layout's id, and bind casts the base lookup to this type.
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

import com.midarel.model.trade.ConfirmOrderInfo.CartListInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_item_bind_order_confirm_header layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeItemBindOrderConfirmHeaderBinding extends ViewDataBinding {
  @Bindable
  protected CartListInfo mItem;

  protected TradeItemBindOrderConfirmHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The Impl stores the item, marks it dirty and requests a rebind; null is allowed and clears the
   * bound text.
   */
  public abstract void setItem(@Nullable CartListInfo item);

  @Nullable
  public CartListInfo getItem() {
    // Returns the last value given to setItem, or null before any; reading it never triggers
    // binding.
    return mItem;
  }

  @NonNull
  public static TradeItemBindOrderConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and the binding for it is still returned.
    return ViewDataBinding.<TradeItemBindOrderConfirmHeaderBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_confirm_header, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindOrderConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is detached and has no parent layout params until added.
    return ViewDataBinding.<TradeItemBindOrderConfirmHeaderBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_confirm_header, null, false, component);
  }

  public static TradeItemBindOrderConfirmHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindOrderConfirmHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing the binding for this layout id; the view has to
    // be this layout's root.
    return (TradeItemBindOrderConfirmHeaderBinding)bind(component, view, R.layout.trade_item_bind_order_confirm_header);
  }
}
