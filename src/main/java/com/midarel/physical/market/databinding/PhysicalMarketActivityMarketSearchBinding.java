/*
 * Wraps the view tree inflated from the physical_market_activity_market_search layout and exposes
 * sixteen of its child views as final fields, so callers avoid repeated findViewById lookups. Both
 * inflate overloads build the tree and hand it to bind. bind looks up every required id beneath
 * the root, stops and throws at the first one that is absent, and otherwise passes all the found
 * views plus the root to the private constructor. The fields are final, so an instance keeps
 * pointing at the same views for its whole lifetime.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.physical.market.R;

/**
 * Holds typed references into one inflated layout; instances come only from bind, because the
 * constructor is private.
 */
public final class PhysicalMarketActivityMarketSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flList;

  @NonNull
  public final PullToRefreshGridView gdPro;

  @NonNull
  public final ImageView imgArrowFloor;

  @NonNull
  public final ImageView imgArrowMarket;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChangeType;

  @NonNull
  public final ImageView imgKeywordClear;

  @NonNull
  public final PullToRefreshListView lvComp;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSearchCondition;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvType;

  private PhysicalMarketActivityMarketSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout flList,
      @NonNull PullToRefreshGridView gdPro, @NonNull ImageView imgArrowFloor,
      @NonNull ImageView imgArrowMarket, @NonNull ImageView imgBack,
      @NonNull ImageView imgChangeType, @NonNull ImageView imgKeywordClear,
      @NonNull PullToRefreshListView lvComp, @NonNull Toolbar myToolbar,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlSearchCondition,
      @NonNull TextView tvFloor, @NonNull TextView tvMarket, @NonNull TextView tvSearch,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flList = flList;
    this.gdPro = gdPro;
    this.imgArrowFloor = imgArrowFloor;
    this.imgArrowMarket = imgArrowMarket;
    this.imgBack = imgBack;
    this.imgChangeType = imgChangeType;
    this.imgKeywordClear = imgKeywordClear;
    this.lvComp = lvComp;
    this.myToolbar = myToolbar;
    this.rlSearch = rlSearch;
    this.rlSearchCondition = rlSearchCondition;
    this.tvFloor = tvFloor;
    this.tvMarket = tvMarket;
    this.tvSearch = tvSearch;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketActivityMarketSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes are not resolved against any
    // container, and the root is not attached anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketActivityMarketSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps one path: the parent, when given, only
    // supplies layout params during inflation, and attaching is done explicitly.
    View root = inflater.inflate(R.layout.physical_market_activity_market_search, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing-view failure leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketActivityMarketSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Example: if et_search resolves but fl_list does not, id still holds R.id.fl_list when the
    // break fires, so the exception names that id; the lookups after it are never attempted.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_list;
      FrameLayout flList = rootView.findViewById(id);
      if (flList == null) {
        break missingId;
      }

      id = R.id.gd_pro;
      PullToRefreshGridView gdPro = rootView.findViewById(id);
      if (gdPro == null) {
        break missingId;
      }

      id = R.id.img_arrow_floor;
      ImageView imgArrowFloor = rootView.findViewById(id);
      if (imgArrowFloor == null) {
        break missingId;
      }

      id = R.id.img_arrow_market;
      ImageView imgArrowMarket = rootView.findViewById(id);
      if (imgArrowMarket == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_change_type;
      ImageView imgChangeType = rootView.findViewById(id);
      if (imgChangeType == null) {
        break missingId;
      }

      id = R.id.img_keyword_clear;
      ImageView imgKeywordClear = rootView.findViewById(id);
      if (imgKeywordClear == null) {
        break missingId;
      }

      id = R.id.lv_comp;
      PullToRefreshListView lvComp = rootView.findViewById(id);
      if (lvComp == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_search_condition;
      RelativeLayout rlSearchCondition = rootView.findViewById(id);
      if (rlSearchCondition == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = rootView.findViewById(id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other view type fails here
      // with ClassCastException, even if every child id was found.
      return new PhysicalMarketActivityMarketSearchBinding((LinearLayout) rootView, etSearch,
          flList, gdPro, imgArrowFloor, imgArrowMarket, imgBack, imgChangeType, imgKeywordClear,
          lvComp, myToolbar, rlSearch, rlSearchCondition, tvFloor, tvMarket, tvSearch, tvType);
    }
    // Reached only through a break; the numeric id is turned into its package:type/entry resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind or inflate never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
