/*
 * Binds the pro_fragment_select_category layout: a LinearLayout root holding a fragment_main
 * FrameLayout and a my_toolbar view. The toolbar view is wrapped in a nested ToolbarBinding.
 * inflate always ends in bind, which finds both ids in order, builds the nested binding from the
 * toolbar view, and throws NullPointerException naming the first id it cannot find.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProFragmentSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentMain;

  /**
   * Holds the binding that ToolbarBinding.bind built from the my_toolbar view, not the view
   * itself.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private ProFragmentSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentMain, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_fragment_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentSelectCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fragment_main;
      FrameLayout fragmentMain = rootView.findViewById(id);
      if (fragmentMain == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because only ToolbarBinding.bind consumes it. Any exception from
      // that call passes straight out of this bind, since nothing here catches it.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The root is cast to LinearLayout here, so the layout's top element must be one, or this
      // throws ClassCastException after both lookups succeed.
      return new ProFragmentSelectCategoryBinding((LinearLayout) rootView, fragmentMain,
          binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
