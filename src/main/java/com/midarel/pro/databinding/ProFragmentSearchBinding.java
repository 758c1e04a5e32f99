/*
 * Gives callers typed, final references to the views of the pro_fragment_search layout, so they
 * need no findViewById calls of their own. Both inflate overloads end in bind, which is the only
 * path to the private constructor. bind looks up every required id under the root in a fixed order
 * and stops at the first one it cannot find. It then either builds the object or throws. Once an
 * instance exists, every field is non-null and final, so callers can use any of them without null
 * checks.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.pro.R;

/**
 * The root must be a FrameLayout. bind casts the view it receives to that type only after all
 * lookups succeed, so a layout with another root type passes every lookup and then fails with
 * ClassCastException.
 */
public final class ProFragmentSearchBinding implements ViewBinding {
  /**
   * The view that bind received. Every public field was found by findViewById starting from this
   * view, so each one is this view or one of its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final ImageView cleanKeyword;

  @NonNull
  public final FrameLayout fragmentPro;

  @NonNull
  public final ImageView imgDiamond;

  @NonNull
  public final ImageView imgHintClose;

  /**
   * The androidx Toolbar type matters. findViewById returns its result as the declared type, so if
   * the layout declares my_toolbar with an unrelated view class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Toolbar myToolbar;

  /**
   * Same rule as the toolbar: the product_grid view in the layout must be a
   * PullToRefreshRecycleView or a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final PullToRefreshRecycleView productGrid;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvDiamondPrice;

  @NonNull
  public final TextView tvDiamondProp;

  @NonNull
  public final TextView tvDiamondUnit;

  @NonNull
  public final TextView tvGoPub;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so only bind can create an instance. It stores each argument as given and checks
   * nothing, relying on bind to have already rejected any missing view.
   */
  private ProFragmentSearchBinding(@NonNull FrameLayout rootView, @NonNull TextView addressText,
      @NonNull ImageView backImg, @NonNull ImageView cameraImg, @NonNull TextView cancelSearch,
      @NonNull TextView chooseText, @NonNull ImageView cleanKeyword,
      @NonNull FrameLayout fragmentPro, @NonNull ImageView imgDiamond,
      @NonNull ImageView imgHintClose, @NonNull Toolbar myToolbar,
      @NonNull PullToRefreshRecycleView productGrid, @NonNull RelativeLayout rlDiamond,
      @NonNull RelativeLayout rlHint, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchTitleLayout, @NonNull TextView tvDiamond,
      @NonNull TextView tvDiamondPrice, @NonNull TextView tvDiamondProp,
      @NonNull TextView tvDiamondUnit, @NonNull TextView tvGoPub, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.backImg = backImg;
    this.cameraImg = cameraImg;
    this.cancelSearch = cancelSearch;
    this.chooseText = chooseText;
    this.cleanKeyword = cleanKeyword;
    this.fragmentPro = fragmentPro;
    this.imgDiamond = imgDiamond;
    this.imgHintClose = imgHintClose;
    this.myToolbar = myToolbar;
    this.productGrid = productGrid;
    this.rlDiamond = rlDiamond;
    this.rlHint = rlHint;
    this.searchEt = searchEt;
    this.searchTitleLayout = searchTitleLayout;
    this.tvDiamond = tvDiamond;
    this.tvDiamondPrice = tvDiamondPrice;
    this.tvDiamondProp = tvDiamondProp;
    this.tvDiamondUnit = tvDiamondUnit;
    this.tvGoPub = tvGoPub;
    this.tvHint = tvHint;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params for the root from a parent, and
    // nothing is attached. The caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params can be built from it, but always with attach set
    // to false. Attaching by hand below keeps bind receiving the layout's own root; LayoutInflater
    // returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.pro_fragment_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view in order, from address_text to tv_hint. The first failed lookup ends
   * the labelled block, so later ids are never searched and only one missing view is reported per
   * call.
   */
  @NonNull
  public static ProFragmentSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      // Example: if address_text resolves but back_img does not, the break leaves id equal to
      // R.id.back_img. The exception message then ends with that id's name in the
      // package:id/back_img form that getResourceName returns.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.cancel_search;
      TextView cancelSearch = rootView.findViewById(id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.choose_text;
      TextView chooseText = rootView.findViewById(id);
      if (chooseText == null) {
        break missingId;
      }

      id = R.id.clean_keyword;
      ImageView cleanKeyword = rootView.findViewById(id);
      if (cleanKeyword == null) {
        break missingId;
      }

      id = R.id.fragment_pro;
      FrameLayout fragmentPro = rootView.findViewById(id);
      if (fragmentPro == null) {
        break missingId;
      }

      id = R.id.img_diamond;
      ImageView imgDiamond = rootView.findViewById(id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.img_hint_close;
      ImageView imgHintClose = rootView.findViewById(id);
      if (imgHintClose == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.product_grid;
      PullToRefreshRecycleView productGrid = rootView.findViewById(id);
      if (productGrid == null) {
        break missingId;
      }

      id = R.id.rl_diamond;
      RelativeLayout rlDiamond = rootView.findViewById(id);
      if (rlDiamond == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = rootView.findViewById(id);
      if (rlHint == null) {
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

      id = R.id.tv_diamond;
      TextView tvDiamond = rootView.findViewById(id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_diamond_price;
      TextView tvDiamondPrice = rootView.findViewById(id);
      if (tvDiamondPrice == null) {
        break missingId;
      }

      id = R.id.tv_diamond_prop;
      TextView tvDiamondProp = rootView.findViewById(id);
      if (tvDiamondProp == null) {
        break missingId;
      }

      id = R.id.tv_diamond_unit;
      TextView tvDiamondUnit = rootView.findViewById(id);
      if (tvDiamondUnit == null) {
        break missingId;
      }

      id = R.id.tv_go_pub;
      TextView tvGoPub = rootView.findViewById(id);
      if (tvGoPub == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The FrameLayout cast of rootView happens
      // here, after all lookups.
      return new ProFragmentSearchBinding((FrameLayout) rootView, addressText, backImg, cameraImg,
          cancelSearch, chooseText, cleanKeyword, fragmentPro, imgDiamond, imgHintClose, myToolbar,
          productGrid, rlDiamond, rlHint, searchEt, searchTitleLayout, tvDiamond, tvDiamondPrice,
          tvDiamondProp, tvDiamondUnit, tvGoPub, tvHint);
    }
    // Reached only through a break, so id is always the id that failed. getResourceName turns that
    // number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any listed id fail when bind runs, not later when
    // one of the fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
