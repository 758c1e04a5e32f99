/*
 * Wraps the pro_item_video_player layout: a RelativeLayout root with eleven required children,
 * namely a FrameLayout, four ImageViews, an AdvanceTextureView from the playerkit SDK, a
 * LinearLayout, a nested RelativeLayout, a SeekBar and two TextViews. inflate builds the view tree
 * and delegates to bind. bind resolves the children one at a time in a fixed order and either
 * returns a binding with all eleven fields filled or throws for the first id it cannot find. The
 * binding holds only these references and the root.
 */
package com.midarel.pro.databinding;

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

import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.midarel.pro.R;

public final class ProItemVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llBuffering;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeTotal;

  /**
   * Only bind calls this, so every argument has already been found in the same tree as rootView
   * before the object exists.
   */
  private ProItemVideoPlayerBinding(@NonNull RelativeLayout rootView,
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
  public static ProItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent to the inflater with attachToParent false lets it build the root's layout
    // params from the parent without adding it. The manual addView below does the attaching, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.pro_item_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // findViewById searches rootView and its descendants. A view that has the right id but another
    // type throws ClassCastException at the assignment rather than reaching the missing-id path.
    missingId: {
      id = R.id.fl_render;
      FrameLayout flRender = rootView.findViewById(id);
      if (flRender == null) {
        break missingId;
      }

      id = R.id.img_mute;
      ImageView imgMute = rootView.findViewById(id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.img_play_pause;
      ImageView imgPlayPause = rootView.findViewById(id);
      if (imgPlayPause == null) {
        break missingId;
      }

      id = R.id.img_scale;
      ImageView imgScale = rootView.findViewById(id);
      if (imgScale == null) {
        break missingId;
      }

      id = R.id.img_video_cover;
      ImageView imgVideoCover = rootView.findViewById(id);
      if (imgVideoCover == null) {
        break missingId;
      }

      id = R.id.live_texture;
      // live_texture must be declared in the layout as the SDK's AdvanceTextureView class; any
      // other view with this id fails the implicit cast.
      AdvanceTextureView liveTexture = rootView.findViewById(id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.ll_buffering;
      LinearLayout llBuffering = rootView.findViewById(id);
      if (llBuffering == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = rootView.findViewById(id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_time_current;
      TextView tvTimeCurrent = rootView.findViewById(id);
      if (tvTimeCurrent == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = rootView.findViewById(id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      // The root cast requires the top element of pro_item_video_player to be a RelativeLayout.
      return new ProItemVideoPlayerBinding((RelativeLayout) rootView, flRender, imgMute,
          imgPlayPause, imgScale, imgVideoCover, liveTexture, llBuffering, rlControl, seekBar,
          tvTimeCurrent, tvTimeTotal);
    }
    // Reached only by a break, where id still holds the last id tried. For example, it is
    // R.id.seek_bar when the first eight lookups succeeded and the ninth returned null.
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
