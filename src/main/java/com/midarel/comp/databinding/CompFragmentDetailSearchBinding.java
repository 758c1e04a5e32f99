/*
 * Binds the views of the comp_fragment_detail_search layout, whose root must be a FrameLayout.
 * inflate builds the layout detached and optionally adds it to a parent; bind then looks up five
 * views by id and throws with the name of the first one missing. The root itself is also exposed
 * as mainFramelayout, and the fields never change after bind builds the instance.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.comp.R;

public final class CompFragmentDetailSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cameraSearchImg;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final FrameLayout mainFramelayout;

  @NonNull
  public final Toolbar myToolbar;

  /**
   * A PullToRefreshGridView from the pull-to-refresh library. The lookup casts to that class, so
   * the layout must declare it for product_grid.
   */
  @NonNull
  public final PullToRefreshGridView productGrid;

  @NonNull
  public final EditText searchEt;

  private CompFragmentDetailSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cameraSearchImg, @NonNull TextView cancelTv,
      @NonNull FrameLayout mainFramelayout, @NonNull Toolbar myToolbar,
      @NonNull PullToRefreshGridView productGrid, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.cameraSearchImg = cameraSearchImg;
    this.cancelTv = cancelTv;
    this.mainFramelayout = mainFramelayout;
    this.myToolbar = myToolbar;
    this.productGrid = productGrid;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentDetailSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.comp_fragment_detail_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentDetailSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.camera_search_img;
      ImageView cameraSearchImg = rootView.findViewById(id);
      if (cameraSearchImg == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup or id update, so it is the same FrameLayout that
      // getRoot returns and is never named in the missing-view error.
      FrameLayout mainFramelayout = (FrameLayout) rootView;

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.product_grid;
      PullToRefreshGridView productGrid = rootView.findViewById(id);
      if (productGrid == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      return new CompFragmentDetailSearchBinding((FrameLayout) rootView, cameraSearchImg, cancelTv,
          mainFramelayout, myToolbar, productGrid, searchEt);
    }
    // Reached only after a break, when id holds the last id assigned before the failed lookup. For
    // example, it is R.id.my_toolbar if camera_search_img and cancel_tv were found but the toolbar
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
