/*
 * Binds the comp_fragment_detail_main layout, whose LinearLayout root holds a ViewPager and a
 * TabBarViewPage. inflate builds the tree and hands it to bind, which finds pager and then tabs
 * under the root and throws naming whichever is missing first. The private constructor only stores
 * the three views.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midarel.comp.R;
import com.midarel.uilib.view.TabBarViewPage;

public final class CompFragmentDetailMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabBarViewPage tabs;

  private CompFragmentDetailMainBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull TabBarViewPage tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView is called on it when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_fragment_detail_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentDetailMainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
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

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new CompFragmentDetailMainBinding((LinearLayout) rootView, pager, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
