/*
 * Binds the pattern_fragment_category_filter layout, whose LinearLayout root holds a
 * TagFlowLayout. inflate builds the tree, and bind checks for the one required child before making
 * a holder whose fields are final and set once.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.flowlayout.TagFlowLayout;
import com.midarel.pro.R;

public final class PatternFragmentCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentMain;

  @NonNull
  public final TagFlowLayout tflFilter;

  private PatternFragmentCategoryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentMain, @NonNull TagFlowLayout tflFilter) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.tflFilter = tflFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFragmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFragmentCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pattern_fragment_category_filter, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFragmentCategoryFilterBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves the block with its id for the message below.
    int id;
    missingId: {
      // fragmentMain is the root itself, cast rather than looked up, so it and getRoot are one
      // object. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout fragmentMain = (LinearLayout) rootView;

      id = R.id.tfl_filter;
      TagFlowLayout tflFilter = rootView.findViewById(id);
      if (tflFilter == null) {
        break missingId;
      }

      return new PatternFragmentCategoryFilterBinding((LinearLayout) rootView, fragmentMain,
          tflFilter);
    }
    // tfl_filter is the only lookup that can fail, so on this path id always holds
    // R.id.tfl_filter, reported in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
