/*
 * Binds my_activity_fav_main, a LinearLayout root with an included toolbar, a ViewPager and a
 * PagerSlidingTabStrip. The inflate overloads inflate the layout and pass the root to bind. bind
 * checks my_toolbar, pager and tabs in that order, wraps the toolbar view in a ToolbarBinding, and
 * builds the holder only when all three exist. Nothing in this class links the pager to the tab
 * strip.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.PagerSlidingTabStrip;
import com.midarel.yft.R;

public final class MyActivityFavMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private MyActivityFavMainBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding myToolbar,
      @NonNull ViewPager pager, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityFavMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static MyActivityFavMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_activity_fav_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityFavMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before pager and tabs are checked, so the
      // nested bind runs even when a later view turns out to be missing.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw toolbar view; the root must be a
      // LinearLayout for the cast to succeed.
      return new MyActivityFavMainBinding((LinearLayout) rootView, binding_myToolbar, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
