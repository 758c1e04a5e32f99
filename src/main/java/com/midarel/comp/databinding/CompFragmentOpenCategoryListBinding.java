/*
 * Wraps the comp_fragment_open_category_list layout in an object that holds typed references to
 * its add image, its category container and a nested cancel-toolbar binding. Both inflate methods
 * end in bind, and a view that is already inflated can go straight to bind. Each required child is
 * resolved once, so later code reads fields instead of calling findViewById again. If a child is
 * missing, construction stops with an exception that names that child's resource.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarCancelBinding;

public final class CompFragmentOpenCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final LinearLayout cateLinear;

  /**
   * Holds a binding for the included toolbar, not the raw view, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ToolbarCancelBinding myToolbar;

  private CompFragmentOpenCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addImg, @NonNull LinearLayout cateLinear,
      @NonNull ToolbarCancelBinding myToolbar) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.cateLinear = cateLinear;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentOpenCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentOpenCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root instead of parent; a non-null
    // parent only supplies layout params. Attaching is done separately below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comp_fragment_open_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentOpenCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.add_img;
      ImageView addImg = rootView.findViewById(id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.cate_linear;
      LinearLayout cateLinear = rootView.findViewById(id);
      if (cateLinear == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarCancelBinding binding_myToolbar = ToolbarCancelBinding.bind(myToolbar);

      // The layout's root must be a LinearLayout, because any other root type throws
      // ClassCastException at this cast.
      return new CompFragmentOpenCategoryListBinding((LinearLayout) rootView, addImg, cateLinear,
          binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
