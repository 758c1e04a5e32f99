/*
 * View binding for nim_activity_msg_qfc, the layout NimP2PChatActivity returns from
 * getContentViewId. inflate creates the tree detached and hands it to bind. bind resolves the app
 * bar, toolbar, title text view, two toolbar icons and warning banner by id, and throws a
 * NullPointerException naming the first absent one. The root LinearLayout is both the view getRoot
 * returns and messageFragmentContainer.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.midarel.nim.R;

public final class NimActivityMsgQfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgGoComp;

  @NonNull
  public final ImageView imgGoService;

  /**
   * Warning banner that NimP2PChatActivity finds by ll_warn and shows only when its profile
   * callback decides to.
   */
  @NonNull
  public final LinearLayout llWarn;

  /**
   * The same object as the root, because bind assigns rootView here instead of searching for a
   * child, so the chat fragment is placed in the root itself.
   */
  @NonNull
  public final LinearLayout messageFragmentContainer;

  /**
   * NimP2PChatActivity passes my_toolbar to setToolBar and later finds toolbar_mid_tv, img_go_comp
   * and img_go_service through getToolBar.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final TextView tvWarn;

  private NimActivityMsgQfcBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgGoComp,
      @NonNull ImageView imgGoService, @NonNull LinearLayout llWarn,
      @NonNull LinearLayout messageFragmentContainer, @NonNull Toolbar myToolbar,
      @NonNull TextView toolbarMidTv, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgGoComp = imgGoComp;
    this.imgGoService = imgGoService;
    this.llWarn = llWarn;
    this.messageFragmentContainer = messageFragmentContainer;
    this.myToolbar = myToolbar;
    this.toolbarMidTv = toolbarMidTv;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActivityMsgQfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActivityMsgQfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not the parent, and the root is added to the
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.nim_activity_msg_qfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActivityMsgQfcBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // The first null lookup breaks to the error lines with id still naming it. For instance, a
    // layout lacking img_go_service throws after app_bar_layout and img_go_comp were found, and
    // the later views are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_go_comp;
      ImageView imgGoComp = ViewBindings.findChildViewById(rootView, id);
      if (imgGoComp == null) {
        break missingId;
      }

      id = R.id.img_go_service;
      ImageView imgGoService = ViewBindings.findChildViewById(rootView, id);
      if (imgGoService == null) {
        break missingId;
      }

      id = R.id.ll_warn;
      LinearLayout llWarn = ViewBindings.findChildViewById(rootView, id);
      if (llWarn == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout messageFragmentContainer = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      return new NimActivityMsgQfcBinding((LinearLayout) rootView, appBarLayout, imgGoComp,
          imgGoService, llWarn, messageFragmentContainer, myToolbar, toolbarMidTv, tvWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
