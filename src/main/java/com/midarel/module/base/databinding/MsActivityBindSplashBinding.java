/*
 * Binds the splash layout to typed fields. inflate builds the view tree from the layout resource
 * and then calls bind, which looks up each required child by id and passes them all to the private
 * constructor, so a caller gets either a fully populated object or an exception. The root
 * FrameLayout is used twice, as getRoot's value and as the mainactivity field, because bind casts
 * the root rather than searching for it. Callers with an already built tree can call bind
 * directly.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.module.base.R;

public final class MsActivityBindSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llStart;

  @NonNull
  public final FrameLayout mainactivity;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvLine1;

  private MsActivityBindSplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBottom,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout llStart, @NonNull FrameLayout mainactivity,
      @NonNull TextView tvCopyRight, @NonNull TextView tvLine1) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.ivIcon = ivIcon;
    this.llStart = llStart;
    this.mainactivity = mainactivity;
    this.tvCopyRight = tvCopyRight;
    this.tvLine1 = tvLine1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsActivityBindSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsActivityBindSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach false even when a parent is present, so the parent only
    // supplies layout params. The addView below does the attaching, which means a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ms_activity_bind_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityBindSplashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just searched for,
    // so the code after the block names exactly that view; the return skips that code.
    missingId: {
      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_start;
      RelativeLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      // The root itself fills this field, so it is cast and not looked up; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout mainactivity = (FrameLayout) rootView;

      id = R.id.tv_copy_right;
      TextView tvCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyRight == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      return new MsActivityBindSplashBinding((FrameLayout) rootView, imgBottom, ivIcon, llStart,
          mainactivity, tvCopyRight, tvLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
