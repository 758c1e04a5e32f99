/*
 * Binds the live_activity_map layout: a LinearLayout root holding a MapView, a keyword EditText
 * with a clean icon, a hint panel and a ListView. It also holds the toolbar, back icon and search
 * title layout. inflate builds the view tree and hands it to bind. bind resolves the eight
 * children by ID in a fixed order and builds the immutable binding only if all of them are
 * present.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.midarel.yft.R;

public final class LiveActivityMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Only stored here; this binding forwards no lifecycle calls to the MapView, so its owner has
   * to.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ImageView cleanKeyword;

  @NonNull
  public final LinearLayout hintLl;

  @NonNull
  public final ListView liveList;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  /**
   * Reached only from bind, after every reference has been checked for null.
   */
  private LiveActivityMapBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull MapView bmapView, @NonNull ImageView cleanKeyword, @NonNull LinearLayout hintLl,
      @NonNull ListView liveList, @NonNull Toolbar myToolbar, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchTitleLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bmapView = bmapView;
    this.cleanKeyword = cleanKeyword;
    this.hintLl = hintLl;
    this.liveList = liveList;
    this.myToolbar = myToolbar;
    this.searchEt = searchEt;
    this.searchTitleLayout = searchTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if given, only supplies layout params; attaching happens below, so the
    // returned root stays the layout's own LinearLayout.
    View root = inflater.inflate(R.layout.live_activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run back_img, bmapView, clean_keyword, hint_ll, live_list, my_toolbar, search_et,
   * search_title_layout; the first one missing decides the exception message.
   */
  @NonNull
  public static LiveActivityMapBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      // Example: back_img is present and bmapView is absent, so id holds R.id.bmapView when the
      // break fires, the message names bmapView, and the other six lookups are skipped.
      id = R.id.bmapView;
      MapView bmapView = rootView.findViewById(id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.clean_keyword;
      ImageView cleanKeyword = rootView.findViewById(id);
      if (cleanKeyword == null) {
        break missingId;
      }

      id = R.id.hint_ll;
      LinearLayout hintLl = rootView.findViewById(id);
      if (hintLl == null) {
        break missingId;
      }

      id = R.id.live_list;
      ListView liveList = rootView.findViewById(id);
      if (liveList == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; if it is not, a ClassCastException is thrown
      // instead of the missing-view exception.
      return new LiveActivityMapBinding((LinearLayout) rootView, backImg, bmapView, cleanKeyword,
          hintLl, liveList, myToolbar, searchEt, searchTitleLayout);
    }
    // Runs only after a break, when id is the first child ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
