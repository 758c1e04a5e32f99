/*
 * Abstract data binding for the nim_item_curtain_bind_order_mid layout, exposing an image, a
 * service row, the item container and five text views, plus one ProductInfo variable. Static
 * inflate and bind methods pass the layout id and a binding component to ViewDataBinding, which
 * returns the binding instance whose subclass implements setProInfo.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.trade.ProductInfo;
import com.midarel.nim.R;

/**
 * Views and variables of the nim_item_curtain_bind_order_mid layout. The generated Impl subclass
 * does the binding.
 */
public abstract class NimItemCurtainBindOrderMidBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvBefore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProp;

  @Bindable
  protected ProductInfo mProInfo;

  /**
   * The subclass passes in the views it has already found; this constructor only stores them.
   */
  protected NimItemCurtainBindOrderMidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, LinearLayout llService, RelativeLayout rlItem,
      TextView tvAfter, TextView tvBefore, TextView tvPrice, TextView tvProName, TextView tvProp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.llService = llService;
    this.rlItem = rlItem;
    this.tvAfter = tvAfter;
    this.tvBefore = tvBefore;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.tvProp = tvProp;
  }

  /**
   * Abstract here; the subclass stores the value and marks the binding for a rebind.
   */
  public abstract void setProInfo(@Nullable ProductInfo proInfo);

  @Nullable
  public ProductInfo getProInfo() {
    return mProInfo;
  }

  @NonNull
  public static NimItemCurtainBindOrderMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the overload below.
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
    // No parent and no attach, so the root view gets no parent layout params and the caller must
    // add it.
    return ViewDataBinding.<NimItemCurtainBindOrderMidBinding>inflateInternal(inflater, R.layout.nim_item_curtain_bind_order_mid, null, false, component);
  }

  public static NimItemCurtainBindOrderMidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NimItemCurtainBindOrderMidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id is passed along.
    return (NimItemCurtainBindOrderMidBinding)bind(component, view, R.layout.nim_item_curtain_bind_order_mid);
  }
}
