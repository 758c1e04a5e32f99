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
 * Binding for the nim_item_curtain_bind_order_head layout.
 */
public abstract class NimItemCurtainBindOrderHeadBinding extends ViewDataBinding {
  protected NimItemCurtainBindOrderHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NimItemCurtainBindOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemCurtainBindOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NimItemCurtainBindOrderHeadBinding>inflateInternal(inflater, R.layout.nim_item_curtain_bind_order_head, root, attachToRoot, component);
  }

  @NonNull
  public static NimItemCurtainBindOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NimItemCurtainBindOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NimItemCurtainBindOrderHeadBinding>inflateInternal(inflater, R.layout.nim_item_curtain_bind_order_head, null, false, component);
  }

  public static NimItemCurtainBindOrderHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimItemCurtainBindOrderHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NimItemCurtainBindOrderHeadBinding)bind(component, view, R.layout.nim_item_curtain_bind_order_head);
  }
}
