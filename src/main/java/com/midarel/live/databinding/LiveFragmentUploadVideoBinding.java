/*
 * Gives typed access to the upload-video fragment layout: a root LinearLayout that is also exposed
 * as flMain, plus one image and one text view. The inflate overloads create the tree and delegate
 * to bind. bind either returns a fully populated holder or throws for the first required view it
 * cannot find.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class LiveFragmentUploadVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flMain;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tvOk;

  private LiveFragmentUploadVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flMain, @NonNull ImageView imgVideo, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.imgVideo = imgVideo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attachment happens below only when
    // requested, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.live_fragment_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentUploadVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // img_video is checked before tv_ok. With both missing, the message names img_video.
    missingId: {
      LinearLayout fl_main = (LinearLayout) rootView;

      id = R.id.img_video;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new LiveFragmentUploadVideoBinding((LinearLayout) rootView, fl_main, imgVideo, tvOk);
    }
    // The id left by the failed step is turned into its resource name, so the message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
