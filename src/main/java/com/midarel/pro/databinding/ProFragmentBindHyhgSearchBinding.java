/*
 * Binds the pro_fragment_bind_hyhg_search layout: a FrameLayout root with a search EditText, two
 * ImageViews, a PullToRefreshGridView and a RelativeLayout. inflate creates the tree and bind
 * looks up each child once, in a fixed order, throwing on the first missing ID. Callers then work
 * with the fields directly. Unlike some sibling layouts, the root has no field of its own and is
 * reached only through getRoot().
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.pro.R;

public final class ProFragmentBindHyhgSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgTvDel;

  @NonNull
  public final PullToRefreshGridView list;

  @NonNull
  public final RelativeLayout rlSearch;

  private ProFragmentBindHyhgSearchBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView imgCategory, @NonNull ImageView imgTvDel,
      @NonNull PullToRefreshGridView list, @NonNull RelativeLayout rlSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgCategory = imgCategory;
    this.imgTvDel = imgTvDel;
    this.list = list;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentBindHyhgSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; callers that need container layout params use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentBindHyhgSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params only; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.pro_fragment_bind_hyhg_search, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentBindHyhgSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the throw, with id set
    // to the ID that failed.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = (ImageView) rootView.findViewById(id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.img_tv_del;
      ImageView imgTvDel = (ImageView) rootView.findViewById(id);
      if (imgTvDel == null) {
        break missingId;
      }

      id = R.id.list;
      // The field holds the pull-to-refresh widget found under R.id.list, cast to
      // PullToRefreshGridView.
      PullToRefreshGridView list = (PullToRefreshGridView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so every argument is non-null; the root is
      // cast to FrameLayout, and a root of another type throws a ClassCastException.
      return new ProFragmentBindHyhgSearchBinding((FrameLayout) rootView, etSearch, imgCategory,
          imgTvDel, list, rlSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing child in lookup order; for example, if img_category and
    // rl_search are both absent, only img_category is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
