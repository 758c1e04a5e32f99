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
 * Binding for the trade_fragment_open_union_transaction_step_two_holder layout.
 */
public final class TradeFragmentOpenUnionTransactionStepTwoHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TradeFragmentOpenUnionTransactionStepTwoHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepTwoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepTwoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_fragment_open_union_transaction_step_two_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeFragmentOpenUnionTransactionStepTwoHolderBinding bind(@NonNull View rootView) {
    return new TradeFragmentOpenUnionTransactionStepTwoHolderBinding((LinearLayout) rootView);
  }
}
