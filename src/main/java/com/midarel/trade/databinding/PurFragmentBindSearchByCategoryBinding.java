/*
 * Wraps the pur_fragment_bind_search_by_category layout, exposing its single pull-to-refresh list
 * lv_pur beside the LinearLayout root. Either inflate overload inflates the layout and passes the
 * root to bind, which throws at once if lv_pur cannot be found.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.trade.R;

public final class PurFragmentBindSearchByCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView lvPur;

  private PurFragmentBindSearchByCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView lvPur) {
    this.rootView = rootView;
    this.lvPur = lvPur;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurFragmentBindSearchByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurFragmentBindSearchByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is added to parent only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.pur_fragment_bind_search_by_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurFragmentBindSearchByCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_pur;
      PullToRefreshListView lvPur = rootView.findViewById(id);
      if (lvPur == null) {
        break missingId;
      }

      return new PurFragmentBindSearchByCategoryBinding((LinearLayout) rootView, lvPur);
    }
    // Reached only through the break, so id is R.id.lv_pur and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
