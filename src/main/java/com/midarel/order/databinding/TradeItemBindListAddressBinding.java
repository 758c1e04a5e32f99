/*
 * Exposes the views of an address list row as final fields, including a swipe container and the
 * default, delete and edit labels, and holds one bindable contact for a subclass to display.
 * Instances come from an inflate overload, which inflates the address layout, or from bind on an
 * existing view. The overloads without a component use DataBindingUtil's default one. Writing the
 * contact is left abstract, while getItem returns what the subclass last stored, or null before
 * any set.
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

import com.midarel.model.trade.ContactInfo;
import com.midarel.order.R;
import com.brilaria.base.ui.view.SwipeLayout;

public abstract class TradeItemBindListAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemAddressListViewAddress;

  @NonNull
  public final TextView itemAddressListViewConcater;

  @NonNull
  public final ImageView itemAddressListViewDefault;

  @NonNull
  public final TextView itemAddressListViewMobile;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDefaultAddress;

  @NonNull
  public final TextView tvDeleteAddress;

  @NonNull
  public final TextView tvEditAddress;

  /**
   * Contact shown in this row; only the subclass's setItem writes it.
   */
  @Bindable
  protected ContactInfo mItem;

  /**
   * Takes views the subclass has already located, including the swipe container from the base UI
   * package, and keeps each in a final field.
   */
  protected TradeItemBindListAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemAddressListViewAddress,
      TextView itemAddressListViewConcater, ImageView itemAddressListViewDefault,
      TextView itemAddressListViewMobile, RelativeLayout rlItem, SwipeLayout swipeLayout,
      TextView tvDefaultAddress, TextView tvDeleteAddress, TextView tvEditAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAddressListViewAddress = itemAddressListViewAddress;
    this.itemAddressListViewConcater = itemAddressListViewConcater;
    this.itemAddressListViewDefault = itemAddressListViewDefault;
    this.itemAddressListViewMobile = itemAddressListViewMobile;
    this.rlItem = rlItem;
    this.swipeLayout = swipeLayout;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvEditAddress = tvEditAddress;
  }

  /**
   * The subclass decides how setting a contact updates the views and whether a rebind is
   * scheduled.
   */
  public abstract void setItem(@Nullable ContactInfo item);

  @Nullable
  public ContactInfo getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row is added to the parent; otherwise the parent only
   * lends layout parameters.
   */
  @NonNull
  public static TradeItemBindListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindListAddressBinding>inflateInternal(inflater, R.layout.trade_item_bind_list_address, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout attributes on the row's root that need a parent are not
   * applied until the row is placed.
   */
  @NonNull
  public static TradeItemBindListAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindListAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeItemBindListAddressBinding>inflateInternal(inflater, R.layout.trade_item_bind_list_address, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the address layout.
   */
  public static TradeItemBindListAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindListAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeItemBindListAddressBinding)bind(component, view, R.layout.trade_item_bind_list_address);
  }
}
