/*
 * Binds the live_item layout, a RelativeLayout root with three TextViews: title, distance and
 * goTo. An instance comes either from inflate, which hands the new view to bind, or from bind on a
 * view that is already inflated. bind refuses to build the object if any of the three views is
 * missing.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class LiveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView goTo;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only way to get an instance is bind, after its null checks.
   */
  private LiveItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView distance,
      @NonNull TextView goTo, @NonNull TextView title) {
    this.rootView = rootView;
    this.distance = distance;
    this.goTo = goTo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here lends layout params to the RelativeLayout root without attaching it;
    // the attachToParent flag alone controls attachment.
    View root = inflater.inflate(R.layout.live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up distance, go_to and title in that order; if go_to is absent, the exception names
   * go_to and title is never looked up.
   */
  @NonNull
  public static LiveItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.go_to;
      TextView goTo = rootView.findViewById(id);
      if (goTo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; a view of another type passed to bind throws
      // ClassCastException here.
      return new LiveItemBinding((RelativeLayout) rootView, distance, goTo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
