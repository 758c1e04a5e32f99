/*
 * Binds the live_activity_playback_play layout, a RelativeLayout root with an AdvanceTextureView
 * in a FrameLayout, a SeekBar and its two time TextViews, and five ImageViews. It also holds a
 * CircleImageView, a nested RelativeLayout and two more TextViews. The path is inflate, then bind,
 * then the private constructor, or bind alone on an existing root. bind checks 16 child ids in a
 * fixed order and stops at the first absent one, so a constructed instance always has every public
 * field filled.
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
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.live.R;

public final class LiveActivityPlaybackPlayBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike rlMain in the bind-notice binding, no public field also
   * points at the root.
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
  public final ImageView ivPlayback;

  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llBuffering;

  /**
   * Typed as the CircleImageView from the shared UI widget library, so the view under master_head
   * must be that class or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView masterHead;

  @NonNull
  public final ImageView playerExit;

  @NonNull
  public final FrameLayout renderLayout;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlRoomInfo;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeTotal;

  /**
   * Private, so instances come only from bind once all 16 views are found. Several adjacent
   * parameters share a type, such as roomName and tvRoomId or the two time TextViews, so the order
   * in bind's call must match or fields silently point at the wrong views.
   */
  private LiveActivityPlaybackPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMute, @NonNull ImageView imgPlayPause, @NonNull ImageView imgScale,
      @NonNull ImageView ivPlayback, @NonNull AdvanceTextureView liveTexture,
      @NonNull LinearLayout llBuffering, @NonNull CircleImageView masterHead,
      @NonNull ImageView playerExit, @NonNull FrameLayout renderLayout,
      @NonNull RelativeLayout rlControl, @NonNull RelativeLayout rlRoomInfo,
      @NonNull TextView roomName, @NonNull SeekBar seekBar, @NonNull TextView tvRoomId,
      @NonNull TextView tvTimeCurrent, @NonNull TextView tvTimeTotal) {
    this.rootView = rootView;
    this.imgMute = imgMute;
    this.imgPlayPause = imgPlayPause;
    this.imgScale = imgScale;
    this.ivPlayback = ivPlayback;
    this.liveTexture = liveTexture;
    this.llBuffering = llBuffering;
    this.masterHead = masterHead;
    this.playerExit = playerExit;
    this.renderLayout = renderLayout;
    this.rlControl = rlControl;
    this.rlRoomInfo = rlRoomInfo;
    this.roomName = roomName;
    this.seekBar = seekBar;
    this.tvRoomId = tvRoomId;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeTotal = tvTimeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityPlaybackPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not built until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityPlaybackPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent.
    // This keeps bind working on the inflated tree, while the parent still shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.live_activity_playback_play, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityPlaybackPlayBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // When several ids are absent, the error names the first one in this order. For example,
      // with img_mute and tv_room_id both missing, only img_mute appears. A view of an unexpected
      // class under one of these ids throws a ClassCastException at its assignment.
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

      id = R.id.iv_playback;
      ImageView ivPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayback == null) {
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

      // Found by id like the other children, so master_head must exist below the root even though
      // it sits among the room-info views.
      id = R.id.master_head;
      CircleImageView masterHead = ViewBindings.findChildViewById(rootView, id);
      if (masterHead == null) {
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

      id = R.id.rl_room_info;
      RelativeLayout rlRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomInfo == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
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

      // Runs only when all 16 lookups succeeded. The root cast is first made here, so a root that
      // is not a RelativeLayout gets through every lookup and then fails with a
      // ClassCastException.
      return new LiveActivityPlaybackPlayBinding((RelativeLayout) rootView, imgMute, imgPlayPause,
          imgScale, ivPlayback, liveTexture, llBuffering, masterHead, playerExit, renderLayout,
          rlControl, rlRoomInfo, roomName, seekBar, tvRoomId, tvTimeCurrent, tvTimeTotal);
    }
    // Only reachable by break, with id still holding the lookup that returned null.
    // getResourceName turns it into package:type/entry form, such as a name ending in
    // id/tv_room_id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers either get a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
