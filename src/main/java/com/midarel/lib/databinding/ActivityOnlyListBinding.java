/*
 * Binds a layout whose root LinearLayout holds a pull-to-refresh list from the handmark library
 * and an included toolbar. The flow matches the other bindings: inflate builds the tree without
 * attaching, optionally adds it to parent, then calls bind. bind resolves the list and the toolbar
 * by id.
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

public final class ActivityOnlyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PullToRefreshListView, so the view with the list id must be that widget. The generic
   * findViewById result is cast on assignment, and a view of another class there fails with
   * ClassCastException.
   */
  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final ToolbarBinding myToolbar;

  private ActivityOnlyListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOnlyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_only_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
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
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      return new ActivityOnlyListBinding((LinearLayout) rootView, list, binding_myToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
