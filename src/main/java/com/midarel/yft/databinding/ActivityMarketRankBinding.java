/*
 * Holds typed references to the RelativeLayout root of the activity_market_rank layout and to five
 * views beneath it: two images, a ViewPager, a TabBarViewPage and a plain View. inflate loads the
 * layout and hands it to bind, which looks each ID up in order and throws a NullPointerException
 * naming the first one not found.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.uilib.view.TabBarViewPage;
import com.midarel.yft.R;

public final class ActivityMarketRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabBarViewPage tabs;

  @NonNull
  public final View vStatus;

  private ActivityMarketRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ViewPager pager, @NonNull TabBarViewPage tabs,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.pager = pager;
    this.tabs = tabs;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_market_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; that cast is the last step, so a wrong root type shows up
   * as ClassCastException only when every ID exists.
   */
  @NonNull
  public static ActivityMarketRankBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.pager;
      // pager must be a classic ViewPager from androidx.viewpager, not ViewPager2; a ViewPager2
      // with this ID would fail the implicit cast.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vStatus;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      return new ActivityMarketRankBinding((RelativeLayout) rootView, ivBack, ivBg, pager, tabs,
          vStatus);
    }
    // id holds the ID whose lookup failed, so the message names exactly one view even if several
    // are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
