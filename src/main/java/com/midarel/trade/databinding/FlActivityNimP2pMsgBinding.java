/*
 * Binds the fl_activity_nim_p2p_msg layout: a LinearLayout root holding an AppBarLayout, an
 * AppCompat Toolbar, two TextViews and an ImageView. inflate loads the layout, attaches it if
 * asked, and passes the root to bind. bind finds each child by id in turn and throws a
 * NullPointerException naming the first one missing. The root is kept twice, as rootView and as
 * messageFragmentContainer.
 */
package com.midarel.trade.databinding;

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
import com.midarel.trade.R;

public final class FlActivityNimP2pMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imgGoComp;

  /**
   * Not looked up by id: bind stores the root view here, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout messageFragmentContainer;

  /**
   * The AppCompat Toolbar class, not the TncToolBar2 used by the other bindings above. A view of a
   * different class under my_toolbar fails with ClassCastException in bind.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final TextView tvNimStatus;

  private FlActivityNimP2pMsgBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgGoComp,
      @NonNull LinearLayout messageFragmentContainer, @NonNull Toolbar myToolbar,
      @NonNull TextView toolbarMidTv, @NonNull TextView tvNimStatus) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imgGoComp = imgGoComp;
    this.messageFragmentContainer = messageFragmentContainer;
    this.myToolbar = myToolbar;
    this.toolbarMidTv = toolbarMidTv;
    this.tvNimStatus = tvNimStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlActivityNimP2pMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlActivityNimP2pMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent only supplying layout params. If attachToParent is true
    // and parent is null, addView fails.
    View root = inflater.inflate(R.layout.fl_activity_nim_p2p_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlActivityNimP2pMsgBinding bind(@NonNull View rootView) {
    int id;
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

      // findChildViewById skips the root itself, so the root is cast directly. The cast runs after
      // the app bar and image lookups, so their absence is reported before a wrong root type.
      LinearLayout messageFragmentContainer = (LinearLayout) rootView;

      // id is set again before the next check, so the cast above cannot change which id is
      // reported.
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

      id = R.id.tv_nim_status;
      TextView tvNimStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNimStatus == null) {
        break missingId;
      }

      return new FlActivityNimP2pMsgBinding((LinearLayout) rootView, appBarLayout, imgGoComp,
          messageFragmentContainer, myToolbar, toolbarMidTv, tvNimStatus);
    }
    // For example, a layout without tv_nim_status reaches here after the four earlier lookups
    // succeed, with id equal to R.id.tv_nim_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
