/*
 * Holds typed references to the views of the fragment_purchase_list layout: an empty-state
 * container, a publish button, a pull-to-refresh list and a loading frame. inflate builds the tree
 * and passes its root to bind. bind looks up the three child views by id and returns an instance
 * when all are present; otherwise it throws, naming the first missing id.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.trade.R;

@SuppressWarnings("all")
public final class FragmentPurchaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyLinear;

  @NonNull
  public final Button pubPurchase;

  @NonNull
  public final PullToRefreshListView purchaseList;

  /**
   * The same object as the root, so hiding or showing it affects the whole fragment view.
   */
  @NonNull
  public final FrameLayout purchaseListLoading;

  private FragmentPurchaseListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyLinear, @NonNull Button pubPurchase,
      @NonNull PullToRefreshListView purchaseList, @NonNull FrameLayout purchaseListLoading) {
    this.rootView = rootView;
    this.emptyLinear = emptyLinear;
    this.pubPurchase = pubPurchase;
    this.purchaseList = purchaseList;
    this.purchaseListLoading = purchaseListLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that the returned view is the layout root; attaching is done afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_linear;
      LinearLayout emptyLinear = (LinearLayout) rootView.findViewById(id);
      if (emptyLinear == null) {
        break missingId;
      }

      id = R.id.pub_purchase;
      Button pubPurchase = (Button) rootView.findViewById(id);
      if (pubPurchase == null) {
        break missingId;
      }

      id = R.id.purchase_list;
      PullToRefreshListView purchaseList = (PullToRefreshListView) rootView.findViewById(id);
      if (purchaseList == null) {
        break missingId;
      }

      // The loading layout is the root view itself.
      FrameLayout purchaseListLoading = (FrameLayout) rootView;

      // purchaseListLoading and rootView are the same FrameLayout, so getRoot and the field return
      // one object. Both casts throw ClassCastException if the root is not a FrameLayout.
      return new FragmentPurchaseListBinding((FrameLayout) rootView, emptyLinear, pubPurchase,
          purchaseList, purchaseListLoading);
    }
    // Reached only through a break; the resource name in the message identifies which of the three
    // lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
