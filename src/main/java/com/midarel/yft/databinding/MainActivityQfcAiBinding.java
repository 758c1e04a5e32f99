/*
 * Keeps typed references to the views of main_activity_qfc_ai, reached either by inflating that
 * layout or by passing an already inflated view to bind. Both inflate methods end in bind, which
 * looks up each child id under the root in order and hands the results to the private constructor.
 * llMain is not looked up: it is the root view itself, so llMain and getRoot() return the same
 * object. A missing child id ends bind with a NullPointerException naming that id.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.webview.ProgressWebView;
import com.midarel.yft.R;

public final class MainActivityQfcAiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView imgAiLogo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ProgressWebView webview;

  private MainActivityQfcAiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVideo,
      @NonNull ImageView imgAiLogo, @NonNull ImageView imgBack, @NonNull ImageView imgCall,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAiName,
      @NonNull View vStatus, @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.imgAiLogo = imgAiLogo;
    this.imgBack = imgBack;
    this.imgCall = imgCall;
    this.llMain = llMain;
    this.rlTitle = rlTitle;
    this.tvAiName = tvAiName;
    this.vStatus = vStatus;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityQfcAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly. With false, parent only lends its layout params to the inflated root.
   */
  @NonNull
  public static MainActivityQfcAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_qfc_ai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityQfcAiBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path after it can read the id whose lookup came
    // back null.
    int id;
    missingId: {
      id = R.id.fl_video;
      FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
      if (flVideo == null) {
        break missingId;
      }

      id = R.id.img_ai_logo;
      ImageView imgAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAiLogo == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      // The root doubles as llMain, so no lookup is needed. If the root is not a LinearLayout,
      // this cast throws ClassCastException here, before rl_title and the later ids are checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ai_name;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.webview;
      // The result is assigned to a ProgressWebView, so a view of another class under this id
      // fails with ClassCastException rather than the missing-id error.
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new MainActivityQfcAiBinding((LinearLayout) rootView, flVideo, imgAiLogo, imgBack,
          imgCall, llMain, rlTitle, tvAiName, vStatus, webview);
    }
    // For example, if fl_video and img_ai_logo exist but img_back does not, id still equals
    // R.id.img_back here, and getResourceName produces its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
