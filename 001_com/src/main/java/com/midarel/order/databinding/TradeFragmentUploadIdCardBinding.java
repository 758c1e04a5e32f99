package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.R;

/**
 * Binding for the trade_fragment_upload_id_card layout.
 */
public abstract class TradeFragmentUploadIdCardBinding extends ViewDataBinding {
  protected TradeFragmentUploadIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TradeFragmentUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentUploadIdCardBinding>inflateInternal(inflater, R.layout.trade_fragment_upload_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static TradeFragmentUploadIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeFragmentUploadIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TradeFragmentUploadIdCardBinding>inflateInternal(inflater, R.layout.trade_fragment_upload_id_card, null, false, component);
  }

  public static TradeFragmentUploadIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentUploadIdCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TradeFragmentUploadIdCardBinding)bind(component, view, R.layout.trade_fragment_upload_id_card);
  }
}
