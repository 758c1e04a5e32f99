/*
 * Holds the views of the physical_market_fragment_feedback_floor_choose layout: a content
 * LinearLayout and the included toolbar, which is exposed as its own binding. inflate builds the
 * view tree and hands the root to bind. bind resolves both ids and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.physical.market.R;

/**
 * Views of the physical_market_fragment_feedback_floor_choose layout, found by id.
 */
public final class PhysicalMarketFragmentFeedbackFloorChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMainFeedbackFloorChoose;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  private PhysicalMarketFragmentFeedbackFloorChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainFeedbackFloorChoose, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.llMainFeedbackFloorChoose = llMainFeedbackFloorChoose;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketFragmentFeedbackFloorChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketFragmentFeedbackFloorChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. addView below
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.physical_market_fragment_feedback_floor_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketFragmentFeedbackFloorChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_main_feedback_floor_choose;
      LinearLayout llMainFeedbackFloorChoose = ViewBindings.findChildViewById(rootView, id);
      if (llMainFeedbackFloorChoose == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // Fetched as a plain View and then wrapped, so the field type follows the included layout
      // rather than the view class.
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PhysicalMarketFragmentFeedbackFloorChooseBinding((LinearLayout) rootView,
          llMainFeedbackFloorChoose, binding_myToolbar);
    }
    // id still holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
