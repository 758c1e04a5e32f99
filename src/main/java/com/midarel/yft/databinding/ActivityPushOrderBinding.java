/*
 * Binds the activity_push_order layout, which holds an empty-state container, an included toolbar
 * and a pull-to-refresh list. inflate builds the layout and passes its root to bind. bind checks
 * each required view by id and throws with the resource name of the first missing one. The toolbar
 * is held as a nested ToolbarBinding instead of a raw view.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.yft.R;

public final class ActivityPushOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLinear;

  /**
   * This is the nested binding for the included toolbar layout, and the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final PullToRefreshListView pushOrderList;

  private ActivityPushOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLinear, @NonNull ToolbarBinding myToolbar,
      @NonNull PullToRefreshListView pushOrderList) {
    this.rootView = rootView;
    this.emptyLinear = emptyLinear;
    this.myToolbar = myToolbar;
    this.pushOrderList = pushOrderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when requested, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_push_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_linear;
      LinearLayout emptyLinear = rootView.findViewById(id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The toolbar is looked up as a plain View because it is the root of an included layout.
      // ToolbarBinding.bind wraps it on the next step.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // This runs before push_order_list is checked, so any failure raised inside
      // ToolbarBinding.bind surfaces ahead of a missing list.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.push_order_list;
      PullToRefreshListView pushOrderList = rootView.findViewById(id);
      if (pushOrderList == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so a root of another type fails here
      // with ClassCastException.
      return new ActivityPushOrderBinding((LinearLayout) rootView, emptyLinear, binding_myToolbar,
          pushOrderList);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
