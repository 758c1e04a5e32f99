/*
 * Wraps the view_dialog_activity_not_satisfied_list layout: a LinearLayout root holding five
 * required TextViews. The inflate overloads build the tree and delegate to bind. bind resolves
 * tv_content, tv_know, tv_msg_bottom, tv_msg_title and tv_title in that order and returns a
 * binding only if all five are found. Callers reach every TextView through the public final
 * fields.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ViewDialogActivityNotSatisfiedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvMsgBottom;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances exist only after bind has found all five TextViews in rootView.
   */
  private ViewDialogActivityNotSatisfiedListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvKnow, @NonNull TextView tvMsgBottom,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvKnow = tvKnow;
    this.tvMsgBottom = tvMsgBottom;
    this.tvMsgTitle = tvMsgTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogActivityNotSatisfiedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogActivityNotSatisfiedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here while telling the inflater not to attach lets it build layout params
    // from the parent. The addView below attaches the root only when asked, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_dialog_activity_not_satisfied_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogActivityNotSatisfiedListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_msg_bottom;
      TextView tvMsgBottom = rootView.findViewById(id);
      if (tvMsgBottom == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewDialogActivityNotSatisfiedListBinding((LinearLayout) rootView, tvContent,
          tvKnow, tvMsgBottom, tvMsgTitle, tvTitle);
    }
    // The order of lookups decides which id is reported. If both tv_know and tv_title were
    // missing, the message names tv_know because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
