/*
 * Wraps the search history layout under a RelativeLayout root and holds its clear-history image,
 * title text and history group of type MultipleTextViewGroupWithDelete. inflate creates the tree
 * and delegates to bind. bind looks up three children, takes the fourth reference from the root
 * itself, and throws naming the first required view it cannot find.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.MultipleTextViewGroupWithDelete;
import com.midarel.yft.R;

public final class MainFragmentSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClearHistory;

  @NonNull
  public final MultipleTextViewGroupWithDelete mgHistory;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final TextView tvTitle;

  private MainFragmentSearchHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClearHistory, @NonNull MultipleTextViewGroupWithDelete mgHistory,
      @NonNull RelativeLayout rlSearchHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClearHistory = imgClearHistory;
    this.mgHistory = mgHistory;
    this.rlSearchHistory = rlSearchHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.main_fragment_search_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_clear_history;
      ImageView imgClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgClearHistory == null) {
        break missingId;
      }

      id = R.id.mg_history;
      MultipleTextViewGroupWithDelete mgHistory = ViewBindings.findChildViewById(rootView, id);
      if (mgHistory == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so the root is cast directly. This runs between
      // the mg_history and tv_title checks, so a wrong root type throws ClassCastException only if
      // the first two lookups have already succeeded.
      RelativeLayout rlSearchHistory = (RelativeLayout) rootView;

      // For example, if only tv_title is absent, the two earlier lookups pass, id is R.id.tv_title
      // at the break, and the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new MainFragmentSearchHistoryBinding((RelativeLayout) rootView, imgClearHistory,
          mgHistory, rlSearchHistory, tvTitle);
    }
    // Converts the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
