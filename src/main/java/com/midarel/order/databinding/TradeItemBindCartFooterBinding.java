/*
 * Exposes the trade_item_bind_cart_footer layout's bindable CartInfo item, with no view fields.
 * The factories inflate the layout or wrap a view, using the default component unless one is
 * passed. setItem is abstract so the subclass can register the item and schedule a rebind, and
 * getItem returns the last value set.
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

import com.midarel.model.trade.CartInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_item_bind_cart_footer layout. The generated Impl subclass does
 * the binding.
 */
public abstract class TradeItemBindCartFooterBinding extends ViewDataBinding {
  /**
   * Reported by its BR id through notifyPropertyChanged; the subclass setter writes it.
   */
  @Bindable
  protected CartInfo mItem;

  /**
   * No views are passed because the layout exposes none by id; the root is reached through
   * getRoot.
   */
  protected TradeItemBindCartFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CartInfo item);

  @Nullable
  public CartInfo getItem() {
    return mItem;
  }

  @NonNull
  public static TradeItemBindCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TradeItemBindCartFooterBinding>inflateInternal(inflater, R.layout.trade_item_bind_cart_footer, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindCartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<TradeItemBindCartFooterBinding>inflateInternal(inflater, R.layout.trade_item_bind_cart_footer, null, false, component);
  }

  public static TradeItemBindCartFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindCartFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from this layout id.
    return (TradeItemBindCartFooterBinding)bind(component, view, R.layout.trade_item_bind_cart_footer);
  }
}
