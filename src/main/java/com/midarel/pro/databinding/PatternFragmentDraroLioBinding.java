/*
 * Holds the views of the pattern_fragment_pic_search layout: a FrameLayout root with a Toolbar, an
 * EditText, three ImageViews and a PullToRefreshGridView. inflate creates the tree without
 * attaching it, optionally adds it to a parent, then passes the root to bind. bind finds the six
 * children by id in order and builds the holder, or throws naming the first id it could not find.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.pro.R;

public final class PatternFragmentDraroLioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final ImageView cameraSearchImg;

  @NonNull
  public final FrameLayout mainFramelayout;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final PullToRefreshGridView productGrid;

  @NonNull
  public final EditText searchEt;

  private PatternFragmentDraroLioBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView cameraImg, @NonNull ImageView cameraSearchImg,
      @NonNull FrameLayout mainFramelayout, @NonNull Toolbar myToolbar,
      @NonNull PullToRefreshGridView productGrid, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cameraImg = cameraImg;
    this.cameraSearchImg = cameraSearchImg;
    this.mainFramelayout = mainFramelayout;
    this.myToolbar = myToolbar;
    this.productGrid = productGrid;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternFragmentDraroLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternFragmentDraroLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is pattern_fragment_pic_search, so bind expects that layout's ids
    // and a FrameLayout root. With attachToRoot false, the layout's own root is returned even when
    // a parent is given.
    View root = inflater.inflate(R.layout.pattern_fragment_pic_search, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternFragmentDraroLioBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves the block with its id for the message below.
    int id;
    // Order matters only for the error. If camera_img and search_et are both absent, the break at
    // camera_img ends the search and the message names camera_img.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.camera_search_img;
      ImageView cameraSearchImg = rootView.findViewById(id);
      if (cameraSearchImg == null) {
        break missingId;
      }

      // mainFramelayout is the root itself, so it never fails a lookup, and getRoot returns the
      // same object. A root of another type throws ClassCastException here. id still holds
      // R.id.camera_search_img at this point.
      FrameLayout mainFramelayout = (FrameLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.product_grid;
      PullToRefreshGridView productGrid = rootView.findViewById(id);
      if (productGrid == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      return new PatternFragmentDraroLioBinding((FrameLayout) rootView, backImg, cameraImg,
          cameraSearchImg, mainFramelayout, myToolbar, productGrid, searchEt);
    }
    // The readable name comes from the root's resources in package:type/entry form and is added to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
