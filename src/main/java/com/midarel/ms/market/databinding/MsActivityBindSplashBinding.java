/*
 * Wraps the views of the ms_activity_bind_splash layout in one object holding typed references.
 * Either inflate overload inflates the layout and hands the root to bind. bind looks up each
 * required child by ID, checks that it is present and passes them all to the private constructor.
 * The fields are final, so the set of views is fixed once the binding is built, and getRoot
 * returns the FrameLayout at the top of the tree.
 */
package com.midarel.ms.market.databinding;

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

import com.midarel.ms.market.R;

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
    // The parent is passed only so the inflater can build layout params from it. Attachment is
    // done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ms_activity_bind_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsActivityBindSplashBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labelled block leaves id
    // naming the first view not found, and the later lookups are skipped.
    missingId: {
      id = R.id.img_bottom;
      ImageView imgBottom = rootView.findViewById(id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_start;
      RelativeLayout llStart = rootView.findViewById(id);
      if (llStart == null) {
        break missingId;
      }

      // There is no lookup here: mainactivity is the root itself, cast to FrameLayout, so it and
      // getRoot() are the same object, and a root of another type throws ClassCastException.
      FrameLayout mainactivity = (FrameLayout) rootView;

      id = R.id.tv_copy_right;
      TextView tvCopyRight = rootView.findViewById(id);
      if (tvCopyRight == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      return new MsActivityBindSplashBinding((FrameLayout) rootView, imgBottom, ivIcon, llStart,
          mainactivity, tvCopyRight, tvLine1);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
