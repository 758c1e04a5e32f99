/*
 * Binds the thirteen views of the physical_market_activity_floor layout to final fields of one
 * object rooted at a LinearLayout. Both inflate overloads funnel into bind, and bind is also
 * usable on a tree inflated elsewhere. bind walks a fixed list of ids, returns a fully populated
 * instance when all are present, and otherwise throws naming the first id it could not find.
 */
package com.midarel.physical.market.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.photoview.PhotoView;
import com.midarel.physical.market.R;

/**
 * Same contract as the other bindings: one instance per inflated tree, with the root available
 * through getRoot.
 */
public final class PhysicalMarketActivityFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final FrameLayout flWv;

  @NonNull
  public final TextView floorNameTv;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final LinearLayout llChange;

  /**
   * findViewById is generic, so the assignment casts; the view with id map_tiv must be a PhotoView
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final PhotoView mapTiv;

  /**
   * This is the androidx Toolbar, not the platform one, so the layout must declare that class for
   * the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView rightSearch;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final TextView tv2d;

  @NonNull
  public final TextView tv3d;

  /**
   * Only bind calls this, after proving each view exists.
   */
  private PhysicalMarketActivityFloorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull FrameLayout contentFl, @NonNull FrameLayout flWv,
      @NonNull TextView floorNameTv, @NonNull ImageView imgCompass, @NonNull LinearLayout llChange,
      @NonNull PhotoView mapTiv, @NonNull Toolbar myToolbar, @NonNull ImageView rightSearch,
      @NonNull RelativeLayout searchTitleLayout, @NonNull TextView toolbarMidTv,
      @NonNull TextView tv2d, @NonNull TextView tv3d) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.contentFl = contentFl;
    this.flWv = flWv;
    this.floorNameTv = floorNameTv;
    this.imgCompass = imgCompass;
    this.llChange = llChange;
    this.mapTiv = mapTiv;
    this.myToolbar = myToolbar;
    this.rightSearch = rightSearch;
    this.searchTitleLayout = searchTitleLayout;
    this.toolbarMidTv = toolbarMidTv;
    this.tv2d = tv2d;
    this.tv3d = tv3d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching.
   */
  @NonNull
  public static PhysicalMarketActivityFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static PhysicalMarketActivityFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the inflated layout root rather than parent; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.physical_market_activity_floor, parent, false);
    // Adding the view afterwards gives the same visible result as attaching during inflation while
    // keeping root as the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be the LinearLayout at the top of this layout, since the constructor call
   * casts it.
   */
  @NonNull
  public static PhysicalMarketActivityFloorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Normal completion of the block is a return, so only a break reaches the throw below.
    missingId: {
      // Order matters only for reporting: if both back_img and fl_wv are absent, only back_img is
      // named, because the first null ends the search.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.fl_wv;
      FrameLayout flWv = rootView.findViewById(id);
      if (flWv == null) {
        break missingId;
      }

      id = R.id.floor_name_tv;
      TextView floorNameTv = rootView.findViewById(id);
      if (floorNameTv == null) {
        break missingId;
      }

      id = R.id.img_compass;
      ImageView imgCompass = rootView.findViewById(id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = rootView.findViewById(id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.map_tiv;
      PhotoView mapTiv = rootView.findViewById(id);
      if (mapTiv == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.right_search;
      ImageView rightSearch = rootView.findViewById(id);
      if (rightSearch == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = rootView.findViewById(id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      id = R.id.tv_2d;
      TextView tv2d = rootView.findViewById(id);
      if (tv2d == null) {
        break missingId;
      }

      id = R.id.tv_3d;
      TextView tv3d = rootView.findViewById(id);
      if (tv3d == null) {
        break missingId;
      }

      // Runs once all thirteen lookups have returned non-null views.
      return new PhysicalMarketActivityFloorBinding((LinearLayout) rootView, backImg, contentFl,
          flWv, floorNameTv, imgCompass, llChange, mapTiv, myToolbar, rightSearch, searchTitleLayout,
          toolbarMidTv, tv2d, tv3d);
    }
    // id is the id of the lookup that returned null, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
