/*
 * Binds a layout rooted in a LinearLayout that holds a ListView and the included toolbar, the
 * latter exposed as a nested ToolbarBinding. inflate creates the tree and passes it to bind; bind
 * checks the list first, then the toolbar, and throws naming the first absent id, so a returned
 * binding has no null field.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.pro.R;

public final class ProActivityBindActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ProActivityBindActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView list, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.list = list;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityBindActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root itself so that bind receives the layout's own root, not the
    // parent the inflater would return when attaching.
    View root = inflater.inflate(R.layout.pro_activity_bind_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindActivityListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // A break here skips the return and reaches the throw with id set to the view that was not
    // found.
    missingId: {
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw toolbar View goes out of scope.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ProActivityBindActivityListBinding((LinearLayout) rootView, list,
          binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
