/*
 * Binds lib_window_wx_notice, whose root is a FrameLayout holding two required ImageViews,
 * imgAdvClose and imgBtn. Both inflate overloads produce the tree and hand its root to bind, which
 * checks img_adv_close and then img_btn and builds the binding only if both are found.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class LibWindowWxNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAdvClose;

  @NonNull
  public final ImageView imgBtn;

  private LibWindowWxNoticeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAdvClose,
      @NonNull ImageView imgBtn) {
    this.rootView = rootView;
    this.imgAdvClose = imgAdvClose;
    this.imgBtn = imgBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibWindowWxNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibWindowWxNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // while returning the root itself. The manual addView then attaches it, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.lib_window_wx_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibWindowWxNoticeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_adv_close;
      ImageView imgAdvClose = rootView.findViewById(id);
      if (imgAdvClose == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = rootView.findViewById(id);
      if (imgBtn == null) {
        break missingId;
      }

      // getRoot returns the FrameLayout already typed, so callers need no cast; the cast here
      // fails if bind is given a root of another type.
      return new LibWindowWxNoticeBinding((FrameLayout) rootView, imgAdvClose, imgBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
