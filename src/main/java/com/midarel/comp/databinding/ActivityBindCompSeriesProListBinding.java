/*
 * Binds the views of activity_bind_comp_series_pro_list to typed fields: a search bar with clear,
 * back and more icons, a content frame and a toolbar. Callers obtain an instance from either
 * inflate method, both of which route through bind, or call bind on an existing root. bind finds
 * every required view in one pass and fails fast if any is absent. After that the object only
 * returns the stored references.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class ActivityBindCompSeriesProListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cleanKeyword;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityBindCompSeriesProListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cleanKeyword, @NonNull EditText etSearch, @NonNull FrameLayout flMain,
      @NonNull ImageView imgBack, @NonNull ImageView imgMore, @NonNull FrameLayout main,
      @NonNull Toolbar myToolbar, @NonNull RelativeLayout searchTitleLayout) {
    this.rootView = rootView;
    this.cleanKeyword = cleanKeyword;
    this.etSearch = etSearch;
    this.flMain = flMain;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.main = main;
    this.myToolbar = myToolbar;
    this.searchTitleLayout = searchTitleLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindCompSeriesProListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must attach
    // it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindCompSeriesProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so bind always receives the layout root itself.
    // Passing true to inflate would have returned the parent instead. A true attachToParent with a
    // null parent throws when addView runs.
    View root = inflater.inflate(R.layout.activity_bind_comp_series_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindCompSeriesProListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup jumps straight to the error path with id still set to the view that was
    // missing. So if et_search is absent, clean_keyword has already been found and the exception
    // names et_search.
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

      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      // No lookup is done for main: it is the root cast to FrameLayout, so main and getRoot()
      // return the same object. Because nothing can be missing here, id is left unchanged.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. This succeeds only if the layout's top
      // element is a FrameLayout, which the earlier cast already required.
      return new ActivityBindCompSeriesProListBinding((FrameLayout) rootView, cleanKeyword, etSearch,
          flMain, imgBack, imgMore, main, myToolbar, searchTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
