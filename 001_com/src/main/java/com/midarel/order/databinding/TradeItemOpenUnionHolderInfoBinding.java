package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.order.R;

/**
 * Binding for the trade_item_open_union_holder_info layout.
 */
public final class TradeItemOpenUnionHolderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TradeItemOpenUnionHolderInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeItemOpenUnionHolderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeItemOpenUnionHolderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_item_open_union_holder_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeItemOpenUnionHolderInfoBinding bind(@NonNull View rootView) {
    return new TradeItemOpenUnionHolderInfoBinding((LinearLayout) rootView);
  }
}
