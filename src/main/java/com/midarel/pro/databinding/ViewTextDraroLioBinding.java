/*
 * Binds a search view whose layout resource is view_text_pic_search: a text field, two image
 * views, a pull-to-refresh list and a close text under a RelativeLayout root. inflate creates the
 * layout and calls bind, which finds each child by ID and reuses the root as layout_10. A missing
 * child makes bind throw with that child's resource name.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;

public final class ViewTextDraroLioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchPic;

  @NonNull
  public final ImageView ivTextSearch;

  /**
   * Same object as the root: bind does not look it up by ID but casts the root into it.
   */
  @NonNull
  public final RelativeLayout layout_10;

  /**
   * A list view type from the project's ui library, located by ID like the plain widgets.
   */
  @NonNull
  public final PullToRefreshRecycleView productSearchGrid;

  @NonNull
  public final TextView tvClose;

  private ViewTextDraroLioBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivSearchPic, @NonNull ImageView ivTextSearch,
      @NonNull RelativeLayout layout_10, @NonNull PullToRefreshRecycleView productSearchGrid,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchPic = ivSearchPic;
    this.ivTextSearch = ivTextSearch;
    this.layout_10 = layout_10;
    this.productSearchGrid = productSearchGrid;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextDraroLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextDraroLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is view_text_pic_search. It is inflated unattached so that bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.view_text_pic_search, parent, false);
    // When attachToParent is true, parent must not be null, because the root is added to it by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextDraroLioBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, et_search first. If et_search and tv_close are both absent, the
    // message names et_search, because the first failure ends the block.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_pic;
      ImageView ivSearchPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPic == null) {
        break missingId;
      }

      id = R.id.iv_text_search;
      ImageView ivTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivTextSearch == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root-bound field is taken by a cast. A root that
      // is not a RelativeLayout throws ClassCastException here, before product_search_grid is
      // checked.
      RelativeLayout layout10 = (RelativeLayout) rootView;

      id = R.id.product_search_grid;
      PullToRefreshRecycleView productSearchGrid = ViewBindings.findChildViewById(rootView, id);
      if (productSearchGrid == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new ViewTextDraroLioBinding((RelativeLayout) rootView, etSearch, ivSearchPic,
          ivTextSearch, layout10, productSearchGrid, tvClose);
    }
    // Reached only after a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
