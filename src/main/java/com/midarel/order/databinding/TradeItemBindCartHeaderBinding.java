/*
 * Exposes the views of the trade_item_bind_cart_header layout, namely a title checker image, a
 * title row and a company name text, plus a bindable CartInfo item. The factories inflate the
 * layout or wrap a view, using the default component unless one is passed. setItem is abstract so
 * the subclass can observe the item and schedule a rebind, and getItem returns the last value set.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.CartInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_item_bind_cart_header layout. The generated Impl subclass does
 * the binding.
 */
public abstract class TradeItemBindCartHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkerTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCompName;

  /**
   * Reported by its BR id through notifyPropertyChanged; the subclass setter writes it.
   */
  @Bindable
  protected CartInfo mItem;

  /**
   * The three views arrive already cast from the subclass's mapped slots.
   */
  protected TradeItemBindCartHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkerTitle, LinearLayout llTitle, TextView tvCompName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkerTitle = checkerTitle;
    this.llTitle = llTitle;
    this.tvCompName = tvCompName;
  }

  /**
   * Setting the field directly would skip both the registration and the rebind.
   */
  public abstract void setItem(@Nullable CartInfo item);

  @Nullable
  public CartInfo getItem() {
    return mItem;
  }

  @NonNull
  public static TradeItemBindCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<TradeItemBindCartHeaderBinding>inflateInternal(inflater, R.layout.trade_item_bind_cart_header, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindCartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindCartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<TradeItemBindCartHeaderBinding>inflateInternal(inflater, R.layout.trade_item_bind_cart_header, null, false, component);
  }

  public static TradeItemBindCartHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindCartHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from this layout id.
    return (TradeItemBindCartHeaderBinding)bind(component, view, R.layout.trade_item_bind_cart_header);
  }
}
