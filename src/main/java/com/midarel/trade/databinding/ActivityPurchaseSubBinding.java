/*
 * Wraps the purchase sub layout: a tab strip and view pager, a loading frame, an image, a text
 * view, a divider and an included toolbar. inflate loads the layout and passes the root to bind.
 * bind looks up each view by ID in order and stops at the first null, throwing a
 * NullPointerException with that ID's resource name. The toolbar is stored as its own
 * ToolbarBinding, built from the view found under my_toolbar. The root must be a LinearLayout, but
 * it is cast only in the final constructor call.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.PagerSlidingTabStrip;
import com.midarel.trade.R;

/**
 * Fields are final and filled only through bind, so each holds a view or sub-binding found under
 * the same root.
 */
public final class ActivityPurchaseSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoSub;

  @NonNull
  public final FrameLayout mainLoadingFrame;

  /**
   * Holds a ToolbarBinding rather than a plain view, so callers reach the toolbar's children
   * through this nested object.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final View vDivider;

  private ActivityPurchaseSubBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGoSub,
      @NonNull FrameLayout mainLoadingFrame, @NonNull ToolbarBinding myToolbar,
      @NonNull ViewPager pager, @NonNull PagerSlidingTabStrip tabs, @NonNull TextView tvManager,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.imgGoSub = imgGoSub;
    this.mainLoadingFrame = mainLoadingFrame;
    this.myToolbar = myToolbar;
    this.pager = pager;
    this.tabs = tabs;
    this.tvManager = tvManager;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_purchase_sub, parent, false);
    // attachToParent true needs a non-null parent, because the root is added with addView here
    // rather than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseSubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_go_sub;
      ImageView imgGoSub = rootView.findViewById(id);
      if (imgGoSub == null) {
        break missingId;
      }

      id = R.id.main_loading_frame;
      FrameLayout mainLoadingFrame = rootView.findViewById(id);
      if (mainLoadingFrame == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Looked up as a plain View because it is only passed on to ToolbarBinding.bind, and the
      // field stores the resulting binding instead.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarBinding.bind never receives null. The views
      // after it, from pager on, are looked up only if this call returns.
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

      id = R.id.tv_manager;
      TextView tvManager = rootView.findViewById(id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException only once all IDs have been found.
      return new ActivityPurchaseSubBinding((LinearLayout) rootView, imgGoSub, mainLoadingFrame,
          binding_myToolbar, pager, tabs, tvManager, vDivider);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
