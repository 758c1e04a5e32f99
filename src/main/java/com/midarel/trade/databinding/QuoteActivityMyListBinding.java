/*
 * Binds quote_activity_my_list, whose RelativeLayout root doubles as the collectionListLoading
 * view. bind looks up a button, a pull-to-refresh list, a FrameLayout, a TextView and two included
 * layouts. Each included view is handed to its own binding class, so the result holds
 * ToolbarBinding and SelectModeBottomBinding objects. The first missing ID stops the search with a
 * NullPointerException naming it.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.trade.R;

public final class QuoteActivityMyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnToMarket;

  @NonNull
  public final PullToRefreshListView collectionList;

  /**
   * Same object as getRoot(), since both come from the single rootView reference in bind.
   */
  @NonNull
  public final RelativeLayout collectionListLoading;

  @NonNull
  public final FrameLayout favProductListLoading;

  @NonNull
  public final TextView foundTextViewNodata;

  @NonNull
  public final ToolbarBinding myToolbar;

  /**
   * Nested binding over the included select_bottom view. Its four children are checked by
   * SelectModeBottomBinding.bind.
   */
  @NonNull
  public final SelectModeBottomBinding selectBottom;

  private QuoteActivityMyListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnToMarket, @NonNull PullToRefreshListView collectionList,
      @NonNull RelativeLayout collectionListLoading,
      @NonNull FrameLayout favProductListLoading, @NonNull TextView foundTextViewNodata,
      @NonNull ToolbarBinding myToolbar, @NonNull SelectModeBottomBinding selectBottom) {
    this.rootView = rootView;
    this.btnToMarket = btnToMarket;
    this.collectionList = collectionList;
    this.collectionListLoading = collectionListLoading;
    this.favProductListLoading = favProductListLoading;
    this.foundTextViewNodata = foundTextViewNodata;
    this.myToolbar = myToolbar;
    this.selectBottom = selectBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteActivityMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteActivityMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, which it casts to RelativeLayout.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.quote_activity_my_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteActivityMyListBinding bind(@NonNull View rootView) {
    // id names the lookup in progress. The root-derived field below needs no lookup, so it never
    // changes id.
    int id;
    missingId: {
      id = R.id.btn_to_market;
      Button btnToMarket = rootView.findViewById(id);
      if (btnToMarket == null) {
        break missingId;
      }

      id = R.id.collection_list;
      PullToRefreshListView collectionList = rootView.findViewById(id);
      if (collectionList == null) {
        break missingId;
      }

      // The loading container is the layout's root view itself.
      RelativeLayout collectionListLoading = (RelativeLayout) rootView;

      // Unlike collectionListLoading, this container must be found by ID and can trigger the error
      // path.
      id = R.id.fav_product_list_loading;
      FrameLayout favProductListLoading = rootView.findViewById(id);
      if (favProductListLoading == null) {
        break missingId;
      }

      id = R.id.found_textView_Nodata;
      TextView foundTextViewNodata = rootView.findViewById(id);
      if (foundTextViewNodata == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Binding the toolbar at this point means any failure it raises comes before select_bottom
      // is checked.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.select_bottom;
      View selectBottom = rootView.findViewById(id);
      if (selectBottom == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, SelectModeBottomBinding.bind throws
      // its own NullPointerException and this method's error path is not reached. For example, a
      // missing select_all_text produces a message about select_all_text, not select_bottom.
      SelectModeBottomBinding binding_selectBottom = SelectModeBottomBinding.bind(selectBottom);

      // rootView is passed twice, once as the root and once as collectionListLoading.
      return new QuoteActivityMyListBinding((RelativeLayout) rootView, btnToMarket, collectionList,
          collectionListLoading, favProductListLoading, foundTextViewNodata, binding_myToolbar,
          binding_selectBottom);
    }
    // getResourceName converts the failing numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
