/*
 * Binds the layout qfc_main_fragment_bind_search_history. Its LinearLayout root holds an EditText,
 * three ImageViews, a TextView, a RelativeLayout, a Toolbar, a ViewPager and a
 * PagerSlidingTabStrip. The inflate overloads inflate the layout and hand the root to bind, which
 * checks nine ids in order and builds the holder only when all are found. The root itself is also
 * exposed as llMain, so getRoot() and llMain return the same object.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.widget.PagerSlidingTabStrip;
import com.midarel.yft.R;

public final class QfcMainFragmentBindSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgDelKeyword;

  /**
   * Same object as rootView: bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final LinearLayout llMain;

  /**
   * A plain AppCompat Toolbar view, unlike the layouts that bind my_toolbar through a nested
   * ToolbarBinding.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TextView tvSearch;

  /**
   * llMain and rootView receive the same view, so changes made through either field affect one
   * LinearLayout.
   */
  private QfcMainFragmentBindSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView imgBack, @NonNull ImageView imgCamera,
      @NonNull ImageView imgDelKeyword, @NonNull LinearLayout llMain, @NonNull Toolbar myToolbar,
      @NonNull ViewPager pager, @NonNull RelativeLayout searchTitleLayout,
      @NonNull PagerSlidingTabStrip tabs, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgCamera = imgCamera;
    this.imgDelKeyword = imgDelKeyword;
    this.llMain = llMain;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.searchTitleLayout = searchTitleLayout;
    this.tabs = tabs;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfcMainFragmentBindSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfcMainFragmentBindSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false yields the root itself with layout params from parent;
    // attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.qfc_main_fragment_bind_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfcMainFragmentBindSearchHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Ten fields come from nine lookups. The order is et_search, img_back, img_camera,
    // img_del_keyword, then the root for llMain, then my_toolbar, pager, search_title_layout, tabs
    // and tv_search, and the first null ends the search.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_del_keyword;
      ImageView imgDelKeyword = rootView.findViewById(id);
      if (imgDelKeyword == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. A root that is not a LinearLayout
      // therefore throws ClassCastException here, before my_toolbar is checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; this cannot fail, because the
      // earlier cast would already have thrown.
      return new QfcMainFragmentBindSearchHistoryBinding((LinearLayout) rootView, etSearch, imgBack,
          imgCamera, imgDelKeyword, llMain, myToolbar, pager, searchTitleLayout, tabs, tvSearch);
    }
    // Only a failed lookup reaches this line; a failed cast never does, since it throws on its
    // own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
