/*
 * Holds typed references to the three child views of main_fragment_push_active under a
 * LinearLayout root. inflate builds the view tree and delegates to bind. bind checks
 * rl_clear_notice, rv_push_notice and tv_clear_notice in that order and builds the binding only
 * when all three are present.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.yft.R;

public final class MainFragmentPushActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClearNotice;

  @NonNull
  public final PullToRefreshRecycleView rvPushNotice;

  @NonNull
  public final TextView tvClearNotice;

  private MainFragmentPushActiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClearNotice, @NonNull PullToRefreshRecycleView rvPushNotice,
      @NonNull TextView tvClearNotice) {
    this.rootView = rootView;
    this.rlClearNotice = rlClearNotice;
    this.rvPushNotice = rvPushNotice;
    this.tvClearNotice = tvClearNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPushActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must not be null when attachToParent is true, because addView is called on it without a
   * check. A null parent with false simply gives the root no parent layout params.
   */
  @NonNull
  public static MainFragmentPushActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_push_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPushActiveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first missing view.
    int id;
    missingId: {
      id = R.id.rl_clear_notice;
      RelativeLayout rlClearNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlClearNotice == null) {
        break missingId;
      }

      id = R.id.rv_push_notice;
      // The result is assigned to a PullToRefreshRecycleView, so a view of another class under
      // this id fails with ClassCastException instead of the missing-id error.
      PullToRefreshRecycleView rvPushNotice = ViewBindings.findChildViewById(rootView, id);
      if (rvPushNotice == null) {
        break missingId;
      }

      id = R.id.tv_clear_notice;
      TextView tvClearNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvClearNotice == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new MainFragmentPushActiveBinding((LinearLayout) rootView, rlClearNotice, rvPushNotice,
          tvClearNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
