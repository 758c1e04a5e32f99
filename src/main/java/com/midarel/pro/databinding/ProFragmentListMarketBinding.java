/*
 * Binds the pro_fragment_list_market layout: a LinearLayout root holding a PullToRefreshGridView.
 * bind has only one lookup that can fail, product_grid. The root is exposed both through getRoot()
 * and as llMain, the same object under two names.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.pro.R;

public final class ProFragmentListMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final PullToRefreshGridView productGrid;

  private ProFragmentListMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMain, @NonNull PullToRefreshGridView productGrid) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.productGrid = productGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentListMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentListMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind, while a parent still
    // lends layout params.
    View root = inflater.inflate(R.layout.pro_fragment_list_market, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentListMarketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llMain is the root itself cast, not found by ID, so it is never missing; a
      // non-LinearLayout root throws a ClassCastException.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.product_grid;
      // The only lookup that can fail; if product_grid is absent, the block exits with id set to
      // it.
      PullToRefreshGridView productGrid = (PullToRefreshGridView) rootView.findViewById(id);
      if (productGrid == null) {
        break missingId;
      }

      return new ProFragmentListMarketBinding((LinearLayout) rootView, llMain, productGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names product_grid, the only ID that can reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
