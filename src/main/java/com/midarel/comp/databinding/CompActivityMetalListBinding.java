/*
 * Binds the comp_activity_metal_list layout. bind finds a GridView and the included toolbar under
 * the LinearLayout root, wraps the toolbar view with ToolbarBinding.bind, and passes both to the
 * private constructor. inflate inflates without attaching, optionally adds the root to the given
 * parent, and then calls bind.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.databinding.ToolbarBinding;

public final class CompActivityMetalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ToolbarBinding myToolbar;

  private CompActivityMetalListBinding(@NonNull LinearLayout rootView, @NonNull GridView gridview,
      @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.gridview = gridview;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityMetalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityMetalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_activity_metal_list, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityMetalListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // gridview is checked first, then my_toolbar. Whichever is first found missing is the one
    // named in the exception.
    missingId: {
      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The LinearLayout cast runs only after both lookups pass, so a missing id is reported ahead
      // of a wrong root type.
      return new CompActivityMetalListBinding((LinearLayout) rootView, gridview, binding_myToolbar);
    }
    // For example, if gridview is found but my_toolbar is not, the name resolved here ends in
    // id/my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
