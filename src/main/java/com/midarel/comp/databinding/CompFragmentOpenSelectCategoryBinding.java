/*
 * Binds the comp_fragment_open_select_category layout, which has a FrameLayout container and an
 * included toolbar wrapped in ToolbarBinding rather than the cancel variant the sibling layouts
 * use. inflate produces the view tree and hands it to bind. bind finds both children, fails with a
 * named-resource exception if either is absent, and otherwise returns the populated binding.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class CompFragmentOpenSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain FrameLayout container found by the fragment_main id.
   */
  @NonNull
  public final FrameLayout fragmentMain;

  @NonNull
  public final ToolbarBinding myToolbar;

  private CompFragmentOpenSelectCategoryBinding(@NonNull LinearLayout rootView,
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
  public static CompFragmentOpenSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own view because attachToRoot is false. Attaching to
    // parent happens only through the explicit addView that follows.
    View root = inflater.inflate(R.layout.comp_fragment_open_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentOpenSelectCategoryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The id checked last before a break is the one reported. Here fragment_main is checked before
    // my_toolbar.
    missingId: {
      id = R.id.fragment_main;
      FrameLayout fragmentMain = rootView.findViewById(id);
      if (fragmentMain == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind receives the found toolbar view and builds the nested binding stored
      // in myToolbar.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new CompFragmentOpenSelectCategoryBinding((LinearLayout) rootView, fragmentMain,
          binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
