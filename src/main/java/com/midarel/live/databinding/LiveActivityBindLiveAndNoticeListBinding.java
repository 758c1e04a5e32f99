/*
 * Holds the views of the live_activity_bind_live_and_notice_list layout: a ViewPager, a
 * PagerSlidingTabStrip and the LinearLayout root. The root is exposed twice, through getRoot and
 * as rlItem. bind searches for the pager, then the tabs, and throws on the first one absent. Both
 * inflate overloads finish in bind.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.widget.PagerSlidingTabStrip;
import com.midarel.live.R;

public final class LiveActivityBindLiveAndNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  /**
   * The same object as rootView, not a separate child. Changes made through either reference
   * affect the one root view.
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private LiveActivityBindLiveAndNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager pager, @NonNull LinearLayout rlItem, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.rlItem = rlItem;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityBindLiveAndNoticeListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityBindLiveAndNoticeListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. With attachToParent true and a null parent, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.live_activity_bind_live_and_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityBindLiveAndNoticeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // No search and no null check: rlItem is the root itself. The cast still throws
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout rlItem = (LinearLayout) rootView;

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new LiveActivityBindLiveAndNoticeListBinding((LinearLayout) rootView, pager, rlItem,
          tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Because pager is searched first, a layout missing both views reports the pager ID, not the
    // tabs ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
