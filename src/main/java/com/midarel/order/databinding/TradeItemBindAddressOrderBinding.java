/*
 * Exposes the three text views of the trade_item_bind_address_order layout and one bindable
 * AddressInfo variable. The factories inflate the layout or wrap an existing view, using the
 * default component when none is passed. The setter is abstract so the subclass can flag the
 * change and schedule a rebind, and getAddressInfo returns whatever was last set, null included.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.AddressInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_item_bind_address_order layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeItemBindAddressOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvRealName;

  @Bindable
  protected AddressInfo mAddressInfo;

  /**
   * The three text views arrive already cast from the subclass's mapped slots.
   */
  protected TradeItemBindAddressOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddress, TextView tvMobile, TextView tvRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvRealName = tvRealName;
  }

  /**
   * Assigning the field directly would skip the rebind, so callers go through this.
   */
  public abstract void setAddressInfo(@Nullable AddressInfo addressInfo);

  @Nullable
  public AddressInfo getAddressInfo() {
    return mAddressInfo;
  }

  @NonNull
  public static TradeItemBindAddressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindAddressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return ViewDataBinding.<TradeItemBindAddressOrderBinding>inflateInternal(inflater, R.layout.trade_item_bind_address_order, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindAddressOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindAddressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree.
    return ViewDataBinding.<TradeItemBindAddressOrderBinding>inflateInternal(inflater, R.layout.trade_item_bind_address_order, null, false, component);
  }

  public static TradeItemBindAddressOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindAddressOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from this layout id.
    return (TradeItemBindAddressOrderBinding)bind(component, view, R.layout.trade_item_bind_address_order);
  }
}
