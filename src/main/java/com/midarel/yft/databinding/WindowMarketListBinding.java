/*
 * Gives typed access to the window_market_list layout: a LinearLayout root holding a RecyclerView
 * and a TextView. inflate builds the tree from R.layout.window_market_list and passes it to bind,
 * which looks both children up and hands them to the private constructor. The binding sets no
 * adapter or layout manager on the RecyclerView; the caller has to supply both before the list
 * shows anything.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class WindowMarketListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gl;

  @NonNull
  public final TextView tvCancel;

  private WindowMarketListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gl,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.gl = gl;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.window_market_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowMarketListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is looked up before tv_cancel, so if both are missing only the first id
      // is reported.
      id = R.id.gl;
      // A view with this id that is not a RecyclerView fails the assignment with
      // ClassCastException.
      RecyclerView gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the tree is not a LinearLayout.
      return new WindowMarketListBinding((LinearLayout) rootView, gl, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
