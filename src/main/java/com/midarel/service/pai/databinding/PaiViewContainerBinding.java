/*
 * Binds the pai_view_container layout: a RelativeLayout root, a FrameLayout child, a nested
 * RelativeLayout and two TextViews. The inflate methods pass the created root to bind. bind
 * searches the four ids in order, breaks out of the labeled block at the first miss and reports
 * that id.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.service.pai.R;

public final class PaiViewContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeStatus;

  private PaiViewContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RelativeLayout rlTime, @NonNull TextView tvTime,
      @NonNull TextView tvTimeStatus) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rlTime = rlTime;
    this.tvTime = tvTime;
    this.tvTimeStatus = tvTimeStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout root. The attach is then done
    // manually, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pai_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiViewContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id just before its lookup. If rl_time is absent, for example, id stays
    // R.id.rl_time after the break, and tv_time and tv_time_status are not checked.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_status;
      TextView tvTimeStatus = rootView.findViewById(id);
      if (tvTimeStatus == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout; any other root throws.
      return new PaiViewContainerBinding((RelativeLayout) rootView, flContainer, rlTime, tvTime,
          tvTimeStatus);
    }
    // The resolved name takes the form package:id/entry and identifies the first child that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
