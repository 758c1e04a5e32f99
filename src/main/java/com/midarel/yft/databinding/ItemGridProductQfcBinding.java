/*
 * Declares the views and two bindable variables of the item_grid_product_qfc data-binding layout.
 * The concrete subclass ItemGridProductQfcBindingImpl fills the view fields and implements the
 * setters. Those setters store a value and schedule a rebind instead of touching views directly.
 * Static inflate and bind pass the layout id to ViewDataBinding, which creates the binding for it.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent.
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

public abstract class ItemGridProductQfcBinding extends ViewDataBinding {
  @NonNull
  public final TextView advTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgGoodFlag;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final TextView marketAddressTv;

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
   * Last value given to setInfo; null until set, and read by the subclass when bindings execute.
   */
  @Bindable
  protected ProductInfo mInfo;

  /**
   * Last value given to setIsHasAdv; false until set, and it decides whether advTv is shown.
   */
  @Bindable
  protected boolean mIsHasAdv;

  /**
   * _localFieldCount is the number of observable fields tracked for change callbacks;
   * ItemGridProductQfcBindingImpl passes 0.
   */
  protected ItemGridProductQfcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advTv, ImageView img, FrameLayout imgFrame, ImageView imgGoodFlag, ImageView imgPri,
      TextView marketAddressTv, TextView name, TextView price, TextView unit, TextView unitYuan,
      TextView xhTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advTv = advTv;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPri = imgPri;
    this.marketAddressTv = marketAddressTv;
    this.name = name;
    this.price = price;
    this.unit = unit;
    this.unitYuan = unitYuan;
    this.xhTv = xhTv;
  }

  /**
   * Implementations store the value and request a rebind, so views reflect it on the next binding
   * pass rather than at once.
   */
  public abstract void setInfo(@Nullable ProductInfo info);

  @Nullable
  public ProductInfo getInfo() {
    // Returns the stored value even if the pending binding pass has not yet applied it to the
    // views.
    return mInfo;
  }

  public abstract void setIsHasAdv(boolean isHasAdv);

  public boolean getIsHasAdv() {
    return mIsHasAdv;
  }

  @NonNull
  public static ItemGridProductQfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so only the deprecated overload can supply a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridProductQfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup both go through the library helper keyed by this layout id.
    return ViewDataBinding.<ItemGridProductQfcBinding>inflateInternal(inflater, R.layout.item_grid_product_qfc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridProductQfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridProductQfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout params.
    return ViewDataBinding.<ItemGridProductQfcBinding>inflateInternal(inflater, R.layout.item_grid_product_qfc, null, false, component);
  }

  public static ItemGridProductQfcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridProductQfcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_grid_product_qfc; a view from
    // another layout yields a different binding type or fails.
    return (ItemGridProductQfcBinding)bind(component, view, R.layout.item_grid_product_qfc);
  }
}
