/*
 * Binds the live_window_live_pause_notice layout, a LinearLayout root with one required TextView.
 * bind exposes the root both as getRoot() and as llMain, and throws if tv_notice cannot be found.
 * Both inflate overloads go through bind.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class LiveWindowLivePauseNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root by a cast rather than by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvNotice;

  private LiveWindowLivePauseNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWindowLivePauseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWindowLivePauseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then attached by addView only when asked. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_window_live_pause_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWindowLivePauseNoticeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before tv_notice is checked.
    LinearLayout llMain = (LinearLayout) rootView;

    // With only one required child, a plain null check replaces the labeled block used in the
    // other bindings, and the id in the message is always tv_notice.
    int id = R.id.tv_notice;
    TextView tvNotice = rootView.findViewById(id);
    if (tvNotice == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Passes the root twice, so getRoot() and llMain return the same LinearLayout.
    return new LiveWindowLivePauseNoticeBinding((LinearLayout) rootView, llMain, tvNotice);
  }
}
