/*
 * Holds direct references to the views of the trade_activity_bind_account_fund_v2 layout and
 * offers static factories that produce a binding either by inflating that layout or by wrapping a
 * view that is already inflated. The short inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the longer ones, which hand the layout id to
 * ViewDataBinding. The view fields are filled once, through the protected constructor, by the
 * concrete subclass that looks the views up in the inflated tree. This class declares no bindable
 * variable.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

  /**
   * Abstract so that the subclass supplies view lookup and rebind logic; callers reach this type
   * through the factories below.
   */
  public abstract class TradeActivityBindAccountFundV2Binding extends ViewDataBinding {
    @NonNull
    public final Button btnChange;

    @NonNull
    public final ImageView imgBankChange;

    /**
     * Not a view but the nested binding of the included toolbar layout, so the toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final ToolbarBinding myToolbar;

    @NonNull
    public final RelativeLayout rlDealFlow;

    @NonNull
    public final RelativeLayout rlFinancial;

    @NonNull
    public final RelativeLayout rlOpen;

    @NonNull
    public final RelativeLayout rlOpened;

    @NonNull
    public final RelativeLayout rlTransactionDetail;

    @NonNull
    public final TextView tvBankChange;

    @NonNull
    public final TextView tvFreeze;

    @NonNull
    public final TextView tvGoOpen;

    @NonNull
    public final TextView tvGoWithdrawal;

    @NonNull
    public final TextView tvOpenStatus;

    @NonNull
    public final TextView tvTitleFreeze;

    @NonNull
    public final TextView tvTitleOpenStatus;

    @NonNull
    public final TextView tvTitleWithdrawal;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvWithdrawal;

    @NonNull
    public final View vLine;

    /**
     * The view parameters must arrive in exactly this order, because the subclass passes them by
     * position. _localFieldCount is how many observable objects the subclass tracks, and the
     * subclass passes 0.
     */
    protected TradeActivityBindAccountFundV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnChange, ImageView imgBankChange, ToolbarBinding myToolbar,
        RelativeLayout rlDealFlow, RelativeLayout rlFinancial, RelativeLayout rlOpen,
        RelativeLayout rlOpened, RelativeLayout rlTransactionDetail, TextView tvBankChange,
        TextView tvFreeze, TextView tvGoOpen, TextView tvGoWithdrawal, TextView tvOpenStatus,
        TextView tvTitleFreeze, TextView tvTitleOpenStatus, TextView tvTitleWithdrawal,
        TextView tvUserName, TextView tvWithdrawal, View vLine) {
      super(_bindingComponent, _root, _localFieldCount);
      this.btnChange = btnChange;
      this.imgBankChange = imgBankChange;
      this.myToolbar = myToolbar;
      this.rlDealFlow = rlDealFlow;
      this.rlFinancial = rlFinancial;
      this.rlOpen = rlOpen;
      this.rlOpened = rlOpened;
      this.rlTransactionDetail = rlTransactionDetail;
      this.tvBankChange = tvBankChange;
      this.tvFreeze = tvFreeze;
      this.tvGoOpen = tvGoOpen;
      this.tvGoWithdrawal = tvGoWithdrawal;
      this.tvOpenStatus = tvOpenStatus;
      this.tvTitleFreeze = tvTitleFreeze;
      this.tvTitleOpenStatus = tvTitleOpenStatus;
      this.tvTitleWithdrawal = tvTitleWithdrawal;
      this.tvUserName = tvUserName;
      this.tvWithdrawal = tvWithdrawal;
      this.vLine = vLine;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    @NonNull
    public static TradeActivityBindAccountFundV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeActivityBindAccountFundV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout by its resource id and returns the binding tied to the
      // new root.
      return ViewDataBinding.<TradeActivityBindAccountFundV2Binding>inflateInternal(inflater, R.layout.trade_activity_bind_account_fund_v2, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout parameters and is not
     * attached anywhere.
     */
    @NonNull
    public static TradeActivityBindAccountFundV2Binding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TradeActivityBindAccountFundV2Binding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<TradeActivityBindAccountFundV2Binding>inflateInternal(inflater, R.layout.trade_activity_bind_account_fund_v2, null, false, component);
    }

    /**
     * Use this when the layout was inflated elsewhere; view is expected to be that layout's root.
     */
    public static TradeActivityBindAccountFundV2Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TradeActivityBindAccountFundV2Binding bind(@NonNull View view,
        @Nullable Object component) {
      // The base bind finds the binding for this layout id, and the cast narrows it to this type.
      return (TradeActivityBindAccountFundV2Binding)bind(component, view, R.layout.trade_activity_bind_account_fund_v2);
    }
  }
