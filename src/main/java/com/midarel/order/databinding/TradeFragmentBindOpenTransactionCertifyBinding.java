/*
 * Holds the two views of the certification upload layout, an ok button and a picture list, and
 * offers static inflate and bind entry points for that layout. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midarel.order.R;

/**
 * Abstract; callers obtain an instance through the inflate or bind methods below.
 */
public abstract class TradeFragmentBindOpenTransactionCertifyBinding extends ViewDataBinding {

  @NonNull
  public final Button okBtn;

  @NonNull
  public final RecyclerView pictures;

  /**
   * Stores the two views it is given and passes the local field count up unchanged.
   */
  protected TradeFragmentBindOpenTransactionCertifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button okBtn, RecyclerView pictures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
    this.pictures = pictures;
  }

  @NonNull
  public static TradeFragmentBindOpenTransactionCertifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is added to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  @Deprecated
  public static TradeFragmentBindOpenTransactionCertifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentBindOpenTransactionCertifyBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_open_transaction_certify, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentBindOpenTransactionCertifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentBindOpenTransactionCertifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not attached to any parent.
    return ViewDataBinding.<TradeFragmentBindOpenTransactionCertifyBinding>inflateInternal(inflater, R.layout.trade_fragment_bind_open_transaction_certify, null, false, component);
  }

  public static TradeFragmentBindOpenTransactionCertifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentBindOpenTransactionCertifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is cast to this type, so it must be the root of this layout.
    return (TradeFragmentBindOpenTransactionCertifyBinding)bind(component, view, R.layout.trade_fragment_bind_open_transaction_certify);
  }
}
