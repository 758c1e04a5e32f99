/*
 * Binds the comp_fragment_pro_list layout, whose FrameLayout root holds a single
 * PullToRefreshRecycleView. inflate builds the tree and bind resolves that one child, so a missing
 * rv id raises an exception naming the resource instead of leaving a null field.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class CompFragmentProListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference kept; getRoot returns the FrameLayout around it.
   */
  @NonNull
  public final PullToRefreshRecycleView rv;

  private CompFragmentProListBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshRecycleView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentProListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root itself; attaching is left to
    // the explicit addView.
    View root = inflater.inflate(R.layout.comp_fragment_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentProListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the error path can only ever report the rv id.
    missingId: {
      id = R.id.rv;
      PullToRefreshRecycleView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, matching the type getRoot declares.
      return new CompFragmentProListBinding((FrameLayout) rootView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
