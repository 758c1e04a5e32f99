/*
 * Exposes the views of the cart item layout as final fields, and holds two bindable values, a
 * product entry and the cart it belongs to, for a subclass to write into those views. Callers get
 * an instance from an inflate overload, which inflates the layout, or from bind on an existing
 * view. Each overload without a component falls back to DataBindingUtil's default component.
 * Setting the two values is left abstract, so the concrete subclass decides how the views refresh;
 * the getters here only return the last stored values.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.CartInfo;
import com.midarel.order.R;

public abstract class TradeItemBindCartItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkerItem;

  @NonNull
  public final TextView checkerItemInvalide;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView currency;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSku;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final EditText skuAmount;

  @NonNull
  public final ImageButton skuPlus;

  @NonNull
  public final ImageButton skuSub;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  /**
   * Product entry shown in this row; the subclass's setItem writes it and getItem reads it back,
   * and it is null until set.
   */
  @Bindable
  protected CartInfo.ProductListInfo mItem;

  /**
   * Cart that owns the entry; in the subclass its availability decides which of the checker image
   * and the invalid label is visible.
   */
  @Bindable
  protected CartInfo mItemExtra;

  /**
   * Receives views the subclass has already located and keeps each in a final field; the local
   * field count tells the base class how many observable values it can watch.
   */
  protected TradeItemBindCartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkerItem, TextView checkerItemInvalide, TextView color, TextView currency,
      ImageView image, FrameLayout imgFrame, ImageView imgPri, LinearLayout llPrice,
      LinearLayout llSku, TextView price, RelativeLayout rlItem, EditText skuAmount,
      ImageButton skuPlus, ImageButton skuSub, TextView title, TextView type, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkerItem = checkerItem;
    this.checkerItemInvalide = checkerItemInvalide;
    this.color = color;
    this.currency = currency;
    this.image = image;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.llPrice = llPrice;
    this.llSku = llSku;
    this.price = price;
    this.rlItem = rlItem;
    this.skuAmount = skuAmount;
    this.skuPlus = skuPlus;
    this.skuSub = skuSub;
    this.title = title;
    this.type = type;
    this.unit = unit;
  }

  /**
   * Implemented by the subclass, which also moves change registration to the new entry and
   * schedules a rebind; nothing here writes the field.
   */
  public abstract void setItem(@Nullable CartInfo.ProductListInfo item);

  @Nullable
  public CartInfo.ProductListInfo getItem() {
    return mItem;
  }

  public abstract void setItemExtra(@Nullable CartInfo itemExtra);

  @Nullable
  public CartInfo getItemExtra() {
    return mItemExtra;
  }

  /**
   * Uses the default component; when attachToRoot is false the parent only supplies layout
   * parameters and the row is returned unattached.
   */
  @NonNull
  public static TradeItemBindCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindCartItemBinding>inflateInternal(inflater, R.layout.trade_item_bind_cart_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static TradeItemBindCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindCartItemBinding>inflateInternal(inflater, R.layout.trade_item_bind_cart_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the cart item layout instead of inflating a new one.
   */
  public static TradeItemBindCartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindCartItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeItemBindCartItemBinding)bind(component, view, R.layout.trade_item_bind_cart_item);
  }
}
