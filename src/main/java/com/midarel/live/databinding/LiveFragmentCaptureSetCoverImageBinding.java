/*
 * Binds the live_fragment_capture_set_cover_image layout, exposing its LinearLayout root, the
 * btn_open Button and the img_add ImageView as fields. Either inflate overload inflates the layout
 * unattached, adds it to the parent only on request, and passes the root to bind. bind looks up
 * btn_open and then img_add, constructing the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class LiveFragmentCaptureSetCoverImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView imgAdd;

  private LiveFragmentCaptureSetCoverImageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpen, @NonNull ImageView imgAdd) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.imgAdd = imgAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCaptureSetCoverImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCaptureSetCoverImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; attaching via addView
    // instead needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_fragment_capture_set_cover_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCaptureSetCoverImageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_open;
      // The assignment casts the result to Button, so a view with this id of another type throws
      // ClassCastException here.
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      // Checked after btn_open, so when both views are missing the exception names btn_open.
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new LiveFragmentCaptureSetCoverImageBinding((LinearLayout) rootView, btnOpen, imgAdd);
    }
    // Converts the id recorded before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
