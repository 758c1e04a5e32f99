/*
 * Wraps the root LinearLayout of a layout that exposes no child views by id, so bind does no
 * lookups and never reports a missing view.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.module.base.R;

/**
 * Views of the base_item_rv_comp_pro_v3 layout, found by id.
 */
public final class BaseItemRvCompProV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseItemRvCompProV3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemRvCompProV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemRvCompProV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root is returned and bound; the flag is
    // applied by addView below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.base_item_rv_comp_pro_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemRvCompProV3Binding bind(@NonNull View rootView) {
    // Only casts the root; a view that is not a LinearLayout throws ClassCastException.
    return new BaseItemRvCompProV3Binding((LinearLayout) rootView);
  }
}
