/*
 * Binds the live_layout_player_control layout to twelve typed child fields: five ImageViews, three
 * TextViews, a SeekBar, a LinearLayout, a nested RelativeLayout and an ImageButton, all under a
 * RelativeLayout root. The inflate overloads create the tree and call bind. bind looks up each
 * child by id in a fixed order and returns a fully populated instance, or throws
 * NullPointerException naming the first missing id. PlayerControlLayoutBinding looks up the same
 * twelve ids plus four more, but it types player_exit as ImageView where this class uses
 * ImageButton.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class LiveLayoutPlayerControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioRemind;

  @NonNull
  public final LinearLayout bufferingPrompt;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final ImageView mediacontrollerPlayPause;

  @NonNull
  public final SeekBar mediacontrollerSeekbar;

  @NonNull
  public final TextView mediacontrollerTimeCurrent;

  @NonNull
  public final TextView mediacontrollerTimeTotal;

  @NonNull
  public final RelativeLayout playToolbar;

  /**
   * Typed as ImageButton here, while PlayerControlLayoutBinding reads the same player_exit id as
   * ImageView. Code shared between the two bindings can only rely on the ImageView part of this
   * field.
   */
  @NonNull
  public final ImageButton playerExit;

  @NonNull
  public final ImageView snapShot;

  @NonNull
  public final ImageView videoPlayerMute;

  @NonNull
  public final ImageView videoPlayerScale;

  /**
   * Private, so the only way to get an instance is bind (directly or via inflate), which
   * guarantees every argument is non-null.
   */
  private LiveLayoutPlayerControlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioRemind, @NonNull LinearLayout bufferingPrompt,
      @NonNull TextView fileName, @NonNull ImageView mediacontrollerPlayPause,
      @NonNull SeekBar mediacontrollerSeekbar, @NonNull TextView mediacontrollerTimeCurrent,
      @NonNull TextView mediacontrollerTimeTotal, @NonNull RelativeLayout playToolbar,
      @NonNull ImageButton playerExit, @NonNull ImageView snapShot,
      @NonNull ImageView videoPlayerMute, @NonNull ImageView videoPlayerScale) {
    this.rootView = rootView;
    this.audioRemind = audioRemind;
    this.bufferingPrompt = bufferingPrompt;
    this.fileName = fileName;
    this.mediacontrollerPlayPause = mediacontrollerPlayPause;
    this.mediacontrollerSeekbar = mediacontrollerSeekbar;
    this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
    this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    this.playToolbar = playToolbar;
    this.playerExit = playerExit;
    this.snapShot = snapShot;
    this.videoPlayerMute = videoPlayerMute;
    this.videoPlayerScale = videoPlayerScale;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no parent-derived layout params. The caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, passing the parent only so its layout params apply.
    // Attaching happens through addView, which throws NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.live_layout_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutPlayerControlBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The twelve lookups run in the order written below and stop at the first null result.
    // Example: if audio_remind and buffering_prompt resolve but file_name does not, the block is
    // left with id equal to R.id.file_name, and the nine later ids are never searched.
    missingId: {
      id = R.id.audio_remind;
      ImageView audioRemind = rootView.findViewById(id);
      if (audioRemind == null) {
        break missingId;
      }

      id = R.id.buffering_prompt;
      LinearLayout bufferingPrompt = rootView.findViewById(id);
      if (bufferingPrompt == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.mediacontroller_play_pause;
      ImageView mediacontrollerPlayPause = rootView.findViewById(id);
      if (mediacontrollerPlayPause == null) {
        break missingId;
      }

      id = R.id.mediacontroller_seekbar;
      // The view under mediacontroller_seekbar must be a SeekBar or a subclass of it, otherwise
      // this assignment throws ClassCastException rather than reaching the null check.
      SeekBar mediacontrollerSeekbar = rootView.findViewById(id);
      if (mediacontrollerSeekbar == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_current;
      TextView mediacontrollerTimeCurrent = rootView.findViewById(id);
      if (mediacontrollerTimeCurrent == null) {
        break missingId;
      }

      id = R.id.mediacontroller_time_total;
      TextView mediacontrollerTimeTotal = rootView.findViewById(id);
      if (mediacontrollerTimeTotal == null) {
        break missingId;
      }

      id = R.id.play_toolbar;
      RelativeLayout playToolbar = rootView.findViewById(id);
      if (playToolbar == null) {
        break missingId;
      }

      id = R.id.player_exit;
      // A plain ImageView under player_exit throws ClassCastException here, because this binding
      // requires an ImageButton. An ImageButton satisfies both this binding and
      // PlayerControlLayoutBinding, since ImageButton extends ImageView.
      ImageButton playerExit = rootView.findViewById(id);
      if (playerExit == null) {
        break missingId;
      }

      // This id keeps its camel-case name, so a missing view is reported with a resource name
      // ending in id/snapShot.
      id = R.id.snapShot;
      ImageView snapShot = rootView.findViewById(id);
      if (snapShot == null) {
        break missingId;
      }

      id = R.id.video_player_mute;
      ImageView videoPlayerMute = rootView.findViewById(id);
      if (videoPlayerMute == null) {
        break missingId;
      }

      id = R.id.video_player_scale;
      ImageView videoPlayerScale = rootView.findViewById(id);
      if (videoPlayerScale == null) {
        break missingId;
      }

      // The cast runs only after all twelve children were found, and it throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new LiveLayoutPlayerControlBinding((RelativeLayout) rootView, audioRemind,
          bufferingPrompt, fileName, mediacontrollerPlayPause, mediacontrollerSeekbar,
          mediacontrollerTimeCurrent, mediacontrollerTimeTotal, playToolbar, playerExit, snapShot,
          videoPlayerMute, videoPlayerScale);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // which id was absent rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
