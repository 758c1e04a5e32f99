/*
 * Binds the live_fragment_capture_set_pro_list layout, whose FrameLayout root holds a btn_open
 * Button and a PullToRefreshListView. Either inflate overload inflates the layout unattached, adds
 * it to the parent when asked, and forwards the root to bind. bind resolves btn_open first and lv
 * second. It builds the binding only when both resolve, and otherwise throws naming the id that
 * failed first.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.live.R;

public final class LiveFragmentCaptureSetProListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnOpen;

  /**
   * Typed as the pull-to-refresh library's list view, so callers reach that widget's own API
   * directly.
   */
  @NonNull
  public final PullToRefreshListView lv;

  private LiveFragmentCaptureSetProListBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnOpen, @NonNull PullToRefreshListView lv) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.lv = lv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCaptureSetProListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCaptureSetProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, comes back; addView then attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_fragment_capture_set_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCaptureSetProListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.lv;
      // The assignment casts to PullToRefreshListView, so a different view type under this id
      // throws ClassCastException.
      PullToRefreshListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type fails this cast.
      return new LiveFragmentCaptureSetProListBinding((FrameLayout) rootView, btnOpen, lv);
    }
    // Builds the message from the id set just before the failed lookup, e.g. one ending in id/lv
    // when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
