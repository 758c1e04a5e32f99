/*
 * Declares the typed view holder for one product row of an order: a RelativeLayout root, an image
 * frame with two ImageViews, and five TextViews, all fixed at construction. It also holds the
 * ProductInfo in mProInfo. Static inflate and bind methods build an instance from
 * trade_item_bind_order_item, by inflating it or by wrapping an already inflated view. The
 * concrete subclass implements setProInfo to push product data into the TextViews.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.ProductInfo;
import com.midarel.order.R;

public abstract class TradeItemBindOrderItemBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView ivOrderPic;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderColor;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderSymbol;

  @NonNull
  public final TextView tvOrderUnitprice;

  @Bindable
  protected ProductInfo mProInfo;

  protected TradeItemBindOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout imgFrame, ImageView imgPri, ImageView ivOrderPic,
      RelativeLayout rlItem, TextView tvOrderAmount, TextView tvOrderColor, TextView tvOrderName,
      TextView tvOrderSymbol, TextView tvOrderUnitprice) {
    // _localFieldCount is the number of observable slots the binding may register. The concrete
    // row binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.ivOrderPic = ivOrderPic;
    this.rlItem = rlItem;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderColor = tvOrderColor;
    this.tvOrderName = tvOrderName;
    this.tvOrderSymbol = tvOrderSymbol;
    this.tvOrderUnitprice = tvOrderUnitprice;
  }

  public abstract void setProInfo(@Nullable ProductInfo proInfo);

  @Nullable
  public ProductInfo getProInfo() {
    return mProInfo;
  }

  @NonNull
  public static TradeItemBindOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root take that parent's layout params even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated forms let a caller pass its own DataBindingComponent instead of the default
    // one.
    return ViewDataBinding.<TradeItemBindOrderItemBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without a parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindOrderItemBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_item, null, false, component);
  }

  public static TradeItemBindOrderItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the item layout, using the default component, which may
    // be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TradeItemBindOrderItemBinding)bind(component, view, R.layout.trade_item_bind_order_item);
  }
}
