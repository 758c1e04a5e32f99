/*
 * Gives typed access to the comp_activity_bind_pro_search layout: a search bar with clear and back
 * icons and a search text, a toolbar, a ViewPager and a PagerSlidingTabStrip above it. Both
 * inflate methods end in bind, which also accepts a root inflated elsewhere. bind resolves the
 * eight ids in order and throws on the first one missing. Afterwards the instance is a fixed set
 * of references.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.PagerSlidingTabStrip;

/**
 * The generated View Binding class for {@code comp_activity_bind_pro_search}
 */
public final class CompActivityBindProSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cleanKeyword;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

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
   * Only bind creates instances, after every view has been found, so the non-null markers on these
   * parameters always hold.
   */
  private CompActivityBindProSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cleanKeyword, @NonNull EditText etSearch, @NonNull ImageView imgBack,
      @NonNull Toolbar myToolbar, @NonNull ViewPager pager,
      @NonNull RelativeLayout searchTitleLayout, @NonNull PagerSlidingTabStrip tabs,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.cleanKeyword = cleanKeyword;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.searchTitleLayout = searchTitleLayout;
    this.tabs = tabs;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompActivityBindProSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompActivityBindProSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind. The parent is added to by
    // hand afterwards, so it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.comp_activity_bind_pro_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompActivityBindProSearchBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Checks run from clean_keyword to tv_search. If pager and tabs are both absent, id holds
    // R.id.pager at the break, so only pager is named.
    missingId: {
      id = R.id.clean_keyword;
      ImageView cleanKeyword = rootView.findViewById(id);
      if (cleanKeyword == null) {
        break missingId;
      }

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
      // findViewById is generic, so the assignment casts the found view to PagerSlidingTabStrip. A
      // view with this id of another type throws ClassCastException rather than leaving the block.
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CompActivityBindProSearchBinding((FrameLayout) rootView, cleanKeyword, etSearch,
          imgBack, myToolbar, pager, searchTitleLayout, tabs, tvSearch);
    }
    // Turns the numeric id into its full resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
