/*
 * Binds the activity_start layout, whose top element is a FrameLayout, and exposes its images,
 * text views and containers as typed fields. inflate builds the layout and passes the root to
 * bind. bind looks up each required child by id, reuses the root itself for the mainactivity
 * field, and throws NullPointerException naming the first missing id. Once built, the object only
 * keeps the references it was given.
 */
package com.midarel.yft.databinding;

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

import com.midarel.yft.R;

/**
 * Instances are built only through bind. getRoot and mainactivity refer to the same FrameLayout
 * instance.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAdvTime;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout llStart;

  /**
   * This field is the same object as rootView, not a separate child, so a change made through
   * either field affects one view.
   */
  @NonNull
  public final FrameLayout mainactivity;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final TextView tvAdvTime;

  @NonNull
  public final TextView tvCopyRight;

  @NonNull
  public final TextView tvLine1;

  private ActivityStartBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdvTime,
      @NonNull ImageView imgBottom, @NonNull ImageView ivIcon, @NonNull RelativeLayout llStart,
      @NonNull FrameLayout mainactivity, @NonNull ImageView startImage, @NonNull TextView tvAdvTime,
      @NonNull TextView tvCopyRight, @NonNull TextView tvLine1) {
    this.rootView = rootView;
    this.flAdvTime = flAdvTime;
    this.imgBottom = imgBottom;
    this.ivIcon = ivIcon;
    this.llStart = llStart;
    this.mainactivity = mainactivity;
    this.startImage = startImage;
    this.tvAdvTime = tvAdvTime;
    this.tvCopyRight = tvCopyRight;
    this.tvLine1 = tvLine1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params and the returned view is
    // always this layout's FrameLayout.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // id is assigned before each findViewById, so the error path after the block can report which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.fl_adv_time;
      FrameLayout flAdvTime = rootView.findViewById(id);
      if (flAdvTime == null) {
        break missingId;
      }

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

      // The root view itself is the "mainactivity" layout.
      FrameLayout mainactivity = (FrameLayout) rootView;

      // By this point the root has already been cast to FrameLayout for mainactivity. A root of
      // any other type therefore fails with ClassCastException before start_image and the later
      // ids are checked.
      id = R.id.start_image;
      ImageView startImage = rootView.findViewById(id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.tv_adv_time;
      TextView tvAdvTime = rootView.findViewById(id);
      if (tvAdvTime == null) {
        break missingId;
      }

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

      // rootView is passed twice, once as the root and once as mainactivity, so both fields point
      // to the same view.
      return new ActivityStartBinding((FrameLayout) rootView, flAdvTime, imgBottom, ivIcon, llStart,
          mainactivity, startImage, tvAdvTime, tvCopyRight, tvLine1);
    }
    // For example, if only tv_line1 is missing, every earlier lookup has passed, and id and the
    // message name tv_line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
