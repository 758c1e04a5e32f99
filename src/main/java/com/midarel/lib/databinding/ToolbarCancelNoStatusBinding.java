/*
 * Gives typed access to the toolbar_cancel_no_status layout, with the same four fields and lookup
 * order as the toolbar_cancel binding. inflate produces the tree and hands it to bind. bind
 * resolves cancel_tv, complete_tv and title_middle, and reports the first one it cannot find as a
 * NullPointerException carrying its resource name. A fully built holder therefore never has a null
 * field.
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

public final class ToolbarCancelNoStatusBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView completeTv;

  /**
   * This is the cast root rather than a found child, so it and getRoot() are one object.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView titleMiddle;

  private ToolbarCancelNoStatusBinding(@NonNull Toolbar rootView, @NonNull TextView cancelTv,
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
  public static ToolbarCancelNoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCancelNoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root. An attachment the caller asks
    // for is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_cancel_no_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCancelNoStatusBinding bind(@NonNull View rootView) {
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

      // The cast runs after the first two lookups, so a wrong root type throws ClassCastException
      // only when those two children exist; a missing title_middle is still checked afterwards.
      Toolbar myToolbar = (Toolbar) rootView;

      id = R.id.title_middle;
      TextView titleMiddle = rootView.findViewById(id);
      if (titleMiddle == null) {
        break missingId;
      }

      return new ToolbarCancelNoStatusBinding((Toolbar) rootView, cancelTv, completeTv, myToolbar,
          titleMiddle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
