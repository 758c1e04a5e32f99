/*
 * Exposes the product row views of trade_item_bind_detail_order and one bindable ProductInfo. The
 * factories inflate the layout or wrap an existing view, using the default component when none is
 * passed. setProInfo is abstract so the subclass can flag the change and schedule a rebind, and
 * getProInfo returns the last value set.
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

import com.midarel.model.trade.ProductInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_item_bind_detail_order layout. The generated Impl subclass does
 * the binding.
 */
public abstract class TradeItemBindDetailOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCurtain;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProp;

  /**
   * Reported by its BR id through notifyPropertyChanged; the subclass setter writes it.
   */
  @Bindable
  protected ProductInfo mProInfo;

  /**
   * Seven views arrive already cast from the subclass's mapped slots, in the order of these
   * parameters.
   */
  protected TradeItemBindDetailOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCurtain, LinearLayout llService, TextView tvAfter,
      TextView tvBefore, TextView tvPrice, TextView tvProName, TextView tvProp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCurtain = ivCurtain;
    this.llService = llService;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.tvProp = tvProp;
  }

  /**
   * Assigning the field directly would skip the rebind, so callers go through this.
   */
  public abstract void setProInfo(@Nullable ProductInfo proInfo);

  @Nullable
  public ProductInfo getProInfo() {
    return mProInfo;
  }

  @NonNull
  public static TradeItemBindDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the tree is not added to it.
    return ViewDataBinding.<TradeItemBindDetailOrderBinding>inflateInternal(inflater, R.layout.trade_item_bind_detail_order, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout params.
    return ViewDataBinding.<TradeItemBindDetailOrderBinding>inflateInternal(inflater, R.layout.trade_item_bind_detail_order, null, false, component);
  }

  public static TradeItemBindDetailOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindDetailOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from this layout id.
    return (TradeItemBindDetailOrderBinding)bind(component, view, R.layout.trade_item_bind_detail_order);
  }
}
