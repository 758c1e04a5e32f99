/*
 * Binds base_item_exo_video_player to typed fields. This is a RelativeLayout that hosts a Media3
 * PlayerView, an AspectRatioFrameLayout, a render FrameLayout, a cover image, a mute image and a
 * progress bar. Both inflate variants build the tree and end in bind, which resolves all six
 * children by id in a fixed order. A missing child stops binding with a NullPointerException that
 * names the first absent id. Otherwise the private constructor stores the references, and the
 * binding keeps no playback state of its own.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class BaseItemExoVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flRender;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * Held as a Media3 PlayerView although its id is live_texture. The type comes from the variable
   * it is assigned to in bind, so the layout must place a PlayerView or a subclass at that id.
   */
  @NonNull
  public final PlayerView liveTexture;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as Media3's AspectRatioFrameLayout, so callers can set its aspect ratio or resize mode
   * directly.
   */
  @NonNull
  public final AspectRatioFrameLayout videoFrame;

  private BaseItemExoVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRender, @NonNull ImageView imgMute, @NonNull ImageView imgVideoCover,
      @NonNull PlayerView liveTexture, @NonNull ProgressBar progressBar,
      @NonNull AspectRatioFrameLayout videoFrame) {
    this.rootView = rootView;
    this.flRender = flRender;
    this.imgMute = imgMute;
    this.imgVideoCover = imgVideoCover;
    this.liveTexture = liveTexture;
    this.progressBar = progressBar;
    this.videoFrame = videoFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemExoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemExoVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment happens below only when requested, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.base_item_exo_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemExoVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so a break leaves it holding the missing view's id. For
    // example, with fl_render, img_mute and img_video_cover present but live_texture absent, the
    // exception names live_texture.
    missingId: {
      id = R.id.fl_render;
      FrameLayout flRender = ViewBindings.findChildViewById(rootView, id);
      if (flRender == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.live_texture;
      PlayerView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_frame;
      AspectRatioFrameLayout videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind receives a root of
      // another type.
      return new BaseItemExoVideoPlayerBinding((RelativeLayout) rootView, flRender, imgMute,
          imgVideoCover, liveTexture, progressBar, videoFrame);
    }
    // Turns the int id of the view that came back null into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
