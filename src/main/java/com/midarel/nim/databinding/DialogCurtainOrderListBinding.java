/*
 * View binding for the dialog_curtain_order_list layout. inflate builds the layout, and bind
 * resolves its close icon and pull-to-refresh list into final fields, failing with a
 * NullPointerException that names the first id it cannot find. The root itself must be a
 * LinearLayout.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.nim.R;

public final class DialogCurtainOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PullToRefreshRecycleView recycler;

  private DialogCurtainOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull PullToRefreshRecycleView recycler) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCurtainOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCurtainOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout root rather than the
    // parent. The parent only supplies layout params, and the root is added by hand when asked.
    View root = inflater.inflate(R.layout.dialog_curtain_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCurtainOrderListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of the labelled block with id still holding the failed id, which
    // then becomes a resource name for the message. For example, a layout without iv_close reports
    // that id, and recycler is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      PullToRefreshRecycleView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new DialogCurtainOrderListBinding((LinearLayout) rootView, ivClose, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
