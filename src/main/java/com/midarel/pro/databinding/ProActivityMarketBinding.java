/*
 * Wraps the pro_activity_market layout, whose root is a LinearLayout, in typed fields for its main
 * frame, pager, tab strip, search box and an included toolbar. inflate creates the tree and calls
 * bind. bind resolves every view by id, and any missing one stops binding with a
 * NullPointerException that names it. Unlike a plain view, the toolbar is exposed as a nested
 * ToolbarBinding.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.PagerSlidingTabStrip;
import com.midarel.pro.R;

public final class ProActivityMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout main;

  /**
   * Nested binding for the included toolbar, built in bind from the subview found under
   * my_toolbar.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private ProActivityMarketBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout main,
      @NonNull ToolbarBinding myToolbar, @NonNull ViewPager pager, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchLayout, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.main = main;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true a non-null parent is required, since the new root is added to it by
   * hand after inflation.
   */
  @NonNull
  public static ProActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_activity_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityMarketBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Here main is a real child found by id, not the root; the root itself is the LinearLayout
      // returned by getRoot.
      id = R.id.main;
      FrameLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      // The lookup yields the included toolbar's root view, which must exist before
      // ToolbarBinding.bind is given it as its own root.
      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ProActivityMarketBinding((LinearLayout) rootView, main, binding_myToolbar, pager,
          searchEt, searchLayout, tabs);
    }
    // id still holds the lookup that failed, so the message names the first view that is missing
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
