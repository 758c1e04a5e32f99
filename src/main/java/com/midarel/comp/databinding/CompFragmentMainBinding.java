/*
 * Binds the comp_fragment_main layout, whose RelativeLayout root holds an app bar, a collapsing
 * toolbar, a coordinator, video containers, a close image and a NestedScrollWebView. inflate
 * builds the tree and hands the root to bind, which finds each child by id in a fixed order. It
 * stops at the first absent child with a NullPointerException naming it. Two children are included
 * layouts: for each, bind finds the include's root view and passes it to that layout's own bind,
 * so iCompDecprationTop and iCompDecprationVideo hold nested bindings rather than views. Every
 * other field holds the found view itself.
 */
package com.midarel.comp.databinding;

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

import com.lanmelia.base.ui.detail.decoration.MyCoordinatorLayout;
import com.lanmelia.base.ui.widget.NestedScrollWebView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midarel.comp.R;

public final class CompFragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MyCoordinatorLayout cl;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Holds the nested binding built from the view found at R.id.iCompDecprationTop, not that view
   * itself.
   */
  @NonNull
  public final CompDecprationTopBinding iCompDecprationTop;

  @NonNull
  public final CompDecprationVideoBinding iCompDecprationVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlFullScreen;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tv;

  @NonNull
  public final NestedScrollWebView wb;

  private CompFragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MyCoordinatorLayout cl,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CompDecprationTopBinding iCompDecprationTop,
      @NonNull CompDecprationVideoBinding iCompDecprationVideo, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlFullScreen, @NonNull RelativeLayout rlVideo, @NonNull TextView tv,
      @NonNull NestedScrollWebView wb) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cl = cl;
    this.collapsingToolbar = collapsingToolbar;
    this.iCompDecprationTop = iCompDecprationTop;
    this.iCompDecprationVideo = iCompDecprationVideo;
    this.ivClose = ivClose;
    this.rlFullScreen = rlFullScreen;
    this.rlVideo = rlVideo;
    this.tv = tv;
    this.wb = wb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView, so attachToParent true
    // must come with a non-null parent.
    View root = inflater.inflate(R.layout.comp_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentMainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl;
      MyCoordinatorLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iCompDecprationTop;
      // Looked up as a plain View because only its presence is checked here; the nested bind call
      // that follows deals with the include's contents.
      View iCompDecprationTop = ViewBindings.findChildViewById(rootView, id);
      if (iCompDecprationTop == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // ivClose, rlFullScreen, rlVideo, tv or wb are checked.
      CompDecprationTopBinding binding_iCompDecprationTop = CompDecprationTopBinding.bind(iCompDecprationTop);

      id = R.id.iCompDecprationVideo;
      View iCompDecprationVideo = ViewBindings.findChildViewById(rootView, id);
      if (iCompDecprationVideo == null) {
        break missingId;
      }
      CompDecprationVideoBinding binding_iCompDecprationVideo = CompDecprationVideoBinding.bind(iCompDecprationVideo);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlFullScreen;
      RelativeLayout rlFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlFullScreen == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.wb;
      NestedScrollWebView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      return new CompFragmentMainBinding((RelativeLayout) rootView, appBarLayout, cl,
          collapsingToolbar, binding_iCompDecprationTop, binding_iCompDecprationVideo, ivClose,
          rlFullScreen, rlVideo, tv, wb);
    }
    // If rlVideo is absent, id was set to R.id.rlVideo before the break, so that entry's name is
    // reported even when wb is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
