/*
 * Exposes the toolbar binding and six TextViews of trade_activity_bind_financial_flow_detail, and
 * provides the factories that inflate or bind that layout. The constructor only stores views the
 * subclass has already found. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the one that takes it. There are no
 * variables, so every TextView's text is written through these fields.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

/**
 * Views and variables of the trade_activity_bind_financial_flow_detail layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeActivityBindFinancialFlowDetailBinding extends ViewDataBinding {
  /**
   * A binding of the toolbar layout, not the raw view; it gives access to the toolbar's children.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvDealStatus;

  @NonNull
  public final TextView tvFlowNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayNo;

  @NonNull
  public final TextView tvPaySucTime;

  /**
   * _localFieldCount counts the observable fields the subclass tracks. The TextViews must arrive
   * in the same order as the subclass's slots 2 to 7.
   */
  protected TradeActivityBindFinancialFlowDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding myToolbar, TextView tvDealStatus, TextView tvFlowNo,
      TextView tvName, TextView tvPayAmount, TextView tvPayNo, TextView tvPaySucTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
    this.tvDealStatus = tvDealStatus;
    this.tvFlowNo = tvFlowNo;
    this.tvName = tvName;
    this.tvPayAmount = tvPayAmount;
    this.tvPayNo = tvPayNo;
    this.tvPaySucTime = tvPaySucTime;
  }

  @NonNull
  public static TradeActivityBindFinancialFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app installed one. attachToRoot true adds the
    // inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindFinancialFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id. The unchecked cast relies on that id mapping
    // to this type.
    return ViewDataBinding.<TradeActivityBindFinancialFlowDetailBinding>inflateInternal(inflater, R.layout.trade_activity_bind_financial_flow_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TradeActivityBindFinancialFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeActivityBindFinancialFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<TradeActivityBindFinancialFlowDetailBinding>inflateInternal(inflater, R.layout.trade_activity_bind_financial_flow_detail, null, false, component);
  }

  public static TradeActivityBindFinancialFlowDetailBinding bind(@NonNull View view) {
    // Requires the root of an already inflated copy of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeActivityBindFinancialFlowDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view belongs to another layout's binding type.
    return (TradeActivityBindFinancialFlowDetailBinding)bind(component, view, R.layout.trade_activity_bind_financial_flow_detail);
  }
}
