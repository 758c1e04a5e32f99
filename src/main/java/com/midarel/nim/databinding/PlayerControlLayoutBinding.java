/*
 * Binds the player_control_layout layout to sixteen typed child fields under a RelativeLayout
 * root: eleven ImageViews, one of them the lib CircleImageView, three TextViews, a SeekBar, a
 * LinearLayout and a nested RelativeLayout. Both inflate overloads create the tree and pass its
 * root to bind. bind looks up all sixteen ids in a fixed order and returns a complete instance, or
 * throws NullPointerException naming the first id not found. Twelve of these ids match
 * LiveLayoutPlayerControlBinding, so the two layouts can share handling of those controls, except
 * that player_exit is an ImageView here and an ImageButton there.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.nim.R;

public final class PlayerControlLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioRemind;

  @NonNull
  public final LinearLayout bufferingPrompt;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final CircleImageView imgCompLogo;

  @NonNull
  public final ImageView livePro;

  @NonNull
  public final ImageView love;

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
   * Typed as ImageView, which accepts an ImageButton too, so this binding is looser than
   * LiveLayoutPlayerControlBinding for the same player_exit id.
   */
  @NonNull
  public final ImageView playerExit;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView snapShot;

  @NonNull
  public final ImageView videoPlayerMute;

  @NonNull
  public final ImageView videoPlayerScale;

  /**
   * Private, so only bind creates instances, and each of the sixteen arguments has already passed
   * a null check.
   */
  private PlayerControlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioRemind, @NonNull LinearLayout bufferingPrompt,
      @NonNull TextView fileName, @NonNull CircleImageView imgCompLogo,
      @NonNull ImageView livePro, @NonNull ImageView love,
      @NonNull ImageView mediacontrollerPlayPause, @NonNull SeekBar mediacontrollerSeekbar,
      @NonNull TextView mediacontrollerTimeCurrent, @NonNull TextView mediacontrollerTimeTotal,
      @NonNull RelativeLayout playToolbar, @NonNull ImageView playerExit,
      @NonNull ImageView share, @NonNull ImageView snapShot, @NonNull ImageView videoPlayerMute,
      @NonNull ImageView videoPlayerScale) {
    this.rootView = rootView;
    this.audioRemind = audioRemind;
    this.bufferingPrompt = bufferingPrompt;
    this.fileName = fileName;
    this.imgCompLogo = imgCompLogo;
    this.livePro = livePro;
    this.love = love;
    this.mediacontrollerPlayPause = mediacontrollerPlayPause;
    this.mediacontrollerSeekbar = mediacontrollerSeekbar;
    this.mediacontrollerTimeCurrent = mediacontrollerTimeCurrent;
    this.mediacontrollerTimeTotal = mediacontrollerTimeTotal;
    this.playToolbar = playToolbar;
    this.playerExit = playerExit;
    this.share = share;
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
  public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent or parent-derived layout params, and the caller is
    // responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params, then attaches with addView if
    // asked. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.player_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Sixteen lookups run in the order below, and the first null result breaks out with id naming
    // that view. Example: if everything up to img_comp_logo resolves but live_pro does not, id
    // equals R.id.live_pro, and the ten later ids are never searched.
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

      id = R.id.img_comp_logo;
      // This is the CircleImageView from com.midarel.lib.ui.widget. A view of any other class under
      // img_comp_logo makes this assignment throw ClassCastException.
      CircleImageView imgCompLogo = rootView.findViewById(id);
      if (imgCompLogo == null) {
        break missingId;
      }

      // live_pro, love and share (further down), together with img_comp_logo, are the four ids
      // this layout needs that LiveLayoutPlayerControlBinding does not look up. A layout lacking
      // any of them fails here even if it would bind in that class.
      id = R.id.live_pro;
      ImageView livePro = rootView.findViewById(id);
      if (livePro == null) {
        break missingId;
      }

      id = R.id.love;
      ImageView love = rootView.findViewById(id);
      if (love == null) {
        break missingId;
      }

      id = R.id.mediacontroller_play_pause;
      ImageView mediacontrollerPlayPause = rootView.findViewById(id);
      if (mediacontrollerPlayPause == null) {
        break missingId;
      }

      id = R.id.mediacontroller_seekbar;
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

      // An ImageButton or any other ImageView subclass under player_exit passes this assignment.
      // Only a view outside ImageView throws ClassCastException.
      id = R.id.player_exit;
      ImageView playerExit = rootView.findViewById(id);
      if (playerExit == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // This id is camel-case, so a missing view produces a message whose resource name ends in
      // id/snapShot.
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

      // The root cast runs only after all sixteen children were found, and it throws
      // ClassCastException if the root is not a RelativeLayout.
      return new PlayerControlLayoutBinding((RelativeLayout) rootView, audioRemind,
          bufferingPrompt, fileName, imgCompLogo, livePro, love, mediacontrollerPlayPause,
          mediacontrollerSeekbar, mediacontrollerTimeCurrent, mediacontrollerTimeTotal, playToolbar,
          playerExit, share, snapShot, videoPlayerMute, videoPlayerScale);
    }
    // Reached only through a break, so id holds exactly the failed lookup and getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
