/*
 * Gives typed access to the base_view_pro_category_layout views: a LinearLayout root holding a
 * ProMultipleTextViewGroup and a title TextView. The inflate overloads build the tree and delegate
 * to bind. bind finds both children by id and returns the binding only if both exist; otherwise it
 * throws.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.category.ui.ProMultipleTextViewGroup;
import com.midarel.module.base.R;

public final class BaseViewProCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProMultipleTextViewGroup mgCategory;

  @NonNull
  public final TextView txtTitle;

  private BaseViewProCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProMultipleTextViewGroup mgCategory, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.mgCategory = mgCategory;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewProCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewProCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater always returns the layout root. addView
    // then attaches it on request and throws if parent is null.
    View root = inflater.inflate(R.layout.base_view_pro_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewProCategoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // mg_category is checked before txt_title, so if both are missing only mg_category is named. A
    // root that is not a ViewGroup has no children to search, so it also fails on mg_category.
    missingId: {
      id = R.id.mg_category;
      ProMultipleTextViewGroup mgCategory = ViewBindings.findChildViewById(rootView, id);
      if (mgCategory == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root of another type gives
      // ClassCastException instead of the missing-view error.
      return new BaseViewProCategoryLayoutBinding((LinearLayout) rootView, mgCategory, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
