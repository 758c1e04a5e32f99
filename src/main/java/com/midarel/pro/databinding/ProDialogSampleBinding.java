/*
 * Provides typed fields for the four children of the pro_dialog_sample layout and for its
 * RelativeLayout root. Both inflate overloads route through bind, which resolves iv_close, si,
 * tv_msg and tv_sure in that order. It either returns a complete binding or throws for the first
 * missing view.
 */
package com.midarel.pro.databinding;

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

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.pro.R;

/**
 * Holds the views of pro_dialog_sample. si must be a CircleImageView from com.midarel.lib.ui.widget.
 */
public final class ProDialogSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView si;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, which has already null-checked each argument.
   */
  private ProDialogSampleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull CircleImageView si, @NonNull TextView tvMsg, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.si = si;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProDialogSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProDialogSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied, its layout params are used for the root even though attaching is
    // deferred to addView. With attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.pro_dialog_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProDialogSampleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.si;
      // A view found under si that is not a CircleImageView throws ClassCastException here, not
      // the missing-view exception.
      CircleImageView si = ViewBindings.findChildViewById(rootView, id);
      if (si == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout succeeds only if the layout's top element is one.
      return new ProDialogSampleBinding((RelativeLayout) rootView, ivClose, si, tvMsg, tvSure);
    }
    // For example, if tv_msg is absent, id still holds that ID and the message names it by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
