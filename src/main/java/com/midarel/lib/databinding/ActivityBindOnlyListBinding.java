/*
 * View binding for activity_bind_only_list, holding the root LinearLayout, a PullToRefreshListView
 * named list and the included toolbar. inflate inflates without attaching and adds the view to the
 * parent itself when asked. bind finds each view by id once and throws on the first one missing.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.R;

public final class ActivityBindOnlyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ActivityBindOnlyListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView list, @NonNull ToolbarBinding myToolbar) {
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
  public static ActivityBindOnlyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindOnlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the layout root is returned for bind. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bind_only_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindOnlyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the missing view: list is checked
    // first, then my_toolbar.
    missingId: {
      id = R.id.list;
      PullToRefreshListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own ToolbarBinding from its root view.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityBindOnlyListBinding((LinearLayout) rootView, list, binding_myToolbar);
    }
    // The resource name of the first absent id goes into the NullPointerException message, so the
    // missing view can be identified from the crash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
