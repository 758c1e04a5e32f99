/*
 * Binds the fl_fragment_msg_list layout, whose root is a LinearLayout, to final fields. These
 * cover a RecyclerView, a Chronometer, several containers, images and text views. Either inflate
 * overload builds the tree and passes its root to bind. bind looks up twenty-two children by id
 * and takes one more field, messageActivityLayout, from the root itself. An instance exists only
 * when every lookup succeeds; the first missing id ends bind with a NullPointerException naming
 * that id.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.nim.uikit.business.session.helper.MsgBkImageView;
import com.midarel.trade.R;

public final class FlFragmentMsgListBinding implements ViewBinding {
  /**
   * Refers to the same object as messageActivityLayout, because bind fills both from the root
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ShapeableImageView imgPro;

  @NonNull
  public final ImageView imgPur;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  @NonNull
  public final MsgBkImageView messageActivityBackground;

  /**
   * Not found by id: bind assigns the root here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final RelativeLayout rlPur;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvPurName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendPur;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to create an instance; the views passed in are already
   * checked for null and are stored as references into the live tree.
   */
  private FlFragmentMsgListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAlert,
      @NonNull ShapeableImageView imgPro, @NonNull ImageView imgPur,
      @NonNull FrameLayout layoutPlayAudio, @NonNull MsgBkImageView messageActivityBackground,
      @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer, @NonNull RecyclerView messageListView,
      @NonNull RelativeLayout rlAlert, @NonNull RelativeLayout rlPro, @NonNull RelativeLayout rlPur,
      @NonNull FrameLayout teamNotifyBarPanel, @NonNull Chronometer timer,
      @NonNull TextView timerTip, @NonNull LinearLayout timerTipContainer,
      @NonNull TextView tvAlert, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvProName, @NonNull TextView tvPurName, @NonNull TextView tvSend,
      @NonNull TextView tvSendPur, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgAlert = imgAlert;
    this.imgPro = imgPro;
    this.imgPur = imgPur;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityBackground = messageActivityBackground;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.rlAlert = rlAlert;
    this.rlPro = rlPro;
    this.rlPur = rlPur;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvAlert = tvAlert;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.tvPurName = tvPurName;
    this.tvSend = tvSend;
    this.tvSendPur = tvSendPur;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the LinearLayout root, which is the same object held in messageActivityLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlFragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlFragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the addView below
    // attaches and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fl_fragment_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Checks children in the written order and reports only the first one absent; if tv_price and
   * tv_unit are both missing, tv_price is named.
   */
  @NonNull
  public static FlFragmentMsgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A single break from any lookup lands on the shared error path after the block, with id
    // already set to the view that failed.
    missingId: {
      id = R.id.img_alert;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when nothing matches.
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.img_pro;
      ShapeableImageView imgPro = ViewBindings.findChildViewById(rootView, id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.img_pur;
      ImageView imgPur = ViewBindings.findChildViewById(rootView, id);
      if (imgPur == null) {
        break missingId;
      }

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      id = R.id.message_activity_background;
      // The result is cast to MsgBkImageView at this assignment, so a view with this id but of
      // another class throws a ClassCastException instead of the missing-view error.
      MsgBkImageView messageActivityBackground = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityBackground == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is not changed and no null check is
      // needed; a root that is not a LinearLayout throws a ClassCastException here, after five
      // lookups have already passed.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      // id is reassigned before this lookup, so the value left from the background step never
      // reaches the error message.
      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      // A RecyclerView found here is only referenced; its adapter and layout manager are not set
      // in this class.
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.rl_alert;
      RelativeLayout rlAlert = ViewBindings.findChildViewById(rootView, id);
      if (rlAlert == null) {
        break missingId;
      }

      id = R.id.rl_pro;
      RelativeLayout rlPro = ViewBindings.findChildViewById(rootView, id);
      if (rlPro == null) {
        break missingId;
      }

      id = R.id.rl_pur;
      RelativeLayout rlPur = ViewBindings.findChildViewById(rootView, id);
      if (rlPur == null) {
        break missingId;
      }

      id = R.id.team_notify_bar_panel;
      FrameLayout teamNotifyBarPanel = ViewBindings.findChildViewById(rootView, id);
      if (teamNotifyBarPanel == null) {
        break missingId;
      }

      id = R.id.timer;
      // Chronometer is matched by id only; this class does not start or stop it.
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTipContainer == null) {
        break missingId;
      }

      id = R.id.tv_alert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_pur_name;
      TextView tvPurName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_send_pur;
      TextView tvSendPur = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPur == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      // Last lookup; if it succeeds, all twenty-two required children have been found.
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // rootView is cast again here and passed both as the root and, through the earlier cast, as
      // messageActivityLayout.
      return new FlFragmentMsgListBinding((LinearLayout) rootView, imgAlert, imgPro, imgPur,
          layoutPlayAudio, messageActivityBackground, messageActivityLayout,
          messageActivityListViewContainer, messageListView, rlAlert, rlPro, rlPur,
          teamNotifyBarPanel, timer, timerTip, timerTipContainer, tvAlert, tvNum, tvPrice,
          tvProName, tvPurName, tvSend, tvSendPur, tvUnit);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_unit is reported as
    // "<package>:id/tv_unit".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view even though nothing was dereferenced, so
    // callers must catch that type to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
