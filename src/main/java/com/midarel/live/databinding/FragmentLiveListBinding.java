/*
 * Binds the live-list fragment layout, whose frame-layout root is also exposed as liveListLoading
 * and contains a pull-to-refresh list found by id. The inflate overloads create the view tree and
 * hand it to bind. bind performs the single lookup and either builds the binding or throws with
 * that id's name.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.live.R;

public final class FragmentLiveListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshListView liveList;

  @NonNull
  public final FrameLayout liveListLoading;

  private FragmentLiveListBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshListView liveList, @NonNull FrameLayout liveListLoading) {
    this.rootView = rootView;
    this.liveList = liveList;
    this.liveListLoading = liveListLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the optional attach happens afterwards through
    // addView.
    View root = inflater.inflate(R.layout.fragment_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // live_list is the only required child, so it is the only id that can appear in the error
      // message.
      id = R.id.live_list;
      PullToRefreshListView liveList = rootView.findViewById(id);
      if (liveList == null) {
        break missingId;
      }

      // liveListLoading is the root cast, not a child lookup, so a root of another type throws
      // ClassCastException.
      FrameLayout liveListLoading = (FrameLayout) rootView;

      return new FragmentLiveListBinding((FrameLayout) rootView, liveList, liveListLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
