/*
 * Declares the views and two bindable variables of the item_grid_product_qfc_process data-binding
 * layout, for a concrete subclass to fill and drive. Values reach the views through setInfo and
 * setIsHasAdv, which a subclass must implement. The stored values live in mInfo and mIsHasAdv and
 * are read back through the getters. Static inflate and bind hand the layout id to
 * ViewDataBinding, which creates the binding. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.model.product.ProductInfo;
import com.midarel.yft.R;

public abstract class ItemGridProductQfcProcessBinding extends ViewDataBinding {
  @NonNull
  public final TextView advTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitYuan;

  @NonNull
  public final TextView xhTv;

  /**
   * Last product set on this binding; null until setInfo stores one.
   */
  @Bindable
  protected ProductInfo mInfo;

  /**
   * Last ad flag set on this binding; false until setIsHasAdv stores one.
   */
  @Bindable
  protected boolean mIsHasAdv;

  /**
   * The view arguments are stored unchecked; the library's view mapping decides what is passed in.
   */
  protected ItemGridProductQfcProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView advTv, ImageView img, FrameLayout imgFrame, ImageView imgPri,
      TextView name, TextView price, TextView unit, TextView unitYuan, TextView xhTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advTv = advTv;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.name = name;
    this.price = price;
    this.unit = unit;
    this.unitYuan = unitYuan;
    this.xhTv = xhTv;
  }

  /**
   * A subclass decides how the value reaches the views; the getter only returns the stored field.
   */
  public abstract void setInfo(@Nullable ProductInfo info);

  @Nullable
  public ProductInfo getInfo() {
    return mInfo;
  }

  public abstract void setIsHasAdv(boolean isHasAdv);

  /**
   * Returns the stored flag, which may be newer than what the views currently show if a rebind is
   * pending.
   */
  public boolean getIsHasAdv() {
    return mIsHasAdv;
  }

  @NonNull
  public static ItemGridProductQfcProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that custom components stay on the deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridProductQfcProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, view lookup and creation of the binding all go through the library helper for
    // this layout id.
    return ViewDataBinding.<ItemGridProductQfcProcessBinding>inflateInternal(inflater, R.layout.item_grid_product_qfc_process, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridProductQfcProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridProductQfcProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return ViewDataBinding.<ItemGridProductQfcProcessBinding>inflateInternal(inflater, R.layout.item_grid_product_qfc_process, null, false, component);
  }

  public static ItemGridProductQfcProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridProductQfcProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from item_grid_product_qfc_process; a root from any
    // other layout does not give this type.
    return (ItemGridProductQfcProcessBinding)bind(component, view, R.layout.item_grid_product_qfc_process);
  }
}
