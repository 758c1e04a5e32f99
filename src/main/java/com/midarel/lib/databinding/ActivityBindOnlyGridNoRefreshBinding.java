/*
 * View binding for activity_bind_only_grid_no_refresh. It looks up the grid list, the toolbar
 * include and the bottom text view by id once and keeps them as fields, and getRoot returns the
 * root LinearLayout. inflate always inflates without attaching and then adds the view to the
 * parent itself when asked. bind does all the lookups and fails at the first view it cannot find.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.ScrollGridView;

public final class ActivityBindOnlyGridNoRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollGridView list;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvBottom;

  private ActivityBindOnlyGridNoRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollGridView list, @NonNull ToolbarBinding myToolbar, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.list = list;
    this.myToolbar = myToolbar;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindOnlyGridNoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindOnlyGridNoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind casts to LinearLayout.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bind_only_grid_no_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindOnlyGridNoRefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so breaking out of the block leaves id naming the first
    // missing view. Views are checked in the order list, my_toolbar, tv_bottom.
    missingId: {
      id = R.id.list;
      ScrollGridView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Only the include's root view is found here, and it is wrapped in its own ToolbarBinding.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_bottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityBindOnlyGridNoRefreshBinding((LinearLayout) rootView, list,
          binding_myToolbar, tvBottom);
    }
    // getResourceName returns the full package:id/name form, for example ending in id/tv_bottom,
    // and that text goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
