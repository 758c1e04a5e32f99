/*
 * Binds the trade_activity_withdraw_record_list layout to two typed fields: a TncToolBar and a
 * PullToRefreshRecycleView under a LinearLayout root. The inflate overloads build the tree and
 * pass it to bind. Bind looks up my_toolbar and then rv_record, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.midarel.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.order.R;
import com.midarel.uilib.common.PullToRefreshRecycleView;
import com.midarel.uilib.view.TncToolBar;

/**
 * Preview of generated ViewBindings. Do not modify!
 */
public final class TradeActivityWithdrawRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final PullToRefreshRecycleView rvRecord;

  private TradeActivityWithdrawRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull TncToolBar myToolbar, @NonNull PullToRefreshRecycleView rvRecord) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeActivityWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeActivityWithdrawRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned root as the inflated layout. Attaching is done by addView below,
    // and the parent is passed only for layout params.
    View root = inflater.inflate(R.layout.trade_activity_withdraw_record_list, parent, false);
    // A true value needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeActivityWithdrawRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup. If both views are missing, my_toolbar is the one reported,
    // because its lookup runs first.
    missingId: {
      id = R.id.my_toolbar;
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rv_record;
      PullToRefreshRecycleView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TradeActivityWithdrawRecordListBinding((LinearLayout) rootView, myToolbar,
          rvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
