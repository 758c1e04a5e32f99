/*
 * Binds the activity_push_system layout in the same shape as the push-order binding, with
 * push_system_list as its list. Callers either inflate the layout, optionally attaching it to a
 * parent, or bind an existing root. bind resolves the empty-state container, the included toolbar
 * and the list in that order, and throws NullPointerException naming the first id that is missing.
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

/**
 * This holder is immutable, and its private constructor makes bind the only way to build one.
 */
public final class ActivityPushSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLinear;

  /**
   * This nested toolbar binding is created in bind from the view with id my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final PullToRefreshListView pushSystemList;

  private ActivityPushSystemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLinear, @NonNull ToolbarBinding myToolbar,
      @NonNull PullToRefreshListView pushSystemList) {
    this.rootView = rootView;
    this.emptyLinear = emptyLinear;
    this.myToolbar = myToolbar;
    this.pushSystemList = pushSystemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself rather than the
    // parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSystemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_linear;
      LinearLayout emptyLinear = rootView.findViewById(id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // This is a plain View lookup because the toolbar comes from an included layout.
      // ToolbarBinding.bind wraps it on the next step, before the list is checked.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.push_system_list;
      PullToRefreshListView pushSystemList = rootView.findViewById(id);
      if (pushSystemList == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has passed. A root of another
      // type fails here with ClassCastException.
      return new ActivityPushSystemBinding((LinearLayout) rootView, emptyLinear, binding_myToolbar,
          pushSystemList);
    }
    // The message uses the resource name of the id whose lookup failed, which is more readable
    // than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
