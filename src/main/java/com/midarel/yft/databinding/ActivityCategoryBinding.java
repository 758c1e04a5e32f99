/*
 * Wraps the root LinearLayout of the activity_category layout so callers can inflate the layout or
 * adopt an existing view and reach it through getRoot; the layout exposes no child views by id, so
 * bind does no lookup.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

/**
 * Views of the activity_category layout, found by id.
 */
public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCategoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so the returned view is the layout root
    // rather than the parent; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given view is not a LinearLayout.
    return new ActivityCategoryBinding((LinearLayout) rootView);
  }
}
