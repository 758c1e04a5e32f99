/*
 * Wraps the latest-purchase layout, a FrameLayout root holding a PullToRefreshListView, in one
 * object. inflate loads the layout and passes the root to bind. bind uses the root itself for
 * latestFragment and finds the list by ID. If the list is absent, bind throws a
 * NullPointerException that names that ID.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.trade.R;

public final class FragmentLatestPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout latestFragment;

  @NonNull
  public final PullToRefreshListView list;

  private FragmentLatestPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout latestFragment, @NonNull PullToRefreshListView list) {
    this.rootView = rootView;
    this.latestFragment = latestFragment;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_latest_purchase, parent, false);
    // Requires a non-null parent when attachToParent is true, because the root is added here with
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup. A root that is not a FrameLayout throws ClassCastException before
      // the list is checked, and latestFragment ends up as the same object as rootView.
      FrameLayout latestFragment = (FrameLayout) rootView;

      id = R.id.list;
      PullToRefreshListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new FragmentLatestPurchaseBinding((FrameLayout) rootView, latestFragment, list);
    }
    // Only list can be missing here, so id always holds the list's ID when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
