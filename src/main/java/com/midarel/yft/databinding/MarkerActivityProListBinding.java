/*
 * Binds the views of the layout marker_activity_pro_list to typed final fields, so callers reach
 * them without their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up sixteen views by id in a fixed order and builds the holder only when
 * every one is found. The root must be a LinearLayout. A missing view ends in a
 * NullPointerException that names its resource id, and the fields are never reassigned after the
 * private constructor sets them.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.yft.R;

public final class MarkerActivityProListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot(), which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final LinearLayout cartLinear;

  @NonNull
  public final LinearLayout dhLinear;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final RelativeLayout marketBackgroudRl;

  @NonNull
  public final TextView marketDescTv;

  @NonNull
  public final TextView marketNameTv;

  @NonNull
  public final TextView moreTv;

  /**
   * The AppCompat Toolbar widget itself rather than a nested binding, so its children are reached
   * through this view.
   */
  @NonNull
  public final Toolbar myToolbar;

  /**
   * A pull-to-refresh grid from the handmark library; if the view under product_grid has another
   * type, the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final PullToRefreshGridView productGrid;

  @NonNull
  public final FrameLayout sortFrame;

  @NonNull
  public final LinearLayout sortLinear;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final LinearLayout xhLinear;

  /**
   * Private so that bind is the only way to create an instance, which means every field has passed
   * the null checks there.
   */
  private MarkerActivityProListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView cartImg, @NonNull LinearLayout cartLinear, @NonNull LinearLayout dhLinear,
      @NonNull FrameLayout frameMain, @NonNull RelativeLayout marketBackgroudRl,
      @NonNull TextView marketDescTv, @NonNull TextView marketNameTv, @NonNull TextView moreTv,
      @NonNull Toolbar myToolbar, @NonNull PullToRefreshGridView productGrid,
      @NonNull FrameLayout sortFrame, @NonNull LinearLayout sortLinear, @NonNull TextView sortTv,
      @NonNull TextView toolbarMidTv, @NonNull LinearLayout xhLinear) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cartImg = cartImg;
    this.cartLinear = cartLinear;
    this.dhLinear = dhLinear;
    this.frameMain = frameMain;
    this.marketBackgroudRl = marketBackgroudRl;
    this.marketDescTv = marketDescTv;
    this.marketNameTv = marketNameTv;
    this.moreTv = moreTv;
    this.myToolbar = myToolbar;
    this.productGrid = productGrid;
    this.sortFrame = sortFrame;
    this.sortLinear = sortLinear;
    this.sortTv = sortTv;
    this.toolbarMidTv = toolbarMidTv;
    this.xhLinear = xhLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static MarkerActivityProListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerActivityProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, while parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.marker_activity_pro_list, parent, false);
    // Attaching by hand keeps the returned binding tied to the new root; with attachToParent true,
    // a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose subtree holds these ids, and the search covers rootView itself
   * and its descendants.
   */
  @NonNull
  public static MarkerActivityProListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup leaves id set to the view it tried and jumps past the return to the
    // shared throw. Ids are therefore checked in this order and only the first missing one is
    // reported: if cart_img and sort_tv are both absent, the message names cart_img.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cart_img;
      ImageView cartImg = rootView.findViewById(id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.cart_linear;
      LinearLayout cartLinear = rootView.findViewById(id);
      if (cartLinear == null) {
        break missingId;
      }

      id = R.id.dh_linear;
      LinearLayout dhLinear = rootView.findViewById(id);
      if (dhLinear == null) {
        break missingId;
      }

      id = R.id.frame_main;
      FrameLayout frameMain = rootView.findViewById(id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.market_backgroud_rl;
      RelativeLayout marketBackgroudRl = rootView.findViewById(id);
      if (marketBackgroudRl == null) {
        break missingId;
      }

      id = R.id.market_desc_tv;
      TextView marketDescTv = rootView.findViewById(id);
      if (marketDescTv == null) {
        break missingId;
      }

      id = R.id.market_name_tv;
      TextView marketNameTv = rootView.findViewById(id);
      if (marketNameTv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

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

      id = R.id.sort_frame;
      FrameLayout sortFrame = rootView.findViewById(id);
      if (sortFrame == null) {
        break missingId;
      }

      id = R.id.sort_linear;
      LinearLayout sortLinear = rootView.findViewById(id);
      if (sortLinear == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = rootView.findViewById(id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = rootView.findViewById(id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      id = R.id.xh_linear;
      LinearLayout xhLinear = rootView.findViewById(id);
      if (xhLinear == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MarkerActivityProListBinding((LinearLayout) rootView, backImg, cartImg, cartLinear,
          dhLinear, frameMain, marketBackgroudRl, marketDescTv, marketNameTv, moreTv, myToolbar,
          productGrid, sortFrame, sortLinear, sortTv, toolbarMidTv, xhLinear);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/back_img rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
