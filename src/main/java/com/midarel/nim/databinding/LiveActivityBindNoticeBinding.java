/*
 * Holds direct references to the views of the live_activity_bind_notice layout so callers reach
 * them without repeated lookups. An instance comes only from inflate, which inflates the layout
 * and passes its root to bind, or from bind on a root that is already inflated; the private
 * constructor just stores what bind found. bind looks up each view by id in a fixed order and
 * throws on the first one that is absent, so a returned instance has every field set. The root
 * must be a RelativeLayout, and the field rlMain refers to that same root object.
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
 * Every public field is final, so one instance stays tied to the single view tree it was bound to.
 */
public final class LiveActivityBindNoticeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as rlMain.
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
   * Not looked up by id. bind stores the root view itself here, so rlMain and getRoot() return the
   * same RelativeLayout.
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
   * Private so that instances come only from bind, which passes views it has already checked for
   * null. The constructor itself does no checks.
   */
  private LiveActivityBindNoticeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClock,
      @NonNull ImageView imgExit, @NonNull ImageView imgGoPlay, @NonNull ImageView imgNotice,
      @NonNull ImageView imgPause, @NonNull ImageView imgScale, @NonNull AdvanceTextureView liveTexture,
      @NonNull LinearLayout llBuffering, @NonNull CircleImageView masterHead,
      @NonNull FrameLayout renderLayout, @NonNull RelativeLayout rlControl,
      @NonNull RelativeLayout rlFav, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlReverse, @NonNull RelativeLayout rlRoomInfo,
      @NonNull FrameLayout rlUnReverse, @NonNull TextView roomName, @NonNull SeekBar seekBar,
      @NonNull TextView tvFav, @NonNull TextView tvFlag, @NonNull TextView tvNoticeTime,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvReverse, @NonNull TextView tvTimeCurrent,
      @NonNull TextView tvTimeTotal, @NonNull TextView tvUnReverse, @NonNull View vTop) {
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

  /**
   * Returns the view that bind received, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LiveActivityBindNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityBindNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root rather than
    // parent. A non-null parent still lets the inflater build matching layout params. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.live_activity_bind_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown while
    // root is already inside parent.
    return bind(root);
  }

  /**
   * Each view is found with findViewById, which searches rootView and its descendants. The order
   * of the lookups decides which id is reported when several views are absent. A view found under
   * an id but of a different class fails with ClassCastException at its assignment.
   */
  @NonNull
  public static LiveActivityBindNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set just before each lookup. Example: if img_clock is found but img_exit is not, the
    // break leaves id equal to R.id.img_exit, and the exception names img_exit, not img_clock.
    missingId: {
      id = R.id.img_clock;
      ImageView imgClock = rootView.findViewById(id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = rootView.findViewById(id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.img_go_play;
      ImageView imgGoPlay = rootView.findViewById(id);
      if (imgGoPlay == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = rootView.findViewById(id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.img_pause;
      ImageView imgPause = rootView.findViewById(id);
      if (imgPause == null) {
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

      id = R.id.master_head;
      CircleImageView masterHead = rootView.findViewById(id);
      if (masterHead == null) {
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

      id = R.id.rl_fav;
      RelativeLayout rlFav = rootView.findViewById(id);
      if (rlFav == null) {
        break missingId;
      }

      // This cast does not change id. If rootView is not a RelativeLayout, it throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_reverse;
      RelativeLayout rlReverse = rootView.findViewById(id);
      if (rlReverse == null) {
        break missingId;
      }

      id = R.id.rl_room_info;
      RelativeLayout rlRoomInfo = rootView.findViewById(id);
      if (rlRoomInfo == null) {
        break missingId;
      }

      id = R.id.rl_un_reverse;
      FrameLayout rlUnReverse = rootView.findViewById(id);
      if (rlUnReverse == null) {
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

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_notice_time;
      TextView tvNoticeTime = rootView.findViewById(id);
      if (tvNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_reverse;
      TextView tvReverse = rootView.findViewById(id);
      if (tvReverse == null) {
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

      id = R.id.tv_un_reverse;
      TextView tvUnReverse = rootView.findViewById(id);
      if (tvUnReverse == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all 26 id lookups succeed. rootView is cast here a second time for the
      // private root field.
      return new LiveActivityBindNoticeBinding((RelativeLayout) rootView, imgClock, imgExit,
          imgGoPlay, imgNotice, imgPause, imgScale, liveTexture, llBuffering, masterHead,
          renderLayout, rlControl, rlFav, rlMain, rlReverse, rlRoomInfo, rlUnReverse, roomName,
          seekBar, tvFav, tvFlag, tvNoticeTime, tvNoticeTitle, tvReverse, tvTimeCurrent,
          tvTimeTotal, tvUnReverse, vTop);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, one ending in
    // id/img_exit in the example above. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // If a layout change drops or renames any id looked up above, it fails here when binding, not
    // later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
