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
 * Binding for the base_item_select_category_img layout.
 */
public final class BaseItemSelectCategoryImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BaseItemSelectCategoryImgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemSelectCategoryImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemSelectCategoryImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_item_select_category_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemSelectCategoryImgBinding bind(@NonNull View rootView) {
    return new BaseItemSelectCategoryImgBinding((LinearLayout) rootView);
  }
}
