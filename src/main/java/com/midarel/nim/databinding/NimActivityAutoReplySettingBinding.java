/*
 * View binding for the nim_activity_auto_reply_setting layout, exposing its button, text input,
 * switch, toolbar, layouts and text views as final fields. inflate creates the view tree without
 * attaching it and passes it to bind. bind resolves each field by id in a fixed order and builds
 * the binding only when all of them are found. The root must be a RelativeLayout, and it also
 * serves as the rlMain field.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.nim.R;
import com.midarel.uilib.view.TncToolBar2;

public final class NimActivityAutoReplySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed as rlMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgForward;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Not looked up: bind assigns the root view itself here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlSetTime;

  @NonNull
  public final SwitchCompat swSub;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumLimit;

  @NonNull
  public final TextView tvTimeContent;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private NimActivityAutoReplySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCommit, @NonNull EditText etContent, @NonNull ImageView imgForward,
      @NonNull LinearLayout llSet, @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlSet,
      @NonNull RelativeLayout rlSetTime, @NonNull SwitchCompat swSub, @NonNull TextView tvNum,
      @NonNull TextView tvNumLimit, @NonNull TextView tvTimeContent) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.imgForward = imgForward;
    this.llSet = llSet;
    this.myToolbar = myToolbar;
    this.rlContent = rlContent;
    this.rlMain = rlMain;
    this.rlSet = rlSet;
    this.rlSetTime = rlSetTime;
    this.swSub = swSub;
    this.tvNum = tvNum;
    this.tvNumLimit = tvNumLimit;
    this.tvTimeContent = tvTimeContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityAutoReplySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityAutoReplySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument the inflater returns the inflated root itself. Passing the
    // parent still gives the root that parent's layout params before it is optionally added.
    View root = inflater.inflate(R.layout.nim_activity_auto_reply_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityAutoReplySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // A null lookup skips the return and jumps to the error lines, with id naming the view that
    // failed. Lookups run top to bottom, so when several views are absent only the first in this
    // order is named, starting with btn_commit.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_forward;
      ImageView imgForward = ViewBindings.findChildViewById(rootView, id);
      if (imgForward == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_set_time;
      RelativeLayout rlSetTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSetTime == null) {
        break missingId;
      }

      id = R.id.sw_sub;
      SwitchCompat swSub = ViewBindings.findChildViewById(rootView, id);
      if (swSub == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_limit;
      TextView tvNumLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLimit == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot and rlMain return the same view.
      return new NimActivityAutoReplySettingBinding((RelativeLayout) rootView, btnCommit, etContent,
          imgForward, llSet, myToolbar, rlContent, rlMain, rlSet, rlSetTime, swSub, tvNum,
          tvNumLimit, tvTimeContent);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
