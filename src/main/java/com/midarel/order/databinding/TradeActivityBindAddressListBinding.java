/*
 * Holds references to the views of the trade_activity_bind_address_list layout (a root
 * LinearLayout, an add button, a RecyclerView and an empty-state container) plus one bindable
 * ConfirmOrderInfo variable. The static inflate and bind overloads either inflate the layout or
 * wrap an existing root, and the short forms pass DataBindingUtil.getDefaultComponent() to the
 * long ones. The concrete subclass fills the view fields through the protected constructor and
 * implements setConfirmOrderInfo, which stores the value that getConfirmOrderInfo returns.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.model.trade.ConfirmOrderInfo;
import com.midarel.order.R;

  /**
   * Abstract so the subclass provides view lookup and the variable setter.
   */
  public abstract class TradeActivityBindAddressListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addressActivity;

    @NonNull
    public final Button addressAddButton;

    @NonNull
    public final RecyclerView addressListView;

    @NonNull
    public final LinearLayout emptyViewAddress;

    /**
     * The last value given to setConfirmOrderInfo, possibly null.
     */
    @Bindable
    protected ConfirmOrderInfo mConfirmOrderInfo;

    /**
     * The subclass passes the views by position in this order, and passes 1 as _localFieldCount.
     */
    protected TradeActivityBindAddressListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout addressActivity, Button addressAddButton,
        RecyclerView addressListView, LinearLayout emptyViewAddress) {
      super(_bindingComponent, _root, _localFieldCount);
      this.addressActivity = addressActivity;
      this.addressAddButton = addressAddButton;
      this.addressListView = addressListView;
      this.emptyViewAddress = emptyViewAddress;
    }

    /**
     * Set the variable through this method, or through setVariable with BR.ConfirmOrderInfo,
     * rather than by assigning the field.
     */
    public abstract void setConfirmOrderInfo(@Nullable ConfirmOrderInfo confirmOrderInfo);

    @Nullable
    public ConfirmOrderInfo getConfirmOrderInfo() {
      return mConfirmOrderInfo;
    }

    @NonNull
    public static TradeActivityBindAddressListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeActivityBindAddressListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<TradeActivityBindAddressListBinding>inflateInternal(inflater, R.layout.trade_activity_bind_address_list, root, attachToRoot, component);
    }

    @NonNull
    public static TradeActivityBindAddressListBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeActivityBindAddressListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent and no attachment, so the inflated root has no parent-derived layout parameters.
      return ViewDataBinding.<TradeActivityBindAddressListBinding>inflateInternal(inflater, R.layout.trade_activity_bind_address_list, null, false, component);
    }

    public static TradeActivityBindAddressListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeActivityBindAddressListBinding bind(@NonNull View view,
        @Nullable Object component) {
      // The cast narrows the binding that the base class finds for this layout id.
      return (TradeActivityBindAddressListBinding)bind(component, view, R.layout.trade_activity_bind_address_list);
    }
  }
