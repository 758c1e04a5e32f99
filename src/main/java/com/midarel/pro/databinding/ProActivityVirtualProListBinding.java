/*
 * Gives typed access to the views of the pro_activity_virtual_pro_list layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind looks up five
 * children by ID in a fixed order and passes them, with the cast root, to the private constructor.
 * The first absent child stops the lookups and raises an exception naming it, so a returned
 * binding holds every view.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midarel.pro.R;
import com.midarel.uilib.view.SearchBar;
import com.midarel.uilib.view.TabBarViewPage2;
import com.midarel.uilib.view.TncToolBar2;

public final class ProActivityVirtualProListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProp;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TabBarViewPage2 tbvp2;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ProActivityVirtualProListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProp, @NonNull TncToolBar2 myToolbar, @NonNull SearchBar searchBar,
      @NonNull TabBarViewPage2 tbvp2, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.llProp = llProp;
    this.myToolbar = myToolbar;
    this.searchBar = searchBar;
    this.tbvp2 = tbvp2;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityVirtualProListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityVirtualProListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; attaching is left to addView, so bind
    // sees the same root whether it is attached or not.
    View root = inflater.inflate(R.layout.pro_activity_virtual_pro_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityVirtualProListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ll_prop;
      // findChildViewById is generic, so a view with this ID but of another class fails with
      // ClassCastException here rather than reaching the missing-ID message.
      LinearLayout llProp = ViewBindings.findChildViewById(rootView, id);
      if (llProp == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tbvp2;
      TabBarViewPage2 tbvp2 = ViewBindings.findChildViewById(rootView, id);
      if (tbvp2 == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other class throws
      // ClassCastException.
      return new ProActivityVirtualProListBinding((LinearLayout) rootView, llProp, myToolbar,
          searchBar, tbvp2, vp2);
    }
    // id names the failed lookup, and getResourceName turns it into a package:id/name string, for
    // example ending in id/tbvp2 if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
