package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.nim.R;

/**
 * Binding for the nim_item_curtain_bind_order_footer layout.
 */
public abstract class NimItemCurtainBindOrderFooterBinding extends ViewDataBinding {
  protected NimItemCurtainBindOrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NimItemCurtainBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemCurtainBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemCurtainBindOrderFooterBinding>inflateInternal(inflater, R.layout.nim_item_curtain_bind_order_footer, root, attachToRoot, component);
  }

  @NonNull
  public static NimItemCurtainBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemCurtainBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NimItemCurtainBindOrderFooterBinding>inflateInternal(inflater, R.layout.nim_item_curtain_bind_order_footer, null, false, component);
  }

  public static NimItemCurtainBindOrderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimItemCurtainBindOrderFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NimItemCurtainBindOrderFooterBinding)bind(component, view, R.layout.nim_item_curtain_bind_order_footer);
  }
}
