/*
 * Declares the two LinearLayout areas and the button of one layout, along with a bindable
 * OpenTransactionInfo variable and the static methods that return the concrete binding: inflate
 * creates a new tree from the layout, and bind wraps one that exists. Overloads without a
 * component argument forward with DataBindingUtil's default one. Reading the variable uses
 * getInfo; writing uses the abstract setInfo that a subclass supplies.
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

import com.midarel.model.trade.OpenTransactionInfo;
import com.midarel.order.R;

/**
 * Views and variables of the trade_fragment_bind_member_address layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeFragmentBindMemberAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMemberAddressArea;

  @NonNull
  public final LinearLayout llMemberAddressDetail;

  @NonNull
  public final Button okBtn;

  /**
   * Stays null until setInfo runs; getInfo returns whatever the subclass last stored here.
   */
  @Bindable
  protected OpenTransactionInfo mInfo;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are stored unchanged.
   */
  protected TradeFragmentBindMemberAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMemberAddressArea, LinearLayout llMemberAddressDetail,
      Button okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMemberAddressArea = llMemberAddressArea;
    this.llMemberAddressDetail = llMemberAddressDetail;
    this.okBtn = okBtn;
  }

  /**
   * Implementations are expected to store the value in mInfo, since getInfo reads only that field.
   */
  public abstract void setInfo(@Nullable OpenTransactionInfo info);

  @Nullable
  public OpenTransactionInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static TradeFragmentBindMemberAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindMemberAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot true also adds the tree to it.
    return ViewDataBinding.<TradeFragmentBindMemberAddressBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_member_address, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindMemberAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindMemberAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindMemberAddressBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_member_address, null, false, component);
  }

  public static TradeFragmentBindMemberAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindMemberAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree from this layout; the result is cast to this
    // class.
    return (TradeFragmentBindMemberAddressBinding)bind(component, view, R.layout.trade_fragment_bind_member_address);
  }
}
