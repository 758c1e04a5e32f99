/*
 * Gives typed access to the views of the main_item_push_msg_important layout, whose root is a
 * LinearLayout. Both inflate methods build the view tree and pass its root to bind, which looks up
 * seven child views by id in a fixed order. bind either returns a binding holding all of them or
 * throws for the first one it cannot find, so a binding never holds a null view.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

/**
 * Views of the main_item_push_msg_important layout, found by id.
 */
public final class MainItemPushMsgImportantBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIc;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlItemImportant;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDot;

  private MainItemPushMsgImportantBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIc,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout rlItemImportant,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vDot) {
    this.rootView = rootView;
    this.imgIc = imgIc;
    this.ivArrow = ivArrow;
    this.rlItemImportant = rlItemImportant;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vDot = vDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemPushMsgImportantBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not applied, so whoever adds this
    // view must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemPushMsgImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it. Adding happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_item_push_msg_important, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemPushMsgImportantBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view. Example: if img_ic
    // is found and iv_arrow is missing, the message names iv_arrow, even if later views are
    // missing too.
    missingId: {
      id = R.id.img_ic;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_item_important;
      RelativeLayout rlItemImportant = ViewBindings.findChildViewById(rootView, id);
      if (rlItemImportant == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainItemPushMsgImportantBinding((LinearLayout) rootView, imgIc, ivArrow,
          rlItemImportant, tvContent, tvTime, tvTitle, vDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
