/*
 * Binds the logistics_activity_international layout: a LinearLayout root with the toolbar pieces,
 * three tab TextViews and a ListView named infoList. inflate produces the view tree and hands it
 * to bind. bind resolves the nine children by ID, in the same order as the fields, and passes them
 * to the private constructor, so a returned instance never holds a null child. If any lookup
 * fails, bind throws and no instance is created.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class LogisticsActivityInternationalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Bound as a bare ListView; this class sets no adapter on it.
   */
  @NonNull
  public final ListView infoList;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView rightSearch;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  /**
   * tab1, tab2 and tab3 are bound as plain TextViews; this class adds no tab-selection logic to
   * them.
   */
  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final TextView toolbarMidTv;

  /**
   * Private, so the only caller is bind, once all nine lookups have succeeded.
   */
  private LogisticsActivityInternationalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull ListView infoList, @NonNull Toolbar myToolbar,
      @NonNull ImageView rightSearch, @NonNull RelativeLayout searchTitleLayout,
      @NonNull TextView tab1, @NonNull TextView tab2, @NonNull TextView tab3,
      @NonNull TextView toolbarMidTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.infoList = infoList;
    this.myToolbar = myToolbar;
    this.rightSearch = rightSearch;
    this.searchTitleLayout = searchTitleLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.toolbarMidTv = toolbarMidTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsActivityInternationalBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent and no layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsActivityInternationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated LinearLayout as the returned view even when a parent is
    // given; the attachToParent check below does any attaching.
    View root = inflater.inflate(R.layout.logistics_activity_international, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the children in a fixed order and keeps the current ID in id, so the failure message
   * always names the first child that is absent.
   */
  @NonNull
  public static LogisticsActivityInternationalBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.info_list;
      ListView infoList = rootView.findViewById(id);
      if (infoList == null) {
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

      // Example: tab_1 and tab_2 exist but tab_3 does not, so id equals R.id.tab_3 at the break;
      // the message names tab_3 and toolbar_mid_tv is never looked up.
      id = R.id.tab_1;
      TextView tab1 = rootView.findViewById(id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      TextView tab2 = rootView.findViewById(id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.tab_3;
      TextView tab3 = rootView.findViewById(id);
      if (tab3 == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = rootView.findViewById(id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new LogisticsActivityInternationalBinding((LinearLayout) rootView, backImg, infoList,
          myToolbar, rightSearch, searchTitleLayout, tab1, tab2, tab3, toolbarMidTv);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
