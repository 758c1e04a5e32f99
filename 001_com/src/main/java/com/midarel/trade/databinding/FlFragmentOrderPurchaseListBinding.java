package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

/**
 * Binding for the fl_fragment_order_purchase_list layout.
 */
public final class FlFragmentOrderPurchaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FlFragmentOrderPurchaseListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlFragmentOrderPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentOrderPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_fragment_order_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlFragmentOrderPurchaseListBinding bind(@NonNull View rootView) {
    return new FlFragmentOrderPurchaseListBinding((LinearLayout) rootView);
  }
}
