/*
 * Binds the pro_fragment_list_my_pro layout: a FrameLayout root holding a PullToRefreshListView.
 * bind looks up product_list, the only child that can be missing. The root is exposed twice, as
 * getRoot() and as proFragment, both the same FrameLayout.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.pro.R;

public final class ProFragmentListMyProBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout proFragment;

  @NonNull
  public final PullToRefreshListView productList;

  private ProFragmentListMyProBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout proFragment, @NonNull PullToRefreshListView productList) {
    this.rootView = rootView;
    this.proFragment = proFragment;
    this.productList = productList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentListMyProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentListMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflated root, not the parent, is returned and
    // passed to bind.
    View root = inflater.inflate(R.layout.pro_fragment_list_my_pro, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProFragmentListMyProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // proFragment is the root cast to FrameLayout, not a lookup, so it never takes the
      // missing-ID path.
      FrameLayout proFragment = (FrameLayout) rootView;

      id = R.id.product_list;
      // A null result breaks out with id still set to product_list; a view of another type under
      // that ID throws a ClassCastException instead.
      PullToRefreshListView productList = (PullToRefreshListView) rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      return new ProFragmentListMyProBinding((FrameLayout) rootView, proFragment, productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when product_list is absent, so the message always names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
