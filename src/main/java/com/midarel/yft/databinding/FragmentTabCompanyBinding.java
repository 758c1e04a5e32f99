/*
 * Binds the views of the fragment_tab_company layout to typed fields so callers need no id lookups
 * of their own. Either inflate method builds the view tree and hands its root to bind, which looks
 * up each required id in a fixed order. bind wraps each included profile row in an
 * ItemIconProfileBinding and passes every result to the private constructor. Only bind creates an
 * instance, so every field in a finished object is non-null and points into the same tree as
 * getRoot. If any id is absent, bind throws instead of returning a partial object.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.yft.R;

/**
 * Holds one reference per looked-up view plus the root, all final and set once. Nothing is
 * refreshed after construction, so a view that is removed from or replaced in the tree later stays
 * referenced here.
 */
public final class FragmentTabCompanyBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. It is a ScrollView
   * because bind casts the root it receives to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields typed ItemIconProfileBinding, such as this one, wrap an included row found by id. Reach
   * the row's inner views through these wrappers; the outer view itself is not stored here.
   */
  @NonNull
  public final ItemIconProfileBinding aboutUsV;

  /**
   * Plain View fields such as this one are looked up without a cast to a narrower type, so any
   * kind of view with this id satisfies bind.
   */
  @NonNull
  public final View addressLine;

  @NonNull
  public final LinearLayout allOrderLinear;

  @NonNull
  public final LinearLayout certificationLayout;

  @NonNull
  public final TextView certificationTv;

  /**
   * Typed as the library CircleImageView, so bind's assignment needs the view with this id to be
   * that class or a subclass.
   */
  @NonNull
  public final CircleImageView companyIcon;

  @NonNull
  public final RelativeLayout companyInfo;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout flagMapLinear;

  @NonNull
  public final TextView goCertTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ItemIconProfileBinding inMyCouponBuyer;

  @NonNull
  public final ItemIconProfileBinding inMySubscribe;

  @NonNull
  public final ItemIconProfileBinding inWyBuy;

  @NonNull
  public final ItemIconProfileBinding inWySeller;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ItemIconProfileBinding manageFundsBuyer;

  /**
   * The buyer and seller rows each have a matching separator view stored next to them, so a caller
   * can show or hide a row together with its line.
   */
  @NonNull
  public final View manageFundsBuyerLine;

  @NonNull
  public final ItemIconProfileBinding manageFundsSeller;

  @NonNull
  public final View manageFundsSellerLine;

  @NonNull
  public final ItemIconProfileBinding managePro;

  @NonNull
  public final ItemIconProfileBinding myFavCom;

  @NonNull
  public final ItemIconProfileBinding myFavPro;

  @NonNull
  public final ItemIconProfileBinding myPurchase;

  @NonNull
  public final ItemIconProfileBinding myRecvQuote;

  /**
   * The androidx.appcompat Toolbar class, looked up directly rather than through an included
   * binding.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final TextView openStateTv;

  @NonNull
  public final ItemIconProfileBinding opinionV;

  @NonNull
  public final ImageView orderArrowImg;

  @NonNull
  public final LinearLayout orderSortLl;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final TextView praiseCounts;

  @NonNull
  public final ItemIconProfileBinding promotePro;

  @NonNull
  public final ImageView qrcode;

  @NonNull
  public final LinearLayout refundLinear;

  @NonNull
  public final ItemIconProfileBinding revAddressV;

  @NonNull
  public final ItemIconProfileBinding revCart;

  @NonNull
  public final RelativeLayout setCom;

  @NonNull
  public final ItemIconProfileBinding settings;

  @NonNull
  public final ItemIconProfileBinding shareV;

  @NonNull
  public final LinearLayout trustGradeLayout;

  @NonNull
  public final TextView trustGradeTv;

  @NonNull
  public final TextView typeChangeTv;

  @NonNull
  public final LinearLayout waitDeliverLinear;

  @NonNull
  public final LinearLayout waitPayLinear;

  @NonNull
  public final LinearLayout waitRevLinear;

  @NonNull
  public final LinearLayout yearLayout;

  @NonNull
  public final TextView yearTv;

  @NonNull
  public final ItemIconProfileBinding yftLayout;

  @NonNull
  public final ItemIconProfileBinding yftLayoutSeller;

  /**
   * Private so that bind stays the only way to build an instance. bind checks every argument for
   * null before this runs.
   */
  private FragmentTabCompanyBinding(@NonNull ScrollView rootView,
      @NonNull ItemIconProfileBinding aboutUsV, @NonNull View addressLine,
      @NonNull LinearLayout allOrderLinear, @NonNull LinearLayout certificationLayout,
      @NonNull TextView certificationTv, @NonNull CircleImageView companyIcon,
      @NonNull RelativeLayout companyInfo, @NonNull TextView companyName,
      @NonNull LinearLayout flagMapLinear, @NonNull TextView goCertTv, @NonNull ImageView icon,
      @NonNull ImageView imageView1, @NonNull ItemIconProfileBinding inMyCouponBuyer,
      @NonNull ItemIconProfileBinding inMySubscribe, @NonNull ItemIconProfileBinding inWyBuy,
      @NonNull ItemIconProfileBinding inWySeller, @NonNull TextView itemName,
      @NonNull ItemIconProfileBinding manageFundsBuyer, @NonNull View manageFundsBuyerLine,
      @NonNull ItemIconProfileBinding manageFundsSeller, @NonNull View manageFundsSellerLine,
      @NonNull ItemIconProfileBinding managePro, @NonNull ItemIconProfileBinding myFavCom,
      @NonNull ItemIconProfileBinding myFavPro, @NonNull ItemIconProfileBinding myPurchase,
      @NonNull ItemIconProfileBinding myRecvQuote, @NonNull Toolbar myToolbar,
      @NonNull TextView openStateTv, @NonNull ItemIconProfileBinding opinionV,
      @NonNull ImageView orderArrowImg, @NonNull LinearLayout orderSortLl,
      @NonNull TextView orderTitleTv, @NonNull TextView praiseCounts,
      @NonNull ItemIconProfileBinding promotePro, @NonNull ImageView qrcode,
      @NonNull LinearLayout refundLinear, @NonNull ItemIconProfileBinding revAddressV,
      @NonNull ItemIconProfileBinding revCart, @NonNull RelativeLayout setCom,
      @NonNull ItemIconProfileBinding settings, @NonNull ItemIconProfileBinding shareV,
      @NonNull LinearLayout trustGradeLayout, @NonNull TextView trustGradeTv,
      @NonNull TextView typeChangeTv, @NonNull LinearLayout waitDeliverLinear,
      @NonNull LinearLayout waitPayLinear, @NonNull LinearLayout waitRevLinear,
      @NonNull LinearLayout yearLayout, @NonNull TextView yearTv,
      @NonNull ItemIconProfileBinding yftLayout, @NonNull ItemIconProfileBinding yftLayoutSeller) {
    // Stores each argument in its field of the same name, one to one, with no checks or copies.
    this.rootView = rootView;
    this.aboutUsV = aboutUsV;
    this.addressLine = addressLine;
    this.allOrderLinear = allOrderLinear;
    this.certificationLayout = certificationLayout;
    this.certificationTv = certificationTv;
    this.companyIcon = companyIcon;
    this.companyInfo = companyInfo;
    this.companyName = companyName;
    this.flagMapLinear = flagMapLinear;
    this.goCertTv = goCertTv;
    this.icon = icon;
    this.imageView1 = imageView1;
    this.inMyCouponBuyer = inMyCouponBuyer;
    this.inMySubscribe = inMySubscribe;
    this.inWyBuy = inWyBuy;
    this.inWySeller = inWySeller;
    this.itemName = itemName;
    this.manageFundsBuyer = manageFundsBuyer;
    this.manageFundsBuyerLine = manageFundsBuyerLine;
    this.manageFundsSeller = manageFundsSeller;
    this.manageFundsSellerLine = manageFundsSellerLine;
    this.managePro = managePro;
    this.myFavCom = myFavCom;
    this.myFavPro = myFavPro;
    this.myPurchase = myPurchase;
    this.myRecvQuote = myRecvQuote;
    this.myToolbar = myToolbar;
    this.openStateTv = openStateTv;
    this.opinionV = opinionV;
    this.orderArrowImg = orderArrowImg;
    this.orderSortLl = orderSortLl;
    this.orderTitleTv = orderTitleTv;
    this.praiseCounts = praiseCounts;
    this.promotePro = promotePro;
    this.qrcode = qrcode;
    this.refundLinear = refundLinear;
    this.revAddressV = revAddressV;
    this.revCart = revCart;
    this.setCom = setCom;
    this.settings = settings;
    this.shareV = shareV;
    this.trustGradeLayout = trustGradeLayout;
    this.trustGradeTv = trustGradeTv;
    this.typeChangeTv = typeChangeTv;
    this.waitDeliverLinear = waitDeliverLinear;
    this.waitPayLinear = waitPayLinear;
    this.waitRevLinear = waitRevLinear;
    this.yearLayout = yearLayout;
    this.yearTv = yearTv;
    this.yftLayout = yftLayout;
    this.yftLayoutSeller = yftLayoutSeller;
  }

  /**
   * Returns the same ScrollView that bind received, so a caller can attach it to a parent or
   * return it from a fragment's view callback.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentTabCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the root to parent, then binds it. The returned binding's
   * root is the inflated view, not parent.
   */
  @NonNull
  public static FragmentTabCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params that fit
    // parent while still returning the inflated root itself. That root is what bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_tab_company, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing id throws with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids. Each lookup uses findViewById on
   * rootView, which searches rootView and its descendants. The ids are checked in alphabetical
   * order of their names, which decides the one reported. For example, if company_name and year_tv
   * are both absent, the message names company_name, because it is checked first.
   */
  @NonNull
  public static FragmentTabCompanyBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still in `id`.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below with one
    // break, instead of repeating the throw at each check.
    missingId: {
      // Writing id before each lookup keeps it holding the id under test, which is what the error
      // path reads.
      id = R.id.about_us_v;
      View aboutUsV = rootView.findViewById(id);
      if (aboutUsV == null) {
        break missingId;
      }
      // Built only after the null check, so ItemIconProfileBinding.bind never receives a null
      // view.
      ItemIconProfileBinding binding_aboutUsV = ItemIconProfileBinding.bind(aboutUsV);

      id = R.id.address_line;
      View addressLine = rootView.findViewById(id);
      if (addressLine == null) {
        break missingId;
      }

      id = R.id.all_order_linear;
      // The generic findViewById result is assigned to the declared type without an explicit
      // check. A view with this id that is not a LinearLayout throws ClassCastException here,
      // rather than the missing-view exception.
      LinearLayout allOrderLinear = rootView.findViewById(id);
      if (allOrderLinear == null) {
        break missingId;
      }

      id = R.id.certification_layout;
      LinearLayout certificationLayout = rootView.findViewById(id);
      if (certificationLayout == null) {
        break missingId;
      }

      id = R.id.certification_tv;
      TextView certificationTv = rootView.findViewById(id);
      if (certificationTv == null) {
        break missingId;
      }

      id = R.id.company_icon;
      CircleImageView companyIcon = rootView.findViewById(id);
      if (companyIcon == null) {
        break missingId;
      }

      id = R.id.company_info;
      RelativeLayout companyInfo = rootView.findViewById(id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.flag_map_linear;
      LinearLayout flagMapLinear = rootView.findViewById(id);
      if (flagMapLinear == null) {
        break missingId;
      }

      id = R.id.go_cert_tv;
      TextView goCertTv = rootView.findViewById(id);
      if (goCertTv == null) {
        break missingId;
      }

      // The short id names icon and qrcode are matched exactly as written. A view with the same id
      // anywhere in the subtree is the one found first.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.in_my_coupon_buyer;
      View inMyCouponBuyer = rootView.findViewById(id);
      if (inMyCouponBuyer == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_inMyCouponBuyer = ItemIconProfileBinding.bind(inMyCouponBuyer);

      id = R.id.in_my_subscribe;
      View inMySubscribe = rootView.findViewById(id);
      if (inMySubscribe == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_inMySubscribe = ItemIconProfileBinding.bind(inMySubscribe);

      id = R.id.in_wy_buy;
      View inWyBuy = rootView.findViewById(id);
      if (inWyBuy == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_inWyBuy = ItemIconProfileBinding.bind(inWyBuy);

      id = R.id.in_wy_seller;
      View inWySeller = rootView.findViewById(id);
      if (inWySeller == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_inWySeller = ItemIconProfileBinding.bind(inWySeller);

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.manage_funds_buyer;
      View manageFundsBuyer = rootView.findViewById(id);
      if (manageFundsBuyer == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_manageFundsBuyer = ItemIconProfileBinding.bind(manageFundsBuyer);

      id = R.id.manage_funds_buyer_line;
      View manageFundsBuyerLine = rootView.findViewById(id);
      if (manageFundsBuyerLine == null) {
        break missingId;
      }

      id = R.id.manage_funds_seller;
      View manageFundsSeller = rootView.findViewById(id);
      if (manageFundsSeller == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_manageFundsSeller = ItemIconProfileBinding.bind(manageFundsSeller);

      id = R.id.manage_funds_seller_line;
      View manageFundsSellerLine = rootView.findViewById(id);
      if (manageFundsSellerLine == null) {
        break missingId;
      }

      id = R.id.manage_pro;
      View managePro = rootView.findViewById(id);
      if (managePro == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_managePro = ItemIconProfileBinding.bind(managePro);

      id = R.id.my_fav_com;
      View myFavCom = rootView.findViewById(id);
      if (myFavCom == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_myFavCom = ItemIconProfileBinding.bind(myFavCom);

      id = R.id.my_fav_pro;
      View myFavPro = rootView.findViewById(id);
      if (myFavPro == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_myFavPro = ItemIconProfileBinding.bind(myFavPro);

      id = R.id.my_purchase;
      View myPurchase = rootView.findViewById(id);
      if (myPurchase == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_myPurchase = ItemIconProfileBinding.bind(myPurchase);

      id = R.id.my_recv_quote;
      View myRecvQuote = rootView.findViewById(id);
      if (myRecvQuote == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_myRecvQuote = ItemIconProfileBinding.bind(myRecvQuote);

      id = R.id.my_toolbar;
      // Resolved against the androidx.appcompat Toolbar type, so the view with this id must be
      // that class or a subclass for the assignment to succeed.
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.open_state_tv;
      TextView openStateTv = rootView.findViewById(id);
      if (openStateTv == null) {
        break missingId;
      }

      id = R.id.opinion_v;
      View opinionV = rootView.findViewById(id);
      if (opinionV == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_opinionV = ItemIconProfileBinding.bind(opinionV);

      id = R.id.order_arrow_img;
      ImageView orderArrowImg = rootView.findViewById(id);
      if (orderArrowImg == null) {
        break missingId;
      }

      id = R.id.order_sort_ll;
      LinearLayout orderSortLl = rootView.findViewById(id);
      if (orderSortLl == null) {
        break missingId;
      }

      id = R.id.order_title_tv;
      TextView orderTitleTv = rootView.findViewById(id);
      if (orderTitleTv == null) {
        break missingId;
      }

      id = R.id.praise_counts;
      TextView praiseCounts = rootView.findViewById(id);
      if (praiseCounts == null) {
        break missingId;
      }

      id = R.id.promote_pro;
      View promotePro = rootView.findViewById(id);
      if (promotePro == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_promotePro = ItemIconProfileBinding.bind(promotePro);

      id = R.id.qrcode;
      ImageView qrcode = rootView.findViewById(id);
      if (qrcode == null) {
        break missingId;
      }

      id = R.id.refund_linear;
      LinearLayout refundLinear = rootView.findViewById(id);
      if (refundLinear == null) {
        break missingId;
      }

      id = R.id.rev_address_v;
      View revAddressV = rootView.findViewById(id);
      if (revAddressV == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_revAddressV = ItemIconProfileBinding.bind(revAddressV);

      id = R.id.rev_cart;
      View revCart = rootView.findViewById(id);
      if (revCart == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_revCart = ItemIconProfileBinding.bind(revCart);

      id = R.id.set_com;
      RelativeLayout setCom = rootView.findViewById(id);
      if (setCom == null) {
        break missingId;
      }

      id = R.id.settings;
      View settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_settings = ItemIconProfileBinding.bind(settings);

      id = R.id.share_v;
      View shareV = rootView.findViewById(id);
      if (shareV == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_shareV = ItemIconProfileBinding.bind(shareV);

      id = R.id.trust_grade_layout;
      LinearLayout trustGradeLayout = rootView.findViewById(id);
      if (trustGradeLayout == null) {
        break missingId;
      }

      id = R.id.trust_grade_tv;
      TextView trustGradeTv = rootView.findViewById(id);
      if (trustGradeTv == null) {
        break missingId;
      }

      id = R.id.type_change_tv;
      TextView typeChangeTv = rootView.findViewById(id);
      if (typeChangeTv == null) {
        break missingId;
      }

      id = R.id.wait_deliver_linear;
      LinearLayout waitDeliverLinear = rootView.findViewById(id);
      if (waitDeliverLinear == null) {
        break missingId;
      }

      id = R.id.wait_pay_linear;
      LinearLayout waitPayLinear = rootView.findViewById(id);
      if (waitPayLinear == null) {
        break missingId;
      }

      id = R.id.wait_rev_linear;
      LinearLayout waitRevLinear = rootView.findViewById(id);
      if (waitRevLinear == null) {
        break missingId;
      }

      id = R.id.year_layout;
      LinearLayout yearLayout = rootView.findViewById(id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = rootView.findViewById(id);
      if (yearTv == null) {
        break missingId;
      }

      id = R.id.yft_layout;
      View yftLayout = rootView.findViewById(id);
      if (yftLayout == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_yftLayout = ItemIconProfileBinding.bind(yftLayout);

      // The last required id. Once it passes, every local below holds a non-null view or binding.
      id = R.id.yft_layout_seller;
      View yftLayoutSeller = rootView.findViewById(id);
      if (yftLayoutSeller == null) {
        break missingId;
      }
      ItemIconProfileBinding binding_yftLayoutSeller = ItemIconProfileBinding.bind(yftLayoutSeller);

      // Reached only after all lookups succeed. The cast to ScrollView throws ClassCastException
      // if rootView is some other kind of view, even when every child id is present.
      return new FragmentTabCompanyBinding((ScrollView) rootView, binding_aboutUsV, addressLine,
          allOrderLinear, certificationLayout, certificationTv, companyIcon, companyInfo, companyName,
          flagMapLinear, goCertTv, icon, imageView1, binding_inMyCouponBuyer, binding_inMySubscribe,
          binding_inWyBuy, binding_inWySeller, itemName, binding_manageFundsBuyer,
          manageFundsBuyerLine, binding_manageFundsSeller, manageFundsSellerLine, binding_managePro,
          binding_myFavCom, binding_myFavPro, binding_myPurchase, binding_myRecvQuote, myToolbar,
          openStateTv, binding_opinionV, orderArrowImg, orderSortLl, orderTitleTv, praiseCounts,
          binding_promotePro, qrcode, refundLinear, binding_revAddressV, binding_revCart, setCom,
          binding_settings, binding_shareV, trustGradeLayout, trustGradeTv, typeChangeTv,
          waitDeliverLinear, waitPayLinear, waitRevLinear, yearLayout, yearTv, binding_yftLayout,
          binding_yftLayoutSeller);
    }
    // Reached only through a break, so id holds the first absent id. getResourceName returns the
    // full name in package:type/entry form, for example ending in id/about_us_v.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull return
    // contract. The message carries the readable name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
