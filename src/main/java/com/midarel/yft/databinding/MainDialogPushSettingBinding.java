/*
 * Holds typed references to the views of main_dialog_push_setting, whose root is a RelativeLayout.
 * The inflate methods inflate that layout and pass it to bind. bind finds each required child id
 * under the root, stops at the first missing one, and calls the private constructor only when all
 * are present. rlCouponConfirmOrder is the root itself rather than a looked-up child, so it and
 * getRoot() refer to the same view.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class MainDialogPushSettingBinding implements ViewBinding {
  /**
   * Same object as rlCouponConfirmOrder, since bind casts one view into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgReplyQuick;

  @NonNull
  public final ImageView imgWx;

  /**
   * Filled from the root view, not from an id lookup, so it never points to a child of the layout.
   */
  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlReplyQuick;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvSetNimTitle;

  @NonNull
  public final TextView tvTitleWx;

  private MainDialogPushSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgMsg, @NonNull ImageView imgReplyQuick,
      @NonNull ImageView imgWx, @NonNull RelativeLayout rlCouponConfirmOrder,
      @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlReplyQuick,
      @NonNull RelativeLayout rlWx, @NonNull TextView tvSetNimTitle, @NonNull TextView tvTitleWx) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgMsg = imgMsg;
    this.imgReplyQuick = imgReplyQuick;
    this.imgWx = imgWx;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.rlMsg = rlMsg;
    this.rlReplyQuick = rlReplyQuick;
    this.rlWx = rlWx;
    this.tvSetNimTitle = tvSetNimTitle;
    this.tvTitleWx = tvTitleWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind receives the layout's root and not the parent. The
   * manual addView afterwards needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static MainDialogPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_dialog_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogPushSettingBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last assigned value survives a break and identifies
    // the missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_reply_quick;
      ImageView imgReplyQuick = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyQuick == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, before rl_msg, rl_reply_quick, rl_wx and the two text views are
      // checked.
      RelativeLayout rlCouponConfirmOrder = (RelativeLayout) rootView;

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_reply_quick;
      RelativeLayout rlReplyQuick = ViewBindings.findChildViewById(rootView, id);
      if (rlReplyQuick == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_set_nim_title;
      TextView tvSetNimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNimTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_wx;
      TextView tvTitleWx = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWx == null) {
        break missingId;
      }

      return new MainDialogPushSettingBinding((RelativeLayout) rootView, imgClose, imgMsg,
          imgReplyQuick, imgWx, rlCouponConfirmOrder, rlMsg, rlReplyQuick, rlWx, tvSetNimTitle,
          tvTitleWx);
    }
    // Builds the message from the id left by the last failed step. For example, with all four
    // images found but rl_msg absent, id is R.id.rl_msg and the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
