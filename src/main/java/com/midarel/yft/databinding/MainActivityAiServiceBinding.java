/*
 * Binds a screen layout whose LinearLayout root contains a title bar, a status view, a video
 * container and a progress web view. inflate loads the layout and hands the root to bind. bind
 * looks up nine children by id in a fixed order and fails on the first one that is absent. The
 * root itself fills two slots, the private root and the public llMain field, so both always refer
 * to the same view.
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

public final class MainActivityAiServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView imgAiLogo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAiName;

  /**
   * Declared as a plain View, so any view type carrying v_status satisfies the lookup. No type
   * check can fail for it.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final ProgressWebView webview;

  private MainActivityAiServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideo, @NonNull ImageView imgAiLogo, @NonNull ImageView imgBack,
      @NonNull ImageView imgMore, @NonNull ImageView imgVoice, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAiName, @NonNull View vStatus,
      @NonNull ProgressWebView webview) {
    this.rootView = rootView;
    this.flVideo = flVideo;
    this.imgAiLogo = imgAiLogo;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.imgVoice = imgVoice;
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
  public static MainActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAiServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching happens below, so bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.main_activity_ai_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAiServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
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

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search looks only below the
      // root. The cast sits between img_voice and rl_title. So a root that is not a LinearLayout
      // throws a ClassCastException before rl_title, tv_ai_name, v_status and webview are checked.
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
      // A view with this id that is not a ProgressWebView fails at this assignment with a
      // ClassCastException, not with the missing-view error.
      ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // rootView and llMain are the same object, passed twice so that getRoot and the public field
      // both reach it.
      return new MainActivityAiServiceBinding((LinearLayout) rootView, flVideo, imgAiLogo, imgBack,
          imgMore, imgVoice, llMain, rlTitle, tvAiName, vStatus, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
