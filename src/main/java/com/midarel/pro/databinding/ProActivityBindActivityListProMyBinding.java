/*
 * Binds a layout rooted in a LinearLayout that holds the included toolbar, a PagerSlidingTabStrip
 * and an androidx ViewPager. Construction flows through inflate into bind, which looks the three
 * up in the order toolbar, tabs, vp and throws on the first one not found, so every field of a
 * returned binding is set. The tab strip and pager are only exposed side by side; nothing here
 * connects one to the other.
 */
package com.midarel.pro.databinding;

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
import com.midarel.pro.R;

public final class ProActivityBindActivityListProMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * This is androidx.viewpager's ViewPager; findViewById's result is assigned to it, so a view of
   * an unrelated class under id vp throws ClassCastException.
   */
  @NonNull
  public final ViewPager vp;

  private ProActivityBindActivityListProMyBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding myToolbar, @NonNull PagerSlidingTabStrip tabs,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.tabs = tabs;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindActivityListProMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityBindActivityListProMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; attaching, when asked, happens on the next
    // lines instead.
    View root = inflater.inflate(R.layout.pro_activity_bind_activity_list_pro_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindActivityListProMyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Converted to its nested binding immediately; only the ToolbarBinding is stored.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root, otherwise ClassCastException.
      return new ProActivityBindActivityListProMyBinding((LinearLayout) rootView, binding_myToolbar,
          tabs, vp);
    }
    // Example: if tabs is absent, id is R.id.tabs when the block is left, so the message ends with
    // that id's resource name and vp is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
