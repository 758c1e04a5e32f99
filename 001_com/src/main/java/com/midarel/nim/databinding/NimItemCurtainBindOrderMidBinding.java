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
 * Binding for the nim_item_curtain_bind_order_mid layout.
 */
public abstract class NimItemCurtainBindOrderMidBinding extends ViewDataBinding {
  protected NimItemCurtainBindOrderMidBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NimItemCurtainBindOrderMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemCurtainBindOrderMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemCurtainBindOrderMidBinding>inflateInternal(inflater, R.layout.nim_item_curtain_bind_order_mid, root, attachToRoot, component);
  }

  @NonNull
  public static NimItemCurtainBindOrderMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemCurtainBindOrderMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NimItemCurtainBindOrderMidBinding>inflateInternal(inflater, R.layout.nim_item_curtain_bind_order_mid, null, false, component);
  }

  public static NimItemCurtainBindOrderMidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimItemCurtainBindOrderMidBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NimItemCurtainBindOrderMidBinding)bind(component, view, R.layout.nim_item_curtain_bind_order_mid);
  }
}
