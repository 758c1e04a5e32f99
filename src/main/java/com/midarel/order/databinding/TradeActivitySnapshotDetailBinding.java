/*
 * Binds the views of the trade_activity_snapshot_detail layout to typed fields, so callers can
 * reach them without repeated findViewById calls. Either inflate overload turns the layout
 * resource into a view tree and hands it to bind. Bind looks up fifteen child views by id in a
 * fixed order and builds the binding only when all of them are found. A missing id stops the
 * lookups at that point and throws a NullPointerException that names it, so a returned binding
 * never holds a null field. The root must be a RelativeLayout, because bind casts it before
 * calling the private constructor.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.order.R;

/**
 * Preview of generated ViewBindings. Do not modify!
 */
public final class TradeActivitySnapshotDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is filled from the matching R.id lookup in bind. Each is final, so it refers
   * to the same view for the binding's lifetime.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlParam;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvFh;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProp;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWly;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances come only from bind or the inflate overloads that call it, and those
   * pass non-null views in every argument.
   */
  private TradeActivitySnapshotDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llItem, @NonNull LinearLayout llParam,
      @NonNull Toolbar myToolbar, @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlParam,
      @NonNull View statusView, @NonNull TextView tvFh, @NonNull TextView tvNum,
      @NonNull TextView tvProp, @NonNull TextView tvSum, @NonNull TextView tvTitle,
      @NonNull TextView tvWly, @NonNull ViewPager vp, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llItem = llItem;
    this.llParam = llParam;
    this.myToolbar = myToolbar;
    this.rlImage = rlImage;
    this.rlParam = rlParam;
    this.statusView = statusView;
    this.tvFh = tvFh;
    this.tvNum = tvNum;
    this.tvProp = tvProp;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
    this.tvWly = tvWly;
    this.vp = vp;
    this.webview = webview;
  }

  /**
   * Returns the same view bind received, typed as RelativeLayout through the covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's own
   * layout attributes are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static TradeActivitySnapshotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivitySnapshotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when attachToParent is true. The parent is supplied only
    // so the inflater can build layout params of the parent's type. Attaching is done by addView
    // below, so root stays the inflated RelativeLayout rather than becoming the parent.
    View root = inflater.inflate(R.layout.trade_activity_snapshot_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, provided it contains every id looked up below.
   */
  @NonNull
  public static TradeActivitySnapshotDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // For example, if ll_param is absent, img_back and ll_item are found, id is R.id.ll_param when
    // the break runs, and the later twelve lookups are skipped.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.ll_param;
      LinearLayout llParam = ViewBindings.findChildViewById(rootView, id);
      if (llParam == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_param;
      RelativeLayout rlParam = ViewBindings.findChildViewById(rootView, id);
      if (rlParam == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_fh;
      TextView tvFh = ViewBindings.findChildViewById(rootView, id);
      if (tvFh == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_prop;
      TextView tvProp = ViewBindings.findChildViewById(rootView, id);
      if (tvProp == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wly;
      TextView tvWly = ViewBindings.findChildViewById(rootView, id);
      if (tvWly == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new TradeActivitySnapshotDetailBinding((RelativeLayout) rootView, imgBack, llItem,
          llParam, myToolbar, rlImage, rlParam, statusView, tvFh, tvNum, tvProp, tvSum, tvTitle,
          tvWly, vp, webview);
    }
    // Turns the integer id into its resource name, so the exception message shows a readable id
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
