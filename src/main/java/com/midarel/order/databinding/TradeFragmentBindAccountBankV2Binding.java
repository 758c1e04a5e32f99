/*
 * Holds typed references to the views of the trade_fragment_bind_account_bank_v2 layout and offers
 * static ways to create them. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from it;
 * both return the concrete binding that the library resolves for this layout id. The view fields
 * are filled once by the constructor, which the subclass calls with the views it found by id, and
 * they never change after that. No variable is declared, so these fields are the only state.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

/**
 * Views and variables of the trade_fragment_bind_account_bank_v2 layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeFragmentBindAccountBankV2Binding extends ViewDataBinding {
  /**
   * Binding for the toolbar view of this layout, built with ToolbarBinding.bind from that view, so
   * the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlBankAccountName;

  @NonNull
  public final RelativeLayout rlBankNo;

  @NonNull
  public final RelativeLayout rlBankType;

  @NonNull
  public final RelativeLayout rlConfirmBankNo;

  @NonNull
  public final RelativeLayout rlReservedMobile;

  @NonNull
  public final TextView tvBankAccountName;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvConfirmBankNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRefuseReason;

  @NonNull
  public final TextView tvReservedMobile;

  @NonNull
  public final TextView tvTitleBankNo;

  @NonNull
  public final TextView tvTitleConfirmBankNo;

  @NonNull
  public final View vReservedMobileLine;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to watch; the subclass
   * passes 0. The views are stored in the order given, so a caller must pass them in exactly this
   * parameter order or fields get the wrong views.
   */
  protected TradeFragmentBindAccountBankV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding myToolbar, RelativeLayout rlBankAccountName,
      RelativeLayout rlBankNo, RelativeLayout rlBankType, RelativeLayout rlConfirmBankNo,
      RelativeLayout rlReservedMobile, TextView tvBankAccountName, TextView tvBankNo,
      TextView tvBankType, TextView tvConfirmBankNo, TextView tvOk, TextView tvRefuseReason,
      TextView tvReservedMobile, TextView tvTitleBankNo, TextView tvTitleConfirmBankNo,
      View vReservedMobileLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
    this.rlBankAccountName = rlBankAccountName;
    this.rlBankNo = rlBankNo;
    this.rlBankType = rlBankType;
    this.rlConfirmBankNo = rlConfirmBankNo;
    this.rlReservedMobile = rlReservedMobile;
    this.tvBankAccountName = tvBankAccountName;
    this.tvBankNo = tvBankNo;
    this.tvBankType = tvBankType;
    this.tvConfirmBankNo = tvConfirmBankNo;
    this.tvOk = tvOk;
    this.tvRefuseReason = tvRefuseReason;
    this.tvReservedMobile = tvReservedMobile;
    this.tvTitleBankNo = tvTitleBankNo;
    this.tvTitleConfirmBankNo = tvTitleConfirmBankNo;
    this.vReservedMobileLine = vReservedMobileLine;
  }

  @NonNull
  public static TradeFragmentBindAccountBankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.getDefaultComponent() and may be null when
    // none was set; the four-argument overload then builds the binding with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindAccountBankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout parameters and, only when attachToRoot
    // is true, receives the inflated view as a child.
    return ViewDataBinding.<TradeFragmentBindAccountBankV2Binding>inflateInternal(inflater, R.layout.trade_fragment_bind_account_bank_v2, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindAccountBankV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindAccountBankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<TradeFragmentBindAccountBankV2Binding>inflateInternal(inflater, R.layout.trade_fragment_bind_account_bank_v2, null, false, component);
  }

  public static TradeFragmentBindAccountBankV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindAccountBankV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to this layout; the cast to this type relies
    // on that match.
    return (TradeFragmentBindAccountBankV2Binding)bind(component, view, R.layout.trade_fragment_bind_account_bank_v2);
  }
}
