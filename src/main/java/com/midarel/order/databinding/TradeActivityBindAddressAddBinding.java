/*
 * Holds direct references to the views of the trade_activity_bind_address_add layout, together
 * with one bindable ContactInfo variable named item. Among the views are three EditTexts that the
 * subclass fills from the item's realName, mobile and address. The static inflate and bind
 * overloads either inflate that layout or wrap an existing root, and the short forms pass
 * DataBindingUtil.getDefaultComponent() to the long ones. Setting the item goes through the
 * abstract setItem, whose implementation stores the item in mItem and schedules a rebind; getItem
 * reads mItem back.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.ContactInfo;
import com.midarel.order.R;

  /**
   * Abstract so the subclass can supply view lookup, observation of the item and rebind logic.
   */
  public abstract class TradeActivityBindAddressAddBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout addressAddActivity;

    @NonNull
    public final EditText addressAddAddress;

    @NonNull
    public final LinearLayout addressAddChange;

    @NonNull
    public final EditText addressAddConcater;

    @NonNull
    public final LinearLayout addressAddDefault;

    @NonNull
    public final ImageView addressAddDefaultImage;

    @NonNull
    public final EditText addressAddMobile;

    @NonNull
    public final TextView addressAddRegions;

    /**
     * The last value passed to setItem, possibly null; kept protected so the subclass can assign
     * it.
     */
    @Bindable
    protected ContactInfo mItem;

    /**
     * The view arguments must come in this order, because the subclass passes them by position.
     * The subclass passes 1 for _localFieldCount, the one observable slot used for the item.
     */
    protected TradeActivityBindAddressAddBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout addressAddActivity, EditText addressAddAddress,
        LinearLayout addressAddChange, EditText addressAddConcater, LinearLayout addressAddDefault,
        ImageView addressAddDefaultImage, EditText addressAddMobile, TextView addressAddRegions) {
      super(_bindingComponent, _root, _localFieldCount);
      this.addressAddActivity = addressAddActivity;
      this.addressAddAddress = addressAddAddress;
      this.addressAddChange = addressAddChange;
      this.addressAddConcater = addressAddConcater;
      this.addressAddDefault = addressAddDefault;
      this.addressAddDefaultImage = addressAddDefaultImage;
      this.addressAddMobile = addressAddMobile;
      this.addressAddRegions = addressAddRegions;
    }

    /**
     * Set the item here rather than writing mItem, so that property changes on it are observed and
     * the views refresh.
     */
    public abstract void setItem(@Nullable ContactInfo item);

    @Nullable
    public ContactInfo getItem() {
      return mItem;
    }

    @NonNull
    public static TradeActivityBindAddressAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // With attachToRoot false, root only supplies layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeActivityBindAddressAddBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<TradeActivityBindAddressAddBinding>inflateInternal(inflater, R.layout.trade_activity_bind_address_add, root, attachToRoot, component);
    }

    @NonNull
    public static TradeActivityBindAddressAddBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeActivityBindAddressAddBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<TradeActivityBindAddressAddBinding>inflateInternal(inflater, R.layout.trade_activity_bind_address_add, null, false, component);
    }

    public static TradeActivityBindAddressAddBinding bind(@NonNull View view) {
      // view is expected to be the root of this layout.
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeActivityBindAddressAddBinding bind(@NonNull View view,
        @Nullable Object component) {
      return (TradeActivityBindAddressAddBinding)bind(component, view, R.layout.trade_activity_bind_address_add);
    }
  }
