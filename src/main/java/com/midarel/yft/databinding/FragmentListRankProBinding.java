/*
 * Wraps the fragment_list_rank_pro layout, a FrameLayout root with one PullToRefreshListView,
 * which is exposed as the final field list. inflate creates the tree and passes it to bind, which
 * either finds the list by id or throws naming that id.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.yft.R;

public final class FragmentListRankProBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshListView list;

  private FragmentListRankProBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRankProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRankProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens through addView below,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list_rank_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRankProBinding bind(@NonNull View rootView) {
    // The required child view is looked up; if missing, break out to the error below.
    int id;
    missingId: {
      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though the
      // list was found.
      return new FragmentListRankProBinding((FrameLayout) rootView, list);
    }
    // With only one lookup, id here is always R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
