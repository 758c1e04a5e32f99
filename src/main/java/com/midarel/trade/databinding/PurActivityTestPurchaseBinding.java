/*
 * Binds a FrameLayout-rooted layout with a bottom bar, three text views and a content frame.
 * Either inflate overload builds the tree and passes its root to bind, which looks up the five ids
 * in a fixed order. The constructor is reached only when all five are found; otherwise bind throws
 * a NullPointerException naming the first id that is absent.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class PurActivityTestPurchaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView purAdd;

  @NonNull
  public final TextView purDetail;

  @NonNull
  public final TextView purSearch;

  /**
   * Declared here as FrameLayout, while the detail binding uses the same id name for a TextView;
   * each binding casts to its own layout's type.
   */
  @NonNull
  public final FrameLayout purchaseContent;

  /**
   * Only bind calls this, after every lookup has come back non-null, so the fields never hold
   * null.
   */
  private PurActivityTestPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull TextView purAdd, @NonNull TextView purDetail,
      @NonNull TextView purSearch, @NonNull FrameLayout purchaseContent) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.purAdd = purAdd;
    this.purDetail = purDetail;
    this.purSearch = purSearch;
    this.purchaseContent = purchaseContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurActivityTestPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurActivityTestPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind gets the inflated root, not the parent; explicit attaching
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pur_activity_test_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurActivityTestPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_bar, pur_add, pur_detail, pur_search, purchase_content; a break at any of
    // them leaves id set to that lookup.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.pur_add;
      TextView purAdd = rootView.findViewById(id);
      if (purAdd == null) {
        break missingId;
      }

      id = R.id.pur_detail;
      TextView purDetail = rootView.findViewById(id);
      if (purDetail == null) {
        break missingId;
      }

      id = R.id.pur_search;
      TextView purSearch = rootView.findViewById(id);
      if (purSearch == null) {
        break missingId;
      }

      id = R.id.purchase_content;
      FrameLayout purchaseContent = rootView.findViewById(id);
      if (purchaseContent == null) {
        break missingId;
      }

      // Unlike the other bindings that keep a main field, this one keeps no separate reference to
      // the root beyond rootView, and the cast needs a FrameLayout root.
      return new PurActivityTestPurchaseBinding((FrameLayout) rootView, bottomBar, purAdd, purDetail,
          purSearch, purchaseContent);
    }
    // For example, with only pur_search missing, the first three lookups succeed and the message
    // ends in ":id/pur_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
