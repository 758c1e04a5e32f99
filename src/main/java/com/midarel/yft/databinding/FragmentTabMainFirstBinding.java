/*
 * Turns the fragment_tab_main_first layout into typed view references. inflate builds the tree
 * without attaching it, adds it to the parent only on request, then passes the root to bind. bind
 * looks up each required child by id and throws on the first one that is absent. The included
 * subtree is wrapped in its own IncludeMainTabFirstBinding, and the root doubles as vsRefresh.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.midarel.lib.ui.common.MySwipeRefreshLayout;
import com.midarel.yft.R;

public final class FragmentTabMainFirstBinding implements ViewBinding {
  /**
   * Same object as vsRefresh; bind casts the root to this type, so a layout with a different root
   * widget fails with ClassCastException.
   */
  @NonNull
  private final MySwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final IncludeMainTabFirstBinding included;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final MySwipeRefreshLayout vsRefresh;

  private FragmentTabMainFirstBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeMainTabFirstBinding included,
      @NonNull RelativeLayout llMain, @NonNull ViewPager2 vp2,
      @NonNull MySwipeRefreshLayout vsRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.included = included;
    this.llMain = llMain;
    this.vp2 = vp2;
    this.vsRefresh = vsRefresh;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabMainFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no LayoutParams from a container,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMainFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so only the addView below attaches, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_main_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabMainFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first missing view in
    // this sequence, and later views are never searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      IncludeMainTabFirstBinding binding_included = IncludeMainTabFirstBinding.bind(included);

      id = R.id.ll_main;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      MySwipeRefreshLayout vsRefresh = (MySwipeRefreshLayout) rootView;

      return new FragmentTabMainFirstBinding((MySwipeRefreshLayout) rootView, appBarLayout,
          binding_included, llMain, vp2, vsRefresh);
    }
    // getResourceName turns the int into a readable name of the form <package>:id/vp2 for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
