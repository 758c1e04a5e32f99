/*
 * Binds the activity_textile_dynamic layout: an ImageView, a PullToRefreshRecycleView and a
 * RelativeLayout under a LinearLayout root. inflate builds the view tree and hands it to bind.
 * bind resolves the three views by ID in a fixed order and builds the immutable holder only if all
 * are present; callers then use its public fields instead of repeated lookups.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.uilib.common.PullToRefreshRecycleView;
import com.midarel.yft.R;

public final class ActivityTextileDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PullToRefreshRecycleView list;

  @NonNull
  public final RelativeLayout rlTop;

  private ActivityTextileDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull PullToRefreshRecycleView list, @NonNull RelativeLayout rlTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.list = list;
    this.rlTop = rlTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextileDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextileDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent, if given, only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_textile_dynamic, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextileDynamicBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return to the throw. id then holds that view's ID,
    // which is turned into a readable resource name for the message.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list;
      PullToRefreshRecycleView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityTextileDynamicBinding((LinearLayout) rootView, ivBack, list, rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
