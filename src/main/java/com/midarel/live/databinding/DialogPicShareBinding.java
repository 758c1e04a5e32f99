/*
 * Gives typed access to the picture-share layout: a relative-layout root, also exposed as
 * picLayout, holding a button and two image views found by id. inflate creates the view tree, may
 * attach it to a parent, and always ends in bind. bind checks the three children in order and
 * throws for the first one that is absent.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class DialogPicShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShareCancel;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RelativeLayout picLayout;

  private DialogPicShareBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShareCancel,
      @NonNull ImageView ivCircle, @NonNull ImageView ivWx, @NonNull RelativeLayout picLayout) {
    this.rootView = rootView;
    this.btnShareCancel = btnShareCancel;
    this.ivCircle = ivCircle;
    this.ivWx = ivWx;
    this.picLayout = picLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with parent only supplying layout params, and is then added
    // explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pic_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPicShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run btn_share_cancel, then iv_circle, then iv_wx. Each sets id first, so a break
      // carries the failing id to the message below.
      id = R.id.btn_share_cancel;
      Button btnShareCancel = rootView.findViewById(id);
      if (btnShareCancel == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      // The root doubles as picLayout, so getRoot and picLayout return the same object.
      RelativeLayout picLayout = (RelativeLayout) rootView;

      return new DialogPicShareBinding((RelativeLayout) rootView, btnShareCancel, ivCircle, ivWx,
          picLayout);
    }
    // This point is reached only by a break. For example, a layout lacking iv_wx passes the first
    // two checks and reports the full resource name of iv_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
