/*
 * Holds direct references to the views of the pattern_activity_my_pattern_detail layout, so
 * callers can reach them without doing their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every required child by id in a fixed order, then
 * passes them all to the private constructor; it also works on a tree that was inflated elsewhere.
 * The result cannot change: each field is final and set once, and getRoot returns the same
 * CoordinatorLayout that bind received. If any required child is absent, no object is made and
 * bind throws instead.
 */
package com.midarel.pro.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.widget.AlignTextView;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.pro.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding, whose contract here is getRoot. Instances come only from bind, because
 * the constructor is private.
 */
public final class PatternActivityMyPatternDetailBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the view it receives to CoordinatorLayout, so a
   * layout whose root is another type fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView checkStatusTv;

  @NonNull
  public final GifImageView fitting3dEnter;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView menuBtn;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final AlignTextView patternNumTv;

  @NonNull
  public final TextView patternNumTvValue;

  @NonNull
  public final LinearLayout priceLinear;

  @NonNull
  public final RelativeLayout priceRelative;

  @NonNull
  public final TextView priceSign;

  @NonNull
  public final AlignTextView proCateTv;

  @NonNull
  public final TextView proCateTvValue;

  @NonNull
  public final LinearLayout proDesc;

  @NonNull
  public final TextView proPrice;

  @NonNull
  public final AlignTextView proPriceNameKey;

  @NonNull
  public final LinearLayout proProperty;

  @NonNull
  public final TextView productDesc;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot refer to one
   * object, and it can never be the missing view.
   */
  @NonNull
  public final CoordinatorLayout productDetailLoading;

  @NonNull
  public final AlignTextView productNumTv;

  @NonNull
  public final TextView productNumTvValue;

  @NonNull
  public final TextView refuseReason;

  @NonNull
  public final TranslucentScrollView scrollView;

  @NonNull
  public final TextView spotTv;

  @NonNull
  public final LinearLayout startPointLinear;

  @NonNull
  public final TextView tbTitle;

  @NonNull
  public final TextView upStatusTv;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   * Arguments match by position, so the parameter order must match the argument list at the return
   * in bind.
   */
  private PatternActivityMyPatternDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView checkStatusTv,
      @NonNull GifImageView fitting3dEnter, @NonNull RelativeLayout imageLayout,
      @NonNull ImageView menuBtn, @NonNull Toolbar myToolbar, @NonNull AlignTextView patternNumTv,
      @NonNull TextView patternNumTvValue, @NonNull LinearLayout priceLinear,
      @NonNull RelativeLayout priceRelative, @NonNull TextView priceSign,
      @NonNull AlignTextView proCateTv, @NonNull TextView proCateTvValue,
      @NonNull LinearLayout proDesc, @NonNull TextView proPrice,
      @NonNull AlignTextView proPriceNameKey, @NonNull LinearLayout proProperty,
      @NonNull TextView productDesc, @NonNull CoordinatorLayout productDetailLoading,
      @NonNull AlignTextView productNumTv, @NonNull TextView productNumTvValue,
      @NonNull TextView refuseReason, @NonNull TranslucentScrollView scrollView,
      @NonNull TextView spotTv, @NonNull LinearLayout startPointLinear, @NonNull TextView tbTitle,
      @NonNull TextView upStatusTv, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkStatusTv = checkStatusTv;
    this.fitting3dEnter = fitting3dEnter;
    this.imageLayout = imageLayout;
    this.menuBtn = menuBtn;
    this.myToolbar = myToolbar;
    this.patternNumTv = patternNumTv;
    this.patternNumTvValue = patternNumTvValue;
    this.priceLinear = priceLinear;
    this.priceRelative = priceRelative;
    this.priceSign = priceSign;
    this.proCateTv = proCateTv;
    this.proCateTvValue = proCateTvValue;
    this.proDesc = proDesc;
    this.proPrice = proPrice;
    this.proPriceNameKey = proPriceNameKey;
    this.proProperty = proProperty;
    this.productDesc = productDesc;
    this.productDetailLoading = productDetailLoading;
    this.productNumTv = productNumTv;
    this.productNumTvValue = productNumTvValue;
    this.refuseReason = refuseReason;
    this.scrollView = scrollView;
    this.spotTv = spotTv;
    this.startPointLinear = startPointLinear;
    this.tbTitle = tbTitle;
    this.upStatusTv = upStatusTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternActivityMyPatternDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternActivityMyPatternDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs. Passing parent still lets the inflater build layout params from it.
    // Attaching, if asked for, is then done by hand below.
    View root = inflater.inflate(R.layout.pattern_activity_my_pattern_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in declaration order and stops at the first one not found, so only that
   * one's id is reported. For example, if both back_btn and viewpager are absent, the message
   * names back_btn. findViewById searches rootView and all its descendants.
   */
  @NonNull
  public static PatternActivityMyPatternDetailBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves the block with its id for the message below.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.check_status_tv;
      TextView checkStatusTv = rootView.findViewById(id);
      if (checkStatusTv == null) {
        break missingId;
      }

      id = R.id.fitting3d_enter;
      GifImageView fitting3dEnter = rootView.findViewById(id);
      if (fitting3dEnter == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      ImageView menuBtn = rootView.findViewById(id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.pattern_num_tv;
      AlignTextView patternNumTv = rootView.findViewById(id);
      if (patternNumTv == null) {
        break missingId;
      }

      id = R.id.pattern_num_tv_value;
      TextView patternNumTvValue = rootView.findViewById(id);
      if (patternNumTvValue == null) {
        break missingId;
      }

      id = R.id.price_linear;
      LinearLayout priceLinear = rootView.findViewById(id);
      if (priceLinear == null) {
        break missingId;
      }

      id = R.id.price_relative;
      RelativeLayout priceRelative = rootView.findViewById(id);
      if (priceRelative == null) {
        break missingId;
      }

      id = R.id.price_sign;
      TextView priceSign = rootView.findViewById(id);
      if (priceSign == null) {
        break missingId;
      }

      id = R.id.pro_cate_tv;
      AlignTextView proCateTv = rootView.findViewById(id);
      if (proCateTv == null) {
        break missingId;
      }

      id = R.id.pro_cate_tv_value;
      TextView proCateTvValue = rootView.findViewById(id);
      if (proCateTvValue == null) {
        break missingId;
      }

      id = R.id.pro_desc;
      LinearLayout proDesc = rootView.findViewById(id);
      if (proDesc == null) {
        break missingId;
      }

      id = R.id.pro_price;
      TextView proPrice = rootView.findViewById(id);
      if (proPrice == null) {
        break missingId;
      }

      id = R.id.pro_price_name_key;
      AlignTextView proPriceNameKey = rootView.findViewById(id);
      if (proPriceNameKey == null) {
        break missingId;
      }

      id = R.id.pro_property;
      LinearLayout proProperty = rootView.findViewById(id);
      if (proProperty == null) {
        break missingId;
      }

      id = R.id.product_desc;
      TextView productDesc = rootView.findViewById(id);
      if (productDesc == null) {
        break missingId;
      }

      // The root is taken as this field by a cast instead of a lookup, so no id is set and no null
      // check is needed. id keeps R.id.product_desc until the next assignment.
      CoordinatorLayout productDetailLoading = (CoordinatorLayout) rootView;

      id = R.id.product_num_tv;
      AlignTextView productNumTv = rootView.findViewById(id);
      if (productNumTv == null) {
        break missingId;
      }

      id = R.id.product_num_tv_value;
      TextView productNumTvValue = rootView.findViewById(id);
      if (productNumTvValue == null) {
        break missingId;
      }

      id = R.id.refuse_reason;
      TextView refuseReason = rootView.findViewById(id);
      if (refuseReason == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      TranslucentScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spot_tv;
      TextView spotTv = rootView.findViewById(id);
      if (spotTv == null) {
        break missingId;
      }

      id = R.id.start_point_linear;
      LinearLayout startPointLinear = rootView.findViewById(id);
      if (startPointLinear == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TextView tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.up_status_tv;
      TextView upStatusTv = rootView.findViewById(id);
      if (upStatusTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The rootView argument is the same
      // object already stored as productDetailLoading.
      return new PatternActivityMyPatternDetailBinding((CoordinatorLayout) rootView, backBtn,
          checkStatusTv, fitting3dEnter, imageLayout, menuBtn, myToolbar, patternNumTv,
          patternNumTvValue, priceLinear, priceRelative, priceSign, proCateTv, proCateTvValue,
          proDesc, proPrice, proPriceNameKey, proProperty, productDesc, productDetailLoading,
          productNumTv, productNumTvValue, refuseReason, scrollView, spotTv, startPointLinear,
          tbTitle, upStatusTv, viewpager);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable id rather than a number, for example one ending in id/check_status_tv when that
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding stops outright on this path: the constructor never runs, so no partly filled object
    // reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
