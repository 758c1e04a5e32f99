/*
 * Binds the activity_qfc_market layout, whose only tracked view is its ConstraintLayout root;
 * inflate loads the layout and bind wraps it without any child lookups.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class ActivityQfcMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityQfcMarketBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQfcMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQfcMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qfc_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQfcMarketBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is what rejects a null rootView,
    // raising NullPointerException with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ActivityQfcMarketBinding((ConstraintLayout) rootView);
  }
}
