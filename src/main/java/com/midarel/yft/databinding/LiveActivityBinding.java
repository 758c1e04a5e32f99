/*
 * Holds typed references to the live_activity layout: a LinearLayout root and fifteen child views.
 * The children are the toolbar, the back and search icons, a title TextView, and LinearLayout
 * entries named bank, food, gas, hotel, park, subway, supermarket, travel, logistics and storge.
 * Both inflate methods end in bind, which looks up every child by ID and passes them to the
 * private constructor. A finished instance never changes, and a missing child stops construction
 * with an exception that names its ID.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete type.
 */
public final class LiveActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout bankLl;

  @NonNull
  public final LinearLayout foodLl;

  @NonNull
  public final LinearLayout gasLl;

  @NonNull
  public final LinearLayout hotelLl;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final LinearLayout llStorge;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout parkLl;

  @NonNull
  public final ImageView rightSearch;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final LinearLayout subwayLl;

  @NonNull
  public final LinearLayout supermarketLl;

  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final LinearLayout travelLl;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument; this
   * keeps the NonNull annotations on the public fields true.
   */
  private LiveActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout bankLl, @NonNull LinearLayout foodLl, @NonNull LinearLayout gasLl,
      @NonNull LinearLayout hotelLl, @NonNull LinearLayout llLogistics,
      @NonNull LinearLayout llStorge, @NonNull Toolbar myToolbar, @NonNull LinearLayout parkLl,
      @NonNull ImageView rightSearch, @NonNull RelativeLayout searchTitleLayout,
      @NonNull LinearLayout subwayLl, @NonNull LinearLayout supermarketLl,
      @NonNull TextView toolbarMidTv, @NonNull LinearLayout travelLl) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bankLl = bankLl;
    this.foodLl = foodLl;
    this.gasLl = gasLl;
    this.hotelLl = hotelLl;
    this.llLogistics = llLogistics;
    this.llStorge = llStorge;
    this.myToolbar = myToolbar;
    this.parkLl = parkLl;
    this.rightSearch = rightSearch;
    this.searchTitleLayout = searchTitleLayout;
    this.subwayLl = subwayLl;
    this.supermarketLl = supermarketLl;
    this.toolbarMidTv = toolbarMidTv;
    this.travelLl = travelLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument overload when the target ViewGroup is known.
   */
  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps the layout's own root as the returned view.
    // With true, LayoutInflater would return the parent instead, and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.live_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fifteen children in a fixed order and stops at the first absent one, so that
   * order decides which ID is reported when several are missing.
   */
  @NonNull
  public static LiveActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception,
    // with id still set to the failed lookup.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      // Example: back_img is found but bank_ll is absent, so id is now R.id.bank_ll; the break
      // below leaves the block, and the message names bank_ll.
      id = R.id.bank_ll;
      LinearLayout bankLl = rootView.findViewById(id);
      if (bankLl == null) {
        break missingId;
      }

      id = R.id.food_ll;
      LinearLayout foodLl = rootView.findViewById(id);
      if (foodLl == null) {
        break missingId;
      }

      id = R.id.gas_ll;
      LinearLayout gasLl = rootView.findViewById(id);
      if (gasLl == null) {
        break missingId;
      }

      id = R.id.hotel_ll;
      LinearLayout hotelLl = rootView.findViewById(id);
      if (hotelLl == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout llLogistics = rootView.findViewById(id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.ll_storge;
      LinearLayout llStorge = rootView.findViewById(id);
      if (llStorge == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.park_ll;
      LinearLayout parkLl = rootView.findViewById(id);
      if (parkLl == null) {
        break missingId;
      }

      id = R.id.right_search;
      ImageView rightSearch = rootView.findViewById(id);
      if (rightSearch == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.subway_ll;
      LinearLayout subwayLl = rootView.findViewById(id);
      if (subwayLl == null) {
        break missingId;
      }

      id = R.id.supermarket_ll;
      LinearLayout supermarketLl = rootView.findViewById(id);
      if (supermarketLl == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = rootView.findViewById(id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      id = R.id.travel_ll;
      LinearLayout travelLl = rootView.findViewById(id);
      if (travelLl == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; a root of another type throws
      // ClassCastException here, after all child lookups have passed.
      return new LiveActivityBinding((LinearLayout) rootView, backImg, bankLl, foodLl, gasLl,
          hotelLl, llLogistics, llStorge, myToolbar, parkLl, rightSearch, searchTitleLayout,
          subwayLl, supermarketLl, toolbarMidTv, travelLl);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull return of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
