/*
 * Holds the views of the trade_fragment_upload_id_card layout as public final fields, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those overloads call into ViewDataBinding, which resolves the layout resource to its
 * binding class. The constructor just stores the views it is handed, so every field holds what the
 * subclass found in the view tree.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.order.R;

/**
 * Views and variables of the trade_fragment_upload_id_card layout. The generated Impl subclass
 * does the binding.
 */
public abstract class TradeFragmentUploadIdCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout idLinear;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final LinearLayout imgLinear;

  @NonNull
  public final TextView imgTv;

  /**
   * A nested binding for an included layout rather than a view; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final LinearLayout nameLinear;

  @NonNull
  public final TextView nameTitleTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final Button okBtn;

  /**
   * _localFieldCount is how many observable objects the subclass may register; it goes straight to
   * ViewDataBinding together with the root.
   */
  protected TradeFragmentUploadIdCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout idLinear, TextView idTv, LinearLayout imgLinear,
      TextView imgTv, ToolbarBinding myToolbar, LinearLayout nameLinear, TextView nameTitleTv,
      TextView nameTv, Button okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLinear = idLinear;
    this.idTv = idTv;
    this.imgLinear = imgLinear;
    this.imgTv = imgTv;
    this.myToolbar = myToolbar;
    this.nameLinear = nameLinear;
    this.nameTitleTv = nameTitleTv;
    this.nameTv = nameTv;
    this.okBtn = okBtn;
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
    // With attachToRoot false, root only supplies layout params and the returned tree is not added
    // to it.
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
    // A null parent and false give a detached tree with no parent layout params.
    return ViewDataBinding.<TradeFragmentUploadIdCardBinding>inflateInternal(inflater, R.layout.trade_fragment_upload_id_card, null, false, component);
  }

  public static TradeFragmentUploadIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TradeFragmentUploadIdCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from this layout id.
    return (TradeFragmentUploadIdCardBinding)bind(component, view, R.layout.trade_fragment_upload_id_card);
  }
}
