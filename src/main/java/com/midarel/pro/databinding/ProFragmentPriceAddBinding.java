/*
 * Binds a layout with a LinearLayout root and keeps typed references to three of its children: a
 * FrameLayout, a BaseViewPager and a PagerSlidingTabStrip. inflate inflates without attaching,
 * adds the root to the parent only on request, and hands the root to bind. bind looks up the three
 * ids in order and throws on the first one it cannot find. The binding only stores the references;
 * it does not connect the tab strip to the pager, so the caller has to do that.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.PagerSlidingTabStrip;
import com.midarel.lib.ui.widget.banner.BaseViewPager;
import com.midarel.pro.R;

public final class ProFragmentPriceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final BaseViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private ProFragmentPriceAddBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout main,
      @NonNull BaseViewPager pager, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.main = main;
    this.pager = pager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentPriceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentPriceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies LayoutParams for the root. It must be non-null when attachToParent
    // is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.pro_fragment_price_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentPriceAddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The lookups run main, then pager, then tabs. If several views are absent, the message names
    // the earliest; for example, with pager and tabs both missing it reports pager.
    missingId: {
      id = R.id.main;
      FrameLayout main = rootView.findViewById(id);
      if (main == null) {
        break missingId;
      }

      id = R.id.pager;
      BaseViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      return new ProFragmentPriceAddBinding((LinearLayout) rootView, main, pager, tabs);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
