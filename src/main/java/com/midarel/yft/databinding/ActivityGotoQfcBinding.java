/*
 * Holds typed references to the views of the activity_goto_qfc layout, whose root is a
 * LinearLayout. A caller gets an instance either from inflate, which inflates the layout and hands
 * its root to bind, or by calling bind on a root that is already inflated. bind looks up each
 * required child by id and fails at once if any is absent, so an instance exists only when every
 * view was found. All fields are final, so the references stay fixed for the life of the binding.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.yft.R;

/**
 * Views of the activity_goto_qfc layout, found by id.
 */
public final class ActivityGotoQfcBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; each public field below is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id; bind never stores
   * null, so callers need no null checks.
   */
  @NonNull
  public final BannerLayout bannerCarousel;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBus;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TranslucentScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBus1;

  @NonNull
  public final TextView tvBus2;

  @NonNull
  public final TextView tvBus3;

  @NonNull
  public final TextView tvBusTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vStatusBar;

  /**
   * Private, reached only from bind after every lookup has succeeded; the order of the arguments
   * must match the call in bind exactly, because several of them share a type and a swap would
   * still compile.
   */
  private ActivityGotoQfcBinding(@NonNull LinearLayout rootView,
      @NonNull BannerLayout bannerCarousel, @NonNull GridView gridview, @NonNull ImageView ivBack,
      @NonNull ImageView ivBus, @NonNull ImageView ivLeft, @NonNull ImageView ivMap,
      @NonNull ImageView ivRight, @NonNull RelativeLayout rlBanner,
      @NonNull TranslucentScrollView scrollView, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvBus1,
      @NonNull TextView tvBus2, @NonNull TextView tvBus3, @NonNull TextView tvBusTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull View vBg,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.bannerCarousel = bannerCarousel;
    this.gridview = gridview;
    this.ivBack = ivBack;
    this.ivBus = ivBus;
    this.ivLeft = ivLeft;
    this.ivMap = ivMap;
    this.ivRight = ivRight;
    this.rlBanner = rlBanner;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBus1 = tvBus1;
    this.tvBus2 = tvBus2;
    this.tvBus3 = tvBus3;
    this.tvBusTitle = tvBusTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGotoQfcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no LayoutParams from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGotoQfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes are resolved against it, but with
    // attach set to false so that inflate returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_goto_qfc, parent, false);
    // Adding after inflation keeps the LayoutParams that were built for this parent; a null parent
    // here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGotoQfcBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that the failure path can name the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the failing id;
    // only a run in which every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.banner_carousel;
      // The lookup searches the root's descendants and casts the result to the declared type, so a
      // view of another type under this id fails with ClassCastException instead of null.
      BannerLayout bannerCarousel = ViewBindings.findChildViewById(rootView, id);
      if (bannerCarousel == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so the first absent id in that order is the one reported; if
      // both tv1 and tv_desc are absent, the message names tv1.
      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bus;
      ImageView ivBus = ViewBindings.findChildViewById(rootView, id);
      if (ivBus == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      TranslucentScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_bus1;
      TextView tvBus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBus1 == null) {
        break missingId;
      }

      id = R.id.tv_bus2;
      TextView tvBus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBus2 == null) {
        break missingId;
      }

      id = R.id.tv_bus3;
      TextView tvBus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBus3 == null) {
        break missingId;
      }

      id = R.id.tv_bus_title;
      TextView tvBusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBusTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after the child lookups, so a root of another type
      // fails only after all the ids were found.
      return new ActivityGotoQfcBinding((LinearLayout) rootView, bannerCarousel, gridview, ivBack,
          ivBus, ivLeft, ivMap, ivRight, rlBanner, scrollView, tv1, tv2, tv3, tv4, tvBus1, tvBus2,
          tvBus3, tvBusTitle, tvDesc, tvTitle, vBg, vStatusBar);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry; a missing iv_map yields a name ending in id/iv_map.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partial binding is ever returned; inflate does not catch the
    // exception, so it reaches the caller of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
