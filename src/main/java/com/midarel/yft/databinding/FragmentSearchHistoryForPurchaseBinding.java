/*
 * Holds typed references to the views of the fragment_search_history_for_purchase layout: a
 * toolbar, a ViewPager with its tab bar, and a status view. inflate builds the layout and passes
 * its root to bind. bind checks four child ids in order and throws on the first one missing.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.uilib.view.TabBarViewPage;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.yft.R;

@SuppressWarnings("unused")
public final class FragmentSearchHistoryForPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind casts the root to RelativeLayout for this field, so llMain and
   * getRoot() refer to one view.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabBarViewPage tabs;

  @NonNull
  public final View vStatus;

  private FragmentSearchHistoryForPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llMain, @NonNull TncToolBar2 myToolbar, @NonNull ViewPager pager,
      @NonNull TabBarViewPage tabs, @NonNull View vStatus) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.tabs = tabs;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistoryForPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistoryForPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done by addView below and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_search_history_for_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistoryForPurchaseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // Set before any lookup because it needs no id. A root that is not a RelativeLayout fails
      // here with ClassCastException before any id is checked.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabBarViewPage tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts target the same object as llMain.
      return new FragmentSearchHistoryForPurchaseBinding((RelativeLayout) rootView, llMain,
          myToolbar, pager, tabs, vStatus);
    }
    // id holds the lookup that failed, for example pager when my_toolbar was found and pager was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
