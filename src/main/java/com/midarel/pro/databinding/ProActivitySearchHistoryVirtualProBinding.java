/*
 * Exposes the views of the pro_activity_search_history_virtual_pro layout as typed final fields.
 * Both inflate overloads build the view tree and pass its root to bind. bind can also be given a
 * tree that was inflated elsewhere. bind looks up five children by ID and reuses the root itself
 * as rlSearchHistory, then calls the private constructor. Fields are assigned once there, so a
 * binding stays tied to the one tree it was built from.
 */
package com.midarel.pro.databinding;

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
import com.midarel.pro.R;
import com.midarel.uilib.view.SearchBar;
import com.midarel.uilib.view.TncToolBar2;

public final class ProActivitySearchHistoryVirtualProBinding implements ViewBinding {
  /**
   * Holds the same object as rlSearchHistory, since bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClearHistory;

  @NonNull
  public final MultipleTextViewGroupWithDelete mgHistory;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlSearchHistory;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView tvTitle;

  private ProActivitySearchHistoryVirtualProBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClearHistory, @NonNull MultipleTextViewGroupWithDelete mgHistory,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlSearchHistory,
      @NonNull SearchBar searchBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClearHistory = imgClearHistory;
    this.mgHistory = mgHistory;
    this.myToolbar = myToolbar;
    this.rlSearchHistory = rlSearchHistory;
    this.searchBar = searchBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivitySearchHistoryVirtualProBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivitySearchHistoryVirtualProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout's own root, which bind needs. addView below does the
    // attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pro_activity_search_history_virtual_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivitySearchHistoryVirtualProBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_clear_history;
      // The generic result is cast on assignment, so a view with this ID that is not an ImageView
      // throws ClassCastException instead of reaching the missing-ID message.
      ImageView imgClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgClearHistory == null) {
        break missingId;
      }

      id = R.id.mg_history;
      MultipleTextViewGroupWithDelete mgHistory = ViewBindings.findChildViewById(rootView, id);
      if (mgHistory == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      // This is not a child lookup: the root itself is cast, so this step cannot break out. A root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlSearchHistory = (RelativeLayout) rootView;

      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ProActivitySearchHistoryVirtualProBinding((RelativeLayout) rootView,
          imgClearHistory, mgHistory, myToolbar, rlSearchHistory, searchBar, tvTitle);
    }
    // Reached only by a break, with id holding the ID whose lookup returned null. For example, if
    // only tv_title is absent, the message ends with its resource name in package:id/tv_title
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
