/*
 * Holds typed references to the views of the live_activity_bind_notice layout, whose root is a
 * RelativeLayout. The children include an AdvanceTextureView surface inside a FrameLayout, a
 * SeekBar with two time TextViews, a CircleImageView, several ImageViews and TextViews, and a
 * plain View. Callers either use inflate, which inflates the layout and hands its root to bind, or
 * call bind on a root they already have. bind finds each child by id and passes them all to the
 * private constructor, so an instance exists only when every view was found and each public field
 * is then fixed and non-null.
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

public final class LiveActivityBindNoticeBinding implements ViewBinding {
  /**
   * The same object as rlMain, since bind passes rootView for both; kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgGoPlay;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgScale;

  /**
   * Declared as the player kit's AdvanceTextureView, so the view under live_texture must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AdvanceTextureView liveTexture;

  @NonNull
  public final LinearLayout llBuffering;

  @NonNull
  public final CircleImageView masterHead;

  @NonNull
  public final FrameLayout renderLayout;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlFav;

  /**
   * Unlike the other fields, this is not found by id: bind stores the root itself here, so rlMain
   * and getRoot() return the same view.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlReverse;

  @NonNull
  public final RelativeLayout rlRoomInfo;

  @NonNull
  public final FrameLayout rlUnReverse;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvNoticeTime;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvReverse;

  @NonNull
  public final TextView tvTimeCurrent;

  @NonNull
  public final TextView tvTimeTotal;

  @NonNull
  public final TextView tvUnReverse;

  @NonNull
  public final View vTop;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup succeeded.
   * Many neighbouring parameters share a type, so a swapped argument still compiles: exchanging
   * tvReverse and tvUnReverse in the call would silently bind each field to the other view.
   */
  private LiveActivityBindNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClock,
      @NonNull ImageView imgExit, @NonNull ImageView imgGoPlay, @NonNull ImageView imgNotice,
      @NonNull ImageView imgPause, @NonNull ImageView imgScale,
      @NonNull AdvanceTextureView liveTexture, @NonNull LinearLayout llBuffering,
      @NonNull CircleImageView masterHead, @NonNull FrameLayout renderLayout,
      @NonNull RelativeLayout rlControl, @NonNull RelativeLayout rlFav,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlReverse,
      @NonNull RelativeLayout rlRoomInfo, @NonNull FrameLayout rlUnReverse,
      @NonNull TextView roomName, @NonNull SeekBar seekBar, @NonNull TextView tvFav,
      @NonNull TextView tvFlag, @NonNull TextView tvNoticeTime, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvReverse, @NonNull TextView tvTimeCurrent, @NonNull TextView tvTimeTotal,
      @NonNull TextView tvUnReverse, @NonNull View vTop) {
    this.rootView = rootView;
    this.imgClock = imgClock;
    this.imgExit = imgExit;
    this.imgGoPlay = imgGoPlay;
    this.imgNotice = imgNotice;
    this.imgPause = imgPause;
    this.imgScale = imgScale;
    this.liveTexture = liveTexture;
    this.llBuffering = llBuffering;
    this.masterHead = masterHead;
    this.renderLayout = renderLayout;
    this.rlControl = rlControl;
    this.rlFav = rlFav;
    this.rlMain = rlMain;
    this.rlReverse = rlReverse;
    this.rlRoomInfo = rlRoomInfo;
    this.rlUnReverse = rlUnReverse;
    this.roomName = roomName;
    this.seekBar = seekBar;
    this.tvFav = tvFav;
    this.tvFlag = tvFlag;
    this.tvNoticeTime = tvNoticeTime;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvReverse = tvReverse;
    this.tvTimeCurrent = tvTimeCurrent;
    this.tvTimeTotal = tvTimeTotal;
    this.tvUnReverse = tvUnReverse;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the return type from View to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LiveActivityBindNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from. The root gets them
    // only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityBindNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root rather than the
    // parent. The parent still supplies the root's layout parameters, and bind then searches the
    // right view.
    View root = inflater.inflate(R.layout.live_activity_bind_notice, parent, false);
    if (attachToParent) {
      // A precondition: when attachToParent is true, parent must be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityBindNoticeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are absent the error names the
      // earliest. If both img_clock and tv_fav are missing, only img_clock is reported. A view
      // found under an id but of another class fails its assignment with a ClassCastException
      // rather than this method's exception.
      id = R.id.img_clock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.img_go_play;
      ImageView imgGoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgGoPlay == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.img_pause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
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

      id = R.id.master_head;
      CircleImageView masterHead = ViewBindings.findChildViewById(rootView, id);
      if (masterHead == null) {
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

      id = R.id.rl_fav;
      RelativeLayout rlFav = ViewBindings.findChildViewById(rootView, id);
      if (rlFav == null) {
        break missingId;
      }

      // This cast runs after the first 12 lookups. A root that is not a RelativeLayout fails here
      // with a ClassCastException before the remaining ids are checked.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_reverse;
      RelativeLayout rlReverse = ViewBindings.findChildViewById(rootView, id);
      if (rlReverse == null) {
        break missingId;
      }

      id = R.id.rl_room_info;
      RelativeLayout rlRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomInfo == null) {
        break missingId;
      }

      id = R.id.rl_un_reverse;
      FrameLayout rlUnReverse = ViewBindings.findChildViewById(rootView, id);
      if (rlUnReverse == null) {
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

      id = R.id.tv_fav;
      TextView tvFav = ViewBindings.findChildViewById(rootView, id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_reverse;
      TextView tvReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvReverse == null) {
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

      id = R.id.tv_un_reverse;
      TextView tvUnReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReverse == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned a view. The root cast repeats the one made for
      // rlMain, so it cannot fail at this point.
      return new LiveActivityBindNoticeBinding((RelativeLayout) rootView, imgClock, imgExit,
          imgGoPlay, imgNotice, imgPause, imgScale, liveTexture, llBuffering, masterHead,
          renderLayout, rlControl, rlFav, rlMain, rlReverse, rlRoomInfo, rlUnReverse, roomName,
          seekBar, tvFav, tvFlag, tvNoticeTime, tvNoticeTitle, tvReverse, tvTimeCurrent,
          tvTimeTotal, tvUnReverse, vTop);
    }
    // Only a break reaches this line, and id still holds the last value assigned before it, which
    // is the missing view's id. getResourceName gives the full package:type/entry form, for
    // example a name ending in id/v_top when v_top was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails rather than returning a partial binding, so no caller ever holds an instance with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
