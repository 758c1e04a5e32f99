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
 * Binding for the fl_activity_purchase_order_detail_for_support layout.
 */
public final class FlActivityPurchaseOrderDetailForSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FlActivityPurchaseOrderDetailForSupportBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityPurchaseOrderDetailForSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityPurchaseOrderDetailForSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fl_activity_purchase_order_detail_for_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityPurchaseOrderDetailForSupportBinding bind(@NonNull View rootView) {
    return new FlActivityPurchaseOrderDetailForSupportBinding((LinearLayout) rootView);
  }
}
