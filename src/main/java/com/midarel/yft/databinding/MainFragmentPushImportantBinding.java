/*
 * Holds typed references to the views of main_fragment_push_important: a LinearLayout root with
 * one refreshable list and its clear controls. Both inflate methods produce the view tree and pass
 * it to bind. bind checks rl_clear_important, rv_push_important and tv_clear_important in order
 * and constructs the binding only if none is missing.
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

public final class MainFragmentPushImportantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlClearImportant;

  @NonNull
  public final PullToRefreshRecycleView rvPushImportant;

  @NonNull
  public final TextView tvClearImportant;

  private MainFragmentPushImportantBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlClearImportant, @NonNull PullToRefreshRecycleView rvPushImportant,
      @NonNull TextView tvClearImportant) {
    this.rootView = rootView;
    this.rlClearImportant = rlClearImportant;
    this.rvPushImportant = rvPushImportant;
    this.tvClearImportant = tvClearImportant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentPushImportantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentPushImportantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root for bind. A given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.main_fragment_push_important, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, which requires a non-null parent whenever this flag is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentPushImportantBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null. If rl_clear_important is found but
    // rv_push_important is not, the break leaves id at R.id.rv_push_important, and
    // tv_clear_important is never searched.
    missingId: {
      id = R.id.rl_clear_important;
      RelativeLayout rlClearImportant = ViewBindings.findChildViewById(rootView, id);
      if (rlClearImportant == null) {
        break missingId;
      }

      id = R.id.rv_push_important;
      PullToRefreshRecycleView rvPushImportant = ViewBindings.findChildViewById(rootView, id);
      if (rvPushImportant == null) {
        break missingId;
      }

      id = R.id.tv_clear_important;
      TextView tvClearImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvClearImportant == null) {
        break missingId;
      }

      return new MainFragmentPushImportantBinding((LinearLayout) rootView, rlClearImportant,
          rvPushImportant, tvClearImportant);
    }
    // Converts the failing id to its resource name for the exception message. The thrown type is
    // NullPointerException, so callers catching inflation errors will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
