/*
 * Binds the live_layout_live_finished layout, whose root is a FrameLayout, to typed fields for a
 * Button, a circular image view from the imported uikit package and two TextViews. The inflate
 * overloads create the view tree and hand its root to bind. bind finds the four children in order
 * and either builds the instance or throws an exception naming the first missing id.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.midarel.nim.R;

public final class LiveLayoutLiveFinishedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnFinishBack;

  @NonNull
  public final CircleImageView ivOperate;

  @NonNull
  public final TextView tvFinishTip;

  @NonNull
  public final TextView tvOperateName;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private LiveLayoutLiveFinishedBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnFinishBack, @NonNull CircleImageView ivOperate,
      @NonNull TextView tvFinishTip, @NonNull TextView tvOperateName) {
    this.rootView = rootView;
    this.btnFinishBack = btnFinishBack;
    this.ivOperate = ivOperate;
    this.tvFinishTip = tvFinishTip;
    this.tvOperateName = tvOperateName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutLiveFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutLiveFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the parent only supplies layout params. When
    // attachToParent is true, addView attaches the root, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_layout_live_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutLiveFinishedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Order is btn_finish_back, iv_operate, tv_finish_tip, tv_operate_name. If btn_finish_back is
    // absent, nothing else is looked up and the message names btn_finish_back even when later
    // views are missing too.
    missingId: {
      id = R.id.btn_finish_back;
      Button btnFinishBack = rootView.findViewById(id);
      if (btnFinishBack == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      // This CircleImageView is the one imported from the uikit package, not the
      // com.midarel.lib.ui.widget class used by the member-operate binding. A view of another
      // class under iv_operate makes this assignment throw ClassCastException.
      CircleImageView ivOperate = rootView.findViewById(id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.tv_finish_tip;
      TextView tvFinishTip = rootView.findViewById(id);
      if (tvFinishTip == null) {
        break missingId;
      }

      id = R.id.tv_operate_name;
      TextView tvOperateName = rootView.findViewById(id);
      if (tvOperateName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException once all four
      // lookups succeed.
      return new LiveLayoutLiveFinishedBinding((FrameLayout) rootView, btnFinishBack, ivOperate,
          tvFinishTip, tvOperateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
