/*
 * Holds references to the sixteen views of the live_activity_playback_play layout: player controls
 * over a texture surface plus a room-info block with an avatar, room name and room id. inflate
 * inflates the layout and passes its root to bind. bind looks up each view by id in a fixed order
 * and throws on the first absent one, so every field of a returned instance is set. The root must
 * be a RelativeLayout, and no public field refers to the root itself.
 */
package com.midarel.nim.databinding;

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
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.nim.R;

/**
 * All fields are final, so an instance stays bound to the one view tree passed to bind.
 */
public final class LiveActivityPlaybackPlayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view that bind received.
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
   * CircleImageView comes from the app's UI library. bind throws ClassCastException if the view
   * under master_head is of another class.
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
   * Private so that bind is the only caller, and it passes only views it has already checked for
   * null.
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
    // Inflates without a parent and without attaching. The caller must place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityPlaybackPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only lets it build layout params for
    // root, and addView does the attaching, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.live_activity_playback_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static LiveActivityPlaybackPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if iv_playback is missing, the four lookups before it succeed, id holds
    // R.id.iv_playback at the break, and the exception names iv_playback even if later views are
    // also absent.
    missingId: {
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

      id = R.id.iv_playback;
      ImageView ivPlayback = rootView.findViewById(id);
      if (ivPlayback == null) {
        break missingId;
      }

      id = R.id.live_texture;
      AdvanceTextureView liveTexture = rootView.findViewById(id);
      if (liveTexture == null) {
        break missingId;
      }

      id = R.id.ll_buffering;
      LinearLayout llBuffering = rootView.findViewById(id);
      if (llBuffering == null) {
        break missingId;
      }

      id = R.id.master_head;
      CircleImageView masterHead = rootView.findViewById(id);
      if (masterHead == null) {
        break missingId;
      }

      id = R.id.player_exit;
      ImageView playerExit = rootView.findViewById(id);
      if (playerExit == null) {
        break missingId;
      }

      id = R.id.render_layout;
      FrameLayout renderLayout = rootView.findViewById(id);
      if (renderLayout == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout rlControl = rootView.findViewById(id);
      if (rlControl == null) {
        break missingId;
      }

      id = R.id.rl_room_info;
      RelativeLayout rlRoomInfo = rootView.findViewById(id);
      if (rlRoomInfo == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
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

      // Reached only when all sixteen lookups return non-null. The cast of rootView throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new LiveActivityPlaybackPlayBinding((RelativeLayout) rootView, imgMute, imgPlayPause,
          imgScale, ivPlayback, liveTexture, llBuffering, masterHead, playerExit, renderLayout,
          rlControl, rlRoomInfo, roomName, seekBar, tvRoomId, tvTimeCurrent, tvTimeTotal);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. It throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    // If a layout change removes or renames any id looked up above, it fails here when binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
