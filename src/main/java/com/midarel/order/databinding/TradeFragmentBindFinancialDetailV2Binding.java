/*
 * Holds typed references to the eight id'd views of the trade_fragment_bind_financial_detail_v2
 * layout: the same six views, by name and type, as the deal-flow list binding, plus two more text
 * views. The inflate overloads inflate that layout and the bind overloads wrap a view already
 * inflated from it, returning the concrete binding the library resolves for the layout id. The
 * constructor fixes the fields once, and there is no variable.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

/**
 * Views and variables of the trade_fragment_bind_financial_detail_v2 layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeFragmentBindFinancialDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgChooseTime;

  /**
   * Binding for the toolbar view, built with ToolbarBinding.bind from that view.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final RelativeLayout rlCondition;

  @NonNull
  public final TextView tvFinancialTime;

  @NonNull
  public final TextView tvFinancialType;

  @NonNull
  public final TextView tvFreezeAmount;

  @NonNull
  public final TextView tvWithdrawalAmount;

  /**
   * The concrete subclass must pass the views in this exact parameter order; _localFieldCount is
   * the number of observable fields the base class watches.
   */
  protected TradeFragmentBindFinancialDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, ImageView imgChooseTime, ToolbarBinding myToolbar,
      RelativeLayout rlCondition, TextView tvFinancialTime, TextView tvFinancialType,
      TextView tvFreezeAmount, TextView tvWithdrawalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgChooseTime = imgChooseTime;
    this.myToolbar = myToolbar;
    this.rlCondition = rlCondition;
    this.tvFinancialTime = tvFinancialTime;
    this.tvFinancialType = tvFinancialType;
    this.tvFreezeAmount = tvFreezeAmount;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
  }

  @NonNull
  public static TradeFragmentBindFinancialDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null, then inflates as the four-argument
    // overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindFinancialDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, only when attachToRoot is true, receives the inflated
    // view as a child.
    return ViewDataBinding.<TradeFragmentBindFinancialDetailV2Binding>inflateInternal(inflater, R.layout.trade_fragment_bind_financial_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindFinancialDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindFinancialDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches getRoot() itself.
    return ViewDataBinding.<TradeFragmentBindFinancialDetailV2Binding>inflateInternal(inflater, R.layout.trade_fragment_bind_financial_detail_v2, null, false, component);
  }

  public static TradeFragmentBindFinancialDetailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindFinancialDetailV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to this layout; the cast relies on that match.
    return (TradeFragmentBindFinancialDetailV2Binding)bind(component, view, R.layout.trade_fragment_bind_financial_detail_v2);
  }
}
