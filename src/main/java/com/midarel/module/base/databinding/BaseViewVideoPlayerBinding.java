/*
 * Binds base_view_video_player, a RelativeLayout root whose eleven required child views, among
 * them an AdvanceTextureView from the player kit, a SeekBar and two time TextViews, are exposed as
 * typed final fields. Either inflate overload creates the tree and passes it to bind, which looks
 * up every child by id and only then constructs the binding. The class holds no player state: it
 * starts no playback, attaches no listeners and does not connect the texture view to a player.
 * Callers use the fields after inflate or bind returns.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.midarel.module.base.R;

public final class BaseViewVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a reference only; this class adds no views to it.
   */
  @NonNull
  public final FrameLayout flRender;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgScale;

  @NonNull
  public final ImageView imgVideoCover;

  /**
   * Typed as the player kit's texture view. If the layout declares another class under
   * live_texture, the typed assignment in bind throws ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llBuffering;

  @NonNull
  public final RelativeLayout rlControl;

  /**
   * Bound as is; this class sets no listener, max or progress on it.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Both time labels are plain TextViews; nothing here formats or updates their text.
   */
  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeTotal;

  private BaseViewVideoPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flRender, @NonNull ImageView imgMute, @NonNull ImageView imgPlayPause,
      @NonNull ImageView imgScale, @NonNull ImageView imgVideoCover,
      @NonNull AdvanceTextureView liveTexture, @NonNull LinearLayout llBuffering,
      @NonNull RelativeLayout rlControl, @NonNull SeekBar seekBar, @NonNull TextView tvTimeCurrent,
      @NonNull TextView tvTimeTotal) {
    this.rootView = rootView;
    this.flRender = flRender;
    this.imgMute = imgMute;
    this.imgPlayPause = imgPlayPause;
    this.imgScale = imgScale;
    this.imgVideoCover = imgVideoCover;
    this.liveTexture = liveTexture;
    this.llBuffering = llBuffering;
    this.rlControl = rlControl;
    this.seekBar = seekBar;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeTotal = tvTimeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. Passing false keeps the returned view the layout root,
    // so bind searches the player layout itself.
    View root = inflater.inflate(R.layout.base_view_video_player, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, fl_render through tv_time_total. Each stores its id first, so
    // the break reports the first missing one and later ids are never searched. For example, if
    // seek_bar and tv_time_total are both absent, only seek_bar is named. A root that is not a
    // ViewGroup fails at fl_render.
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

      id = R.id.img_play_pause;
      ImageView imgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.img_scale;
      ImageView imgScale = ViewBindings.findChildViewById(rootView, id);
      if (imgScale == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.live_texture;
      AdvanceTextureView liveTexture = ViewBindings.findChildViewById(rootView, id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.ll_buffering;
      LinearLayout llBuffering = ViewBindings.findChildViewById(rootView, id);
      if (llBuffering == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = ViewBindings.findChildViewById(rootView, id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_time_current;
      TextView tvTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCurrent == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a root of the wrong type yields
      // ClassCastException.
      return new BaseViewVideoPlayerBinding((RelativeLayout) rootView, flRender, imgMute,
          imgPlayPause, imgScale, imgVideoCover, liveTexture, llBuffering, rlControl, seekBar,
          tvTimeCurrent, tvTimeTotal);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
