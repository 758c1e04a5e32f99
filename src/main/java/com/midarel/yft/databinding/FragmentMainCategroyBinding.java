/*
 * Binds the fragment_main_categroy layout to final typed fields. Its LinearLayout root holds a
 * BannerLayout, a grid container, a TncToolBar2 toolbar, a status view and a MySwipeRefreshLayout.
 * inflate builds the tree and passes it to bind, which searches the five ids in a fixed order and
 * throws on the first one absent. The private constructor runs only when all five are found.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.common.MySwipeRefreshLayout;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.uilib.view.TncToolBar2;
import com.midarel.yft.R;

public final class FragmentMainCategroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerLayout banner;

  @NonNull
  public final LinearLayout llGrid;

  @NonNull
  public final TncToolBar2 myToolbar;

  /**
   * Typed as a plain View, so the lookup accepts whatever view class carries the v_status id.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final MySwipeRefreshLayout vsRefresh;

  private FragmentMainCategroyBinding(@NonNull LinearLayout rootView, @NonNull BannerLayout banner,
      @NonNull LinearLayout llGrid, @NonNull TncToolBar2 myToolbar, @NonNull View vStatus,
      @NonNull MySwipeRefreshLayout vsRefresh) {
    this.rootView = rootView;
    this.banner = banner;
    this.llGrid = llGrid;
    this.myToolbar = myToolbar;
    this.vStatus = vStatus;
    this.vsRefresh = vsRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCategroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCategroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; the optional parent only supplies
    // layout parameters, and the view is added by addView afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_main_categroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCategroyBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.banner;
      BannerLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_grid;
      LinearLayout llGrid = ViewBindings.findChildViewById(rootView, id);
      if (llGrid == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vs_refresh;
      MySwipeRefreshLayout vsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vsRefresh == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentMainCategroyBinding((LinearLayout) rootView, banner, llGrid, myToolbar,
          vStatus, vsRefresh);
    }
    // Names the id of the lookup that failed; for example, a missing my_toolbar leaves v_status
    // and vs_refresh unchecked, and the message carries my_toolbar's package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
