/*
 * Wraps the push-order layout, whose root is a LinearLayout, and holds typed references to its
 * clear-order row, its text and its pull-to-refresh list. Both inflate overloads end in bind, and
 * callers with an existing view can call bind directly. bind looks up every required child once
 * and throws if any is absent, so a constructed instance has all three child references set.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.yft.R;

public final class MainFragmentPushOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClearOrder;

  @NonNull
  public final PullToRefreshRecycleView rvPushOrder;

  @NonNull
  public final TextView tvClearOrder;

  private MainFragmentPushOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClearOrder, @NonNull PullToRefreshRecycleView rvPushOrder,
      @NonNull TextView tvClearOrder) {
    this.rootView = rootView;
    this.rlClearOrder = rlClearOrder;
    this.rvPushOrder = rvPushOrder;
    this.tvClearOrder = tvClearOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPushOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout parameters from a container and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPushOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, with the parent used
    // only for layout parameters; attaching by hand below keeps bind working on the root rather
    // than on the parent.
    View root = inflater.inflate(R.layout.main_fragment_push_order, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPushOrderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource just searched for, so a break leaves it naming the first
    // missing view in check order.
    missingId: {
      id = R.id.rl_clear_order;
      RelativeLayout rlClearOrder = ViewBindings.findChildViewById(rootView, id);
      if (rlClearOrder == null) {
        break missingId;
      }

      id = R.id.rv_push_order;
      PullToRefreshRecycleView rvPushOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPushOrder == null) {
        break missingId;
      }

      id = R.id.tv_clear_order;
      TextView tvClearOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvClearOrder == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new MainFragmentPushOrderBinding((LinearLayout) rootView, rlClearOrder, rvPushOrder,
          tvClearOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
