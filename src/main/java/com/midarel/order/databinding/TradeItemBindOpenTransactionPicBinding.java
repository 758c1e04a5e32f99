/*
 * Abstract binding type for trade_item_bind_open_transaction_pic: it holds public handles to five
 * views of that layout and offers inflate and bind entry points that return it. The constructor
 * sets the fields once from views the subclass found, so callers reach the views through these
 * fields instead of looking them up. All inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout's id, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.order.R;

/**
 * Views and variables of the trade_item_bind_open_transaction_pic layout. The generated Impl
 * subclass does the binding.
 */
public abstract class TradeItemBindOpenTransactionPicBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, so it points to the same view for the life of this
   * binding.
   */
  @NonNull
  public final ImageView demoImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout_10;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textLiner;

  /**
   * Parameters come in the order the Impl passes bindings slots 1 to 5; the two ImageViews and the
   * two LinearLayouts could be swapped without a compile error, so keep both sides in step.
   */
  protected TradeItemBindOpenTransactionPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView demoImage, ImageView image, LinearLayout layout_10,
      TextView text, LinearLayout textLiner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoImage = demoImage;
    this.image = image;
    this.layout_10 = layout_10;
    this.text = text;
    this.textLiner = textLiner;
  }

  @NonNull
  public static TradeItemBindOpenTransactionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOpenTransactionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal adds the view to root and still returns the binding
    // for this layout.
    return ViewDataBinding.<TradeItemBindOpenTransactionPicBinding>inflateInternal(inflater, R.layout.trade_item_bind_open_transaction_pic, root, attachToRoot, component);
  }

  @NonNull
  public static TradeItemBindOpenTransactionPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the view comes back detached and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TradeItemBindOpenTransactionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated view has no parent layout params until the caller adds it.
    return ViewDataBinding.<TradeItemBindOpenTransactionPicBinding>inflateInternal(inflater, R.layout.trade_item_bind_open_transaction_pic, null, false, component);
  }

  public static TradeItemBindOpenTransactionPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeItemBindOpenTransactionPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind producing the binding for this layout id; the view has to
    // be this layout's root.
    return (TradeItemBindOpenTransactionPicBinding)bind(component, view, R.layout.trade_item_bind_open_transaction_pic);
  }
}
