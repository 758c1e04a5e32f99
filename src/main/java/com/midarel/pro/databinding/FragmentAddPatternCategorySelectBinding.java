/*
 * Binds the pattern category selection layout: a LinearLayout root with a FrameLayout container
 * and an included toolbar. The toolbar is kept as a nested ToolbarBinding rather than as a raw
 * view. Both inflate overloads build the tree and pass it to bind. bind finds fragment_main, then
 * my_toolbar, then wraps the toolbar view with ToolbarBinding.bind, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class FragmentAddPatternCategorySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * fragmentMain is an empty FrameLayout slot; callers typically place a fragment in it by this
   * view's id.
   */
  @NonNull
  public final FrameLayout fragmentMain;

  /**
   * Holds the binding object for the included toolbar, so callers go through myToolbar for the
   * toolbar's parts instead of looking them up from the root.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private FragmentAddPatternCategorySelectBinding(@NonNull LinearLayout rootView,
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
  public static FragmentAddPatternCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPatternCategorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout params; attaching is done by
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_pattern_category_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPatternCategorySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    missingId: {
      id = R.id.fragment_main;
      FrameLayout fragmentMain = rootView.findViewById(id);
      if (fragmentMain == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The result is kept as a plain View because its concrete type is left to
      // ToolbarBinding.bind.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind is called only after the null check, so it always receives a found
      // view; any failure inside it comes from that class, not from this method's labelled block.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The cast requires a LinearLayout root.
      return new FragmentAddPatternCategorySelectBinding((LinearLayout) rootView, fragmentMain,
          binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
