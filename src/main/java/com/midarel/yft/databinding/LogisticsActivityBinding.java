/*
 * Binds the logistics_activity layout: a LinearLayout root with the toolbar, back and search
 * icons, a title TextView and a WebView named wvPageYellow. Callers use either inflate, which
 * inflates the layout and passes the root to bind, or bind on a view inflated elsewhere. bind
 * looks up the six children in order. It then returns a binding whose public fields are all
 * non-null, or throws naming the first missing ID.
 */
package com.midarel.yft.databinding;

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

import com.midarel.yft.R;

public final class LogisticsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView rightSearch;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final TextView toolbarMidTv;

  /**
   * Only handed out here; this class does no WebView setup or loading, so that is left to the
   * owner.
   */
  @NonNull
  public final WebView wvPageYellow;

  /**
   * Private so that construction always goes through the null checks in bind.
   */
  private LogisticsActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull Toolbar myToolbar, @NonNull ImageView rightSearch,
      @NonNull RelativeLayout searchTitleLayout, @NonNull TextView toolbarMidTv,
      @NonNull WebView wvPageYellow) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.myToolbar = myToolbar;
    this.rightSearch = rightSearch;
    this.searchTitleLayout = searchTitleLayout;
    this.toolbarMidTv = toolbarMidTv;
    this.wvPageYellow = wvPageYellow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment; the caller must place
    // getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogisticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view the
    // LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.logistics_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run back_img, my_toolbar, right_search, search_title_layout, toolbar_mid_tv,
   * wv_page_yellow; a missing one stops the rest.
   */
  @NonNull
  public static LogisticsActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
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

      // Example: if only wv_page_yellow is missing, five lookups succeed, id becomes
      // R.id.wv_page_yellow, the break fires and the message names wv_page_yellow.
      id = R.id.wv_page_yellow;
      WebView wvPageYellow = rootView.findViewById(id);
      if (wvPageYellow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LogisticsActivityBinding((LinearLayout) rootView, backImg, myToolbar, rightSearch,
          searchTitleLayout, toolbarMidTv, wvPageYellow);
    }
    // Reached only via a break, so id names the failing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
