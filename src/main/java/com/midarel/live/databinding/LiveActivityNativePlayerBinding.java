/*
 * Binds the live_activity_native_player layout: a RelativeLayout root holding an
 * AdvanceTextureView surface inside a FrameLayout, a LinearLayout, a SeekBar with two time
 * TextViews, and four ImageViews. inflate builds the layout and hands its root to bind, and bind
 * can also be called on an existing root. bind looks up 11 children by id and, only if all are
 * present, passes them to the private constructor, so each public field is set once and never
 * null.
 */
package com.midarel.live.databinding;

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
import com.midarel.live.R;

public final class LiveActivityNativePlayerBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgScale;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llBuffering;

  @NonNull
  public final ImageView playerExit;

  @NonNull
  public final FrameLayout renderLayout;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeTotal;

  /**
   * Private, so only bind creates instances. The ImageView parameters imgMute, imgPlayPause and
   * imgScale sit side by side, so reordering them in bind's call would compile yet bind each field
   * to the wrong view.
   */
  private LiveActivityNativePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMute, @NonNull ImageView imgPlayPause, @NonNull ImageView imgScale,
      @NonNull AdvanceTextureView liveTexture, @NonNull LinearLayout llBuffering,
      @NonNull ImageView playerExit, @NonNull FrameLayout renderLayout,
      @NonNull RelativeLayout rlControl, @NonNull SeekBar seekBar,
      @NonNull TextView tvTimeCurrent, @NonNull TextView tvTimeTotal) {
    this.rootView = rootView;
    this.imgMute = imgMute;
    this.imgPlayPause = imgPlayPause;
    this.imgScale = imgScale;
    this.liveTexture = liveTexture;
    this.llBuffering = llBuffering;
    this.playerExit = playerExit;
    this.renderLayout = renderLayout;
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
  public static LiveActivityNativePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout parameters are built for the root until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityNativePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so this always returns the layout root itself. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.live_activity_native_player, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityNativePlayerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // The lookup order decides which id is reported when more than one is missing: the earliest
      // one here wins. A view of the wrong class under a known id throws a ClassCastException at
      // its assignment instead.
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

      id = R.id.player_exit;
      ImageView playerExit = ViewBindings.findChildViewById(rootView, id);
      if (playerExit == null) {
        break missingId;
      }

      id = R.id.render_layout;
      FrameLayout renderLayout = ViewBindings.findChildViewById(rootView, id);
      if (renderLayout == null) {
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

      // Casting the root happens only here, after all 11 children were found. A root that is not a
      // RelativeLayout therefore passes every lookup and then fails with a ClassCastException.
      return new LiveActivityNativePlayerBinding((RelativeLayout) rootView, imgMute, imgPlayPause,
          imgScale, liveTexture, llBuffering, playerExit, renderLayout, rlControl, seekBar,
          tvTimeCurrent, tvTimeTotal);
    }
    // id was last set to the lookup that returned null, so this names exactly the missing view, in
    // package:type/entry form. For example, the name ends in id/seek_bar if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
