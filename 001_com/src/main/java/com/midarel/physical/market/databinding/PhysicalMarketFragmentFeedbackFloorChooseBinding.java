package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.physical.market.R;

/**
 * Binding for the physical_market_fragment_feedback_floor_choose layout.
 */
public final class PhysicalMarketFragmentFeedbackFloorChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PhysicalMarketFragmentFeedbackFloorChooseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketFragmentFeedbackFloorChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketFragmentFeedbackFloorChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.physical_market_fragment_feedback_floor_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketFragmentFeedbackFloorChooseBinding bind(@NonNull View rootView) {
    return new PhysicalMarketFragmentFeedbackFloorChooseBinding((LinearLayout) rootView);
  }
}
