/*
 * Wraps an inflated activity_fragment_common layout whose root is a LinearLayout. The layout has
 * no child views here, so binding only casts the root. Both inflate overloads end in bind, and
 * getRoot returns the same view that was bound.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

/**
 * Views of the activity_fragment_common layout, found by id.
 */
public final class ActivityFragmentCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityFragmentCommonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach off lets the parent supply layout params.
    // Attaching happens on the next lines, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentCommonBinding bind(@NonNull View rootView) {
    return new ActivityFragmentCommonBinding((LinearLayout) rootView);
  }
}
