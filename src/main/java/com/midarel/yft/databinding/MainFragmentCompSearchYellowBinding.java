/*
 * Binds the main_fragment_comp_search_yellow layout: a toolbar and a search title area with
 * address and business name views, a pull-to-refresh company list, a loading FrameLayout, and an
 * empty view. The inflate overloads inflate without attaching, attach by hand on request, then
 * call bind. bind resolves all thirteen children by ID in a fixed order and throws a
 * NullPointerException naming the first one that is absent; if every lookup succeeds, it builds
 * the holder with its root cast to LinearLayout.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.yft.R;

public final class MainFragmentCompSearchYellowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.address, R.id.title and R.id.my_toolbar are bound as other view types in other layouts;
   * each binding casts to the type its own layout uses, so code must not carry view types across
   * bindings.
   */
  @NonNull
  public final LinearLayout address;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout busi;

  @NonNull
  public final TextView busiName;

  @NonNull
  public final TextView cateName;

  @NonNull
  public final FrameLayout comapnyListLoading;

  /**
   * Typed as the pull-to-refresh library's list view, so the view in the layout must be that class
   * or a subclass.
   */
  @NonNull
  public final PullToRefreshListView companyList;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout fragment;

  /**
   * This is the androidx Toolbar itself, not a nested toolbar binding.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final LinearLayout title;

  /**
   * Private because only bind calls it, after every lookup has returned a non-null view.
   */
  private MainFragmentCompSearchYellowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout address, @NonNull TextView addressName, @NonNull ImageView backImg,
      @NonNull LinearLayout busi, @NonNull TextView busiName, @NonNull TextView cateName,
      @NonNull FrameLayout comapnyListLoading, @NonNull PullToRefreshListView companyList,
      @NonNull LinearLayout emptyView, @NonNull FrameLayout fragment, @NonNull Toolbar myToolbar,
      @NonNull RelativeLayout searchTitleLayout, @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.address = address;
    this.addressName = addressName;
    this.backImg = backImg;
    this.busi = busi;
    this.busiName = busiName;
    this.cateName = cateName;
    this.comapnyListLoading = comapnyListLoading;
    this.companyList = companyList;
    this.emptyView = emptyView;
    this.fragment = fragment;
    this.myToolbar = myToolbar;
    this.searchTitleLayout = searchTitleLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentCompSearchYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentCompSearchYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at inflation, so the inflated root, not the parent, reaches
    // bind.
    View root = inflater.inflate(R.layout.main_fragment_comp_search_yellow, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentCompSearchYellowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // findViewById's result is cast to each variable's declared type, so a view with a matching ID
    // but an unrelated class throws ClassCastException rather than the missing-view
    // NullPointerException.
    missingId: {
      id = R.id.address;
      LinearLayout address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.busi;
      LinearLayout busi = rootView.findViewById(id);
      if (busi == null) {
        break missingId;
      }

      id = R.id.busi_name;
      TextView busiName = rootView.findViewById(id);
      if (busiName == null) {
        break missingId;
      }

      id = R.id.cate_name;
      TextView cateName = rootView.findViewById(id);
      if (cateName == null) {
        break missingId;
      }

      id = R.id.comapny_list_loading;
      FrameLayout comapnyListLoading = rootView.findViewById(id);
      if (comapnyListLoading == null) {
        break missingId;
      }

      id = R.id.company_list;
      PullToRefreshListView companyList = rootView.findViewById(id);
      if (companyList == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Resolved as an androidx Toolbar here, whereas the same ID is bound as a nested binding in
      // main_activity_aff; this is why the types must follow each layout.
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a missing child is reported
      // before a wrong root type is.
      return new MainFragmentCompSearchYellowBinding((LinearLayout) rootView, address, addressName,
          backImg, busi, busiName, cateName, comapnyListLoading, companyList, emptyView, fragment,
          myToolbar, searchTitleLayout, title);
    }
    // Every break is preceded by an assignment to id, so the name here is always the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
