/*
 * Binds the trade_activity_snapshot_list layout to typed fields: a ListView, a LinearLayout, a
 * TncToolBar2 and a TextView under a LinearLayout root. The inflate overloads build the tree and
 * pass it to bind. Bind looks up the four children by id and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.view.TncToolBar2;

/**
 * Preview of generated ViewBindings. Do not modify!
 */
public final class TradeActivitySnapshotListBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot; every other field is a descendant found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final TextView orderStatusTv;

  /**
   * Private, so every instance is built by bind after all four lookups succeed.
   */
  private TradeActivitySnapshotListBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull LinearLayout llTop, @NonNull TncToolBar2 myToolbar,
      @NonNull TextView orderStatusTv) {
    this.rootView = rootView;
    this.list = list;
    this.llTop = llTop;
    this.myToolbar = myToolbar;
    this.orderStatusTv = orderStatusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivitySnapshotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivitySnapshotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching with addView keeps the returned root as the inflated
    // LinearLayout, while the parent still supplies layout params of its type.
    View root = inflater.inflate(R.layout.trade_activity_snapshot_list, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivitySnapshotListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the first absent view. The order
    // list, ll_top, my_toolbar, order_status_tv decides which one is reported when several are
    // missing.
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TradeActivitySnapshotListBinding((LinearLayout) rootView, list, llTop, myToolbar,
          orderStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
