/*
 * Abstract data binding for the nim_item_curtain_bind_order_footer layout, holding its root layout
 * and two text views plus one OrderInfo variable. The static inflate and bind methods fill in the
 * default binding component and hand the layout id to ViewDataBinding, which returns the binding
 * instance; setInfo is left to the subclass.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.OrderInfo;
import com.midarel.nim.R;

/**
 * Views and variables of the nim_item_curtain_bind_order_footer layout. The generated Impl
 * subclass does the binding.
 */
public abstract class NimItemCurtainBindOrderFooterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSend;

  @Bindable
  protected OrderInfo mInfo;

  protected NimItemCurtainBindOrderFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView tvSee, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvSee = tvSee;
    this.tvSend = tvSend;
  }

  public abstract void setInfo(@Nullable OrderInfo info);

  @Nullable
  public OrderInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static NimItemCurtainBindOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default component.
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
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<NimItemCurtainBindOrderFooterBinding>inflateInternal(inflater, R.layout.nim_item_curtain_bind_order_footer, null, false, component);
  }

  public static NimItemCurtainBindOrderFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimItemCurtainBindOrderFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id is passed so
    // ViewDataBinding returns the matching binding.
    return (NimItemCurtainBindOrderFooterBinding)bind(component, view, R.layout.nim_item_curtain_bind_order_footer);
  }
}
