/*
 * Binds the qfc_main_fragment_bind_search_history_comp layout: a LinearLayout holding an
 * ImageView, a MultipleTextViewGroupWithDelete and two RelativeLayouts. bind checks four ids in a
 * fixed order and returns a binding only when all are present; otherwise it throws for the first
 * absent one. The inflate overloads create the tree from the layout resource and pass it to bind.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.yft.R;

/**
 * Views of the qfc_main_fragment_bind_search_history_comp layout, found by id.
 */
public final class QfcMainFragmentBindSearchHistoryCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClearHistory;

  @NonNull
  public final MultipleTextViewGroupWithDelete mgHistory;

  @NonNull
  public final RelativeLayout rlSearchRegion;

  @NonNull
  public final RelativeLayout rlTitleSearchHistory;

  private QfcMainFragmentBindSearchHistoryCompBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClearHistory, @NonNull MultipleTextViewGroupWithDelete mgHistory,
      @NonNull RelativeLayout rlSearchRegion, @NonNull RelativeLayout rlTitleSearchHistory) {
    this.rootView = rootView;
    this.imgClearHistory = imgClearHistory;
    this.mgHistory = mgHistory;
    this.rlSearchRegion = rlSearchRegion;
    this.rlTitleSearchHistory = rlTitleSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfcMainFragmentBindSearchHistoryCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root's layout_ attributes are dropped and the caller
    // must supply layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfcMainFragmentBindSearchHistoryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested. addView below does the attaching, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.qfc_main_fragment_bind_search_history_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfcMainFragmentBindSearchHistoryCompBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_clear_history;
      ImageView imgClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgClearHistory == null) {
        break missingId;
      }

      id = R.id.mg_history;
      // A view under this id that is not a MultipleTextViewGroupWithDelete makes this assignment
      // throw ClassCastException rather than the missing-view error.
      MultipleTextViewGroupWithDelete mgHistory = ViewBindings.findChildViewById(rootView, id);
      if (mgHistory == null) {
        break missingId;
      }

      id = R.id.rl_search_region;
      RelativeLayout rlSearchRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchRegion == null) {
        break missingId;
      }

      id = R.id.rl_title_search_history;
      RelativeLayout rlTitleSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleSearchHistory == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new QfcMainFragmentBindSearchHistoryCompBinding((LinearLayout) rootView,
          imgClearHistory, mgHistory, rlSearchRegion, rlTitleSearchHistory);
    }
    // Only reached through a break. id names the first view that was not found, and later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
