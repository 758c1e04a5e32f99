/*
 * Binds the fragment_search_result_purchase layout, whose root is a LinearLayout, to typed fields
 * for ten required views. The inflate overloads create the tree and call bind. bind finds each id
 * in order under the root and either builds the instance from all ten results or throws a
 * NullPointerException naming the first id not found. The toolbar is held as a plain appcompat
 * Toolbar rather than as a nested binding, so its children are not bound here.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.trade.R;

public final class FragmentSearchResultPurchaseBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a layout with another top view type fails with
   * ClassCastException after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout fragmentPur;

  @NonNull
  public final ImageView imageLine;

  /**
   * A plain Toolbar view found directly by id, unlike a nested binding; its child views have to be
   * reached through the Toolbar itself.
   */
  @NonNull
  public final Toolbar myToolbar;

  /**
   * A custom view class from the shared library; a view of any other class at product_list makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PullToRefreshRecycleView productList;

  @NonNull
  public final LinearLayout purchaseSearchKeywordSub;

  @NonNull
  public final RelativeLayout purchasesearchLoadinglayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  /**
   * Private so that instances come only from bind after every argument has been null-checked; it
   * only stores the references.
   */
  private FragmentSearchResultPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImg, @NonNull LinearLayout emptyView, @NonNull FrameLayout fragmentPur,
      @NonNull ImageView imageLine, @NonNull Toolbar myToolbar,
      @NonNull PullToRefreshRecycleView productList, @NonNull LinearLayout purchaseSearchKeywordSub,
      @NonNull RelativeLayout purchasesearchLoadinglayout, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchTitleLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.emptyView = emptyView;
    this.fragmentPur = fragmentPur;
    this.imageLine = imageLine;
    this.myToolbar = myToolbar;
    this.productList = productList;
    this.purchaseSearchKeywordSub = purchaseSearchKeywordSub;
    this.purchasesearchLoadinglayout = purchasesearchLoadinglayout;
    this.searchEt = searchEt;
    this.searchTitleLayout = searchTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can build layout params; attaching, when requested,
    // happens with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultPurchaseBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    // Each failed lookup breaks out with id still set to that view's id. Example: if back_img,
    // empty_view and fragment_pur exist but image_line does not, id equals R.id.image_line at the
    // break and the message names that entry.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragment_pur;
      FrameLayout fragmentPur = rootView.findViewById(id);
      if (fragmentPur == null) {
        break missingId;
      }

      id = R.id.image_line;
      ImageView imageLine = rootView.findViewById(id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.product_list;
      PullToRefreshRecycleView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.purchase_search_keyword_sub;
      LinearLayout purchaseSearchKeywordSub = rootView.findViewById(id);
      if (purchaseSearchKeywordSub == null) {
        break missingId;
      }

      id = R.id.purchasesearch_loadinglayout;
      RelativeLayout purchasesearchLoadinglayout = rootView.findViewById(id);
      if (purchasesearchLoadinglayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      return new FragmentSearchResultPurchaseBinding((LinearLayout) rootView, backImg, emptyView,
          fragmentPur, imageLine, myToolbar, productList, purchaseSearchKeywordSub,
          purchasesearchLoadinglayout, searchEt, searchTitleLayout);
    }
    // getResourceName converts the numeric id into its package:type/entry form, and throws
    // Resources.NotFoundException when the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
