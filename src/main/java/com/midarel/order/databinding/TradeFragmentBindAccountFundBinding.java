/*
 * Holds typed references to the views of the trade_fragment_bind_account_fund layout plus one
 * bindable variable, info, of type AccountBalanceInfo. The inflate and bind overloads create the
 * binding from that layout, and the constructor, called by the concrete subclass, fixes the
 * fifteen view fields for good. setInfo is abstract: the subclass stores the value, marks it dirty
 * and schedules a rebind, and getInfo reads back whatever was last stored.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.model.trade.AccountBalanceInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_fragment_bind_account_fund layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeFragmentBindAccountFundBinding extends ViewDataBinding {
  @NonNull
  public final TextView balancePointTv;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final TextView financialDetails;

  @NonNull
  public final TextView freePointTv;

  @NonNull
  public final ImageView imgDsdBg;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final LinearLayout llFund;

  /**
   * The only view set from info: the subclass writes info.getBtnText() into it on every rebind
   * that follows a setInfo or a full invalidate.
   */
  @NonNull
  public final TextView modify;

  /**
   * Binding for the toolbar view, built with ToolbarBinding.bind from that view.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvFund;

  @NonNull
  public final TextView tvFundTitle;

  @NonNull
  public final TextView tvHotLine;

  @NonNull
  public final TextView tvStatusHint;

  @Bindable
  protected AccountBalanceInfo mInfo;

  /**
   * The subclass passes 0 for _localFieldCount and the views in exactly this parameter order; a
   * swapped argument would put a view in the wrong field.
   */
  protected TradeFragmentBindAccountFundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView balancePointTv, Button btnApply, Button btnChange,
      TextView financialDetails, TextView freePointTv, ImageView imgDsdBg, ImageView imgEye,
      LinearLayout llFund, TextView modify, ToolbarBinding myToolbar, TextView tvBalance,
      TextView tvFund, TextView tvFundTitle, TextView tvHotLine, TextView tvStatusHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balancePointTv = balancePointTv;
    this.btnApply = btnApply;
    this.btnChange = btnChange;
    this.financialDetails = financialDetails;
    this.freePointTv = freePointTv;
    this.imgDsdBg = imgDsdBg;
    this.imgEye = imgEye;
    this.llFund = llFund;
    this.modify = modify;
    this.myToolbar = myToolbar;
    this.tvBalance = tvBalance;
    this.tvFund = tvFund;
    this.tvFundTitle = tvFundTitle;
    this.tvHotLine = tvHotLine;
    this.tvStatusHint = tvStatusHint;
  }

  /**
   * An implementation must store the value in mInfo, since getInfo reads that field.
   */
  public abstract void setInfo(@Nullable AccountBalanceInfo info);

  @Nullable
  public AccountBalanceInfo getInfo() {
    // May be null before any setInfo or after setInfo(null).
    return mInfo;
  }

  @NonNull
  public static TradeFragmentBindAccountFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null, and otherwise behaves as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindAccountFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, only when attachToRoot is true, receives the inflated
    // view as a child.
    return ViewDataBinding.<TradeFragmentBindAccountFundBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_account_fund, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindAccountFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindAccountFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<TradeFragmentBindAccountFundBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_account_fund, null, false, component);
  }

  public static TradeFragmentBindAccountFundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindAccountFundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to this layout; the cast relies on that match.
    return (TradeFragmentBindAccountFundBinding)bind(component, view, R.layout.trade_fragment_bind_account_fund);
  }
}
