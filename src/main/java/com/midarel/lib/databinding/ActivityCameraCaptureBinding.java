/*
 * Binds the camera capture layout, whose root is a FrameLayout, to eleven typed child fields:
 * close and switch-camera icons, a record button, three RelativeLayout containers, a texture view
 * for preview, two text actions, a top view and a video player. inflate builds the view tree and
 * hands its root to bind. bind resolves every child by id in declaration order and constructs the
 * binding only once all eleven lookups succeed. The fields are final and set once, so a binding
 * always reflects the tree it was bound to.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;
import com.midarel.lib.ui.widget.camera.AutoFitTextureView;
import com.midarel.lib.ui.widget.camera.RecordedButton;
import com.midarel.lib.ui.widget.camera.ReviewVideoView;

public final class ActivityCameraCaptureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as FrameLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSwitchCamera;

  @NonNull
  public final RecordedButton rbStart;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final AutoFitTextureView texture;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRecapture;

  @NonNull
  public final View vTop;

  @NonNull
  public final ReviewVideoView vvPlayer;

  /**
   * Private, so instances come only from bind, which passes in views it has already found in the
   * tree.
   */
  private ActivityCameraCaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgSwitchCamera, @NonNull RecordedButton rbStart,
      @NonNull RelativeLayout rlControl, @NonNull RelativeLayout rlPreview,
      @NonNull RelativeLayout rlRecord, @NonNull AutoFitTextureView texture, @NonNull TextView tvOk,
      @NonNull TextView tvRecapture, @NonNull View vTop, @NonNull ReviewVideoView vvPlayer) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgSwitchCamera = imgSwitchCamera;
    this.rbStart = rbStart;
    this.rlControl = rlControl;
    this.rlPreview = rlPreview;
    this.rlRecord = rlRecord;
    this.texture = texture;
    this.tvOk = tvOk;
    this.tvRecapture = tvRecapture;
    this.vTop = vTop;
    this.vvPlayer = vvPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching happens by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraCaptureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // findViewById searches the root and all its descendants, so views nested inside the
    // RelativeLayout containers are still found. The first missing id stops the search. For
    // example, if rb_start is absent, imgClose and imgSwitchCamera are found, id holds
    // R.id.rb_start at the break, and the exception names that resource.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_switch_camera;
      ImageView imgSwitchCamera = rootView.findViewById(id);
      if (imgSwitchCamera == null) {
        break missingId;
      }

      id = R.id.rb_start;
      RecordedButton rbStart = rootView.findViewById(id);
      if (rbStart == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = rootView.findViewById(id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.rl_preview;
      RelativeLayout rlPreview = rootView.findViewById(id);
      if (rlPreview == null) {
        break missingId;
      }

      id = R.id.rl_record;
      RelativeLayout rlRecord = rootView.findViewById(id);
      if (rlRecord == null) {
        break missingId;
      }

      id = R.id.texture;
      AutoFitTextureView texture = rootView.findViewById(id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_recapture;
      TextView tvRecapture = rootView.findViewById(id);
      if (tvRecapture == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.vv_player;
      ReviewVideoView vvPlayer = rootView.findViewById(id);
      if (vvPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and it runs only
      // after every child was found.
      return new ActivityCameraCaptureBinding((FrameLayout) rootView, imgClose, imgSwitchCamera,
          rbStart, rlControl, rlPreview, rlRecord, texture, tvOk, tvRecapture, vTop, vvPlayer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
