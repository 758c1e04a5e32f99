/*
 * Binds a LinearLayout-rooted layout that holds a FrameLayout container and an included toolbar.
 * bind finds the container, then the toolbar root, and wraps the toolbar with ToolbarBinding.bind.
 * If either id is missing it throws a NullPointerException naming that id.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.trade.R;

public final class PurFragmentAddCategoryBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the FrameLayout roots of the other bindings, so getRoot returns
   * that type too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addCategory;

  @NonNull
  public final ToolbarBinding myToolbar;

  private PurFragmentAddCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addCategory, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.addCategory = addCategory;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurFragmentAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurFragmentAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the root; addView below needs a non-null parent
    // when attaching.
    View root = inflater.inflate(R.layout.pur_fragment_add_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurFragmentAddCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_category;
      FrameLayout addCategory = rootView.findViewById(id);
      if (addCategory == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Taken as a plain View because it is only passed on as the root of the included toolbar
      // layout.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar's inner lookups happen inside ToolbarBinding.bind, after its root is known to
      // exist.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new PurFragmentAddCategoryBinding((LinearLayout) rootView, addCategory,
          binding_myToolbar);
    }
    // If add_category is missing, the toolbar is never searched, and the message ends in
    // ":id/add_category".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
