/*
 * Abstract data binding for the nim_item_curtain_bind_order_head layout, holding its root layout,
 * an order number view and an order status view plus one OrderInfo variable. The static inflate
 * and bind methods supply the default binding component and the layout id to ViewDataBinding,
 * which returns the binding instance; setInfo is implemented by the subclass.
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
 * Views and variables of the nim_item_curtain_bind_order_head layout. The generated Impl subclass
 * does the binding.
 */
public abstract class NimItemCurtainBindOrderHeadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @Bindable
  protected OrderInfo mInfo;

  protected NimItemCurtainBindOrderHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, TextView tvOrderNo, TextView tvOrderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
  }

  public abstract void setInfo(@Nullable OrderInfo info);

  @Nullable
  public OrderInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static NimItemCurtainBindOrderHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default component.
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
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<NimItemCurtainBindOrderHeadBinding>inflateInternal(inflater, R.layout.nim_item_curtain_bind_order_head, null, false, component);
  }

  public static NimItemCurtainBindOrderHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimItemCurtainBindOrderHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id lets ViewDataBinding
    // return the matching binding.
    return (NimItemCurtainBindOrderHeadBinding)bind(component, view, R.layout.nim_item_curtain_bind_order_head);
  }
}
