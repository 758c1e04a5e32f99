/*
 * Binds a layout whose root LinearLayout holds a FrameLayout with the id main and an included
 * toolbar. inflate creates the tree and delegates to bind. bind requires both children and throws
 * if either id is missing, naming the first one not found.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ActivityFragmentToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout main;

  /**
   * Nested binding for the included toolbar, built from the view found under my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private ActivityFragmentToolbarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout main,
      @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.main = main;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; attachToParent true then
    // adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fragment_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.main;
      FrameLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found, so the nested bind never receives null.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new ActivityFragmentToolbarBinding((LinearLayout) rootView, main, binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
