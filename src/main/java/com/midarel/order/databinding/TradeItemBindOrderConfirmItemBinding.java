/*
 * Abstract binding type for trade_item_bind_order_confirm_item: it exposes seven views of a
 * product row as final public fields and holds one bindable variable, a ProductListInfo item. The
 * subclass's constructor hands in the views, and its setItem stores the item and schedules the
 * rebind. getItem reads the item back. Callers create the binding through the inflate overloads,
 * which all reach ViewDataBinding.inflateInternal with this layout's id, or wrap an existing view
 * with bind.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.ConfirmOrderInfo.CartListInfo.ProductListInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_item_bind_order_confirm_item layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeItemBindOrderConfirmItemBinding extends ViewDataBinding {
  /**
   * View fields are final and non-null, set once in the constructor; of these, the Impl writes
   * only title from the item, so callers fill the rest.
   */
  @NonNull
  public final TextView color;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView unit;

  @Bindable
  protected ProductListInfo mItem;

  /**
   * Parameters follow the Impl's bindings slots 1 to 7; several are TextViews, so a wrong order
   * compiles and puts a view in the wrong field.
   */
  protected TradeItemBindOrderConfirmItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView color, ImageView image, TextView price, RelativeLayout rlItem,
      TextView title, TextView type, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.color = color;
    this.image = image;
    this.price = price;
    this.rlItem = rlItem;
    this.title = title;
    this.type = type;
    this.unit = unit;
  }

  /**
   * The Impl accepts null and then clears the texts it binds from the item.
   */
  public abstract void setItem(@Nullable ProductListInfo item);

  @Nullable
  public ProductListInfo getItem() {
    // Returns the last item given to setItem, or null before any; reading it causes no rebind.
    return mItem;
  }

  @NonNull
  public static TradeItemBindOrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root and its binding is returned.
    return ViewDataBinding.<TradeItemBindOrderConfirmItemBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_confirm_item, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindOrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOrderConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is detached and has no parent layout params until added.
    return ViewDataBinding.<TradeItemBindOrderConfirmItemBinding>inflateInternal(inflater, R.layout.trade_item_bind_order_confirm_item, null, false, component);
  }

  public static TradeItemBindOrderConfirmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindOrderConfirmItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing the binding for this layout id; the view has to
    // be this layout's root.
    return (TradeItemBindOrderConfirmItemBinding)bind(component, view, R.layout.trade_item_bind_order_confirm_item);
  }
}
