/*
 * Gives typed access to the toolbar_cancel layout: a Toolbar root plus three TextViews found by
 * the ids cancel_tv, complete_tv and title_middle. inflate builds the tree and passes its root to
 * bind. bind checks the children in that order and throws a NullPointerException naming the first
 * missing one. The holder is built only once all three are found.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ToolbarCancelBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView completeTv;

  /**
   * This holds the root view, not a child; it is the same Toolbar that getRoot() returns.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView titleMiddle;

  private ToolbarCancelBinding(@NonNull Toolbar rootView, @NonNull TextView cancelTv,
      @NonNull TextView completeTv, @NonNull Toolbar myToolbar, @NonNull TextView titleMiddle) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.completeTv = completeTv;
    this.myToolbar = myToolbar;
    this.titleMiddle = titleMiddle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done afterwards when asked for,
    // so the value passed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.toolbar_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCancelBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.complete_tv;
      TextView completeTv = rootView.findViewById(id);
      if (completeTv == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A non-Toolbar root throws ClassCastException only
      // if cancel_tv and complete_tv were both found first; otherwise the missing-id error is
      // thrown instead.
      Toolbar myToolbar = (Toolbar) rootView;

      id = R.id.title_middle;
      TextView titleMiddle = rootView.findViewById(id);
      if (titleMiddle == null) {
        break missingId;
      }

      return new ToolbarCancelBinding((Toolbar) rootView, cancelTv, completeTv, myToolbar,
          titleMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
