/*
 * Holds references to the eleven views of the live_activity_native_player layout, used for a
 * player screen with a texture surface, a seek bar and playback controls. inflate inflates the
 * layout and passes its root to bind. bind finds each view by id in a fixed order and throws on
 * the first one that is absent, so every field is set in a returned instance. The root must be a
 * RelativeLayout, and no public field refers to the root itself.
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
import com.midarel.nim.R;

/**
 * Instances are fixed to the view tree given to bind. All fields are final and hold views found
 * under that root.
 */
public final class LiveActivityNativePlayerBinding implements ViewBinding {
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
   * Private so that only bind creates instances, and only after every lookup has returned a view.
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
    // Inflates without a parent, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityNativePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately through addView, so root stays the layout's own root.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_activity_native_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityNativePlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if img_mute and img_play_pause are found but img_scale is not, id still holds
    // R.id.img_scale at the break, and the exception names img_scale.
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

      // Reached only when all eleven lookups return non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new LiveActivityNativePlayerBinding((RelativeLayout) rootView, imgMute, imgPlayPause,
          imgScale, liveTexture, llBuffering, playerExit, renderLayout, rlControl, seekBar,
          tvTimeCurrent, tvTimeTotal);
    }
    // getResourceName gives a readable package:type/entry name for the failing id. It throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
