/*
 * Binds the views of the pro_fragment_detail layout to typed final fields, so callers can reach
 * each view without their own findViewById calls. Callers either use one of the two inflate
 * methods, which build the view tree and pass it to bind, or call bind on a tree they already
 * hold. bind looks up every required view by id in a fixed order and stops at the first one
 * missing, throwing with that id's resource name. Only when all are found does it call the private
 * constructor, which stores them. The root CoordinatorLayout is held twice: as rootView for
 * getRoot and as the public clMain.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.pro.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances exist only through bind, because the constructor is private, so every public field of
 * a built instance refers to a view that was found in the tree. All fields are final, so each
 * keeps pointing at the same view object even if the tree is changed later.
 */
public final class ProFragmentDetailBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot. It is the same object as clMain, because bind casts
   * the root it is given and passes that reference for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by id: bind uses the root view itself here, so any change a caller makes through
   * clMain is a change to the root.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  /**
   * The first view bind looks up. If the layout lacks fitting3d_enter, the exception names it even
   * when other ids are also missing.
   */
  @NonNull
  public final GifImageView fitting3dEnter;

  @NonNull
  public final ImageView imgBack;

  /**
   * Declared as TextView, so the view with id img_cert must be a TextView or a subclass. Any other
   * class fails the cast of the generic findViewById result inside bind with a ClassCastException,
   * not with the missing-view NullPointerException.
   */
  @NonNull
  public final TextView imgCert;

  /**
   * CircleImageView comes from com.midarel.lib.ui.widget, and the layout must declare that class
   * or a subclass for img_comp_logo, or the assignment in bind fails its cast.
   */
  @NonNull
  public final CircleImageView imgCompLogo;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgPropertyForward;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llAddCart;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llBuyNow;

  @NonNull
  public final LinearLayout llCert;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llCouponItem;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llProDetail;

  @NonNull
  public final LinearLayout llSpotService;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTrustGrade;

  @NonNull
  public final LinearLayout llYear;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The view with id
   * my_toolbar must be the appcompat class or a subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final RelativeLayout rlCompDetail;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlLikeTitle;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlProperty;

  @NonNull
  public final RelativeLayout rlRec;

  @NonNull
  public final RelativeLayout rlSeeTitle;

  @NonNull
  public final RelativeLayout rlTitleDetail;

  /**
   * The binding only stores the two RecyclerViews. Adapters, layout managers and decorations are
   * not set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvSee;

  /**
   * TranslucentScrollView is from com.midarel.lib.ui.widget. bind requires the view with id
   * scroll_view to be that class or a subclass.
   */
  @NonNull
  public final TranslucentScrollView scrollView;

  /**
   * Typed as plain View, so any view with id status_view passes the lookup, and only its presence
   * is checked.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCert;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvContinueToDetail;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvDividerLike;

  @NonNull
  public final TextView tvDividerSee;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvFreeReturn;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvPriceSign;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvQualityGuarantee;

  @NonNull
  public final TextView tvRapidDelivery;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTabDetail;

  @NonNull
  public final TextView tvTabInfo;

  @NonNull
  public final TextView tvTabRec;

  @NonNull
  public final TextView tvTitleCoupon;

  @NonNull
  public final TextView tvTrustGrade;

  @NonNull
  public final TextView tvXhFlag;

  @NonNull
  public final TextView tvYear;

  /**
   * The v_ fields are plain View as well, so bind checks only that their ids exist, not their
   * classes.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineLeft;

  @NonNull
  public final View vLineRight;

  @NonNull
  public final View vTabDetail;

  @NonNull
  public final View vTabInfo;

  @NonNull
  public final View vTabLine;

  @NonNull
  public final View vTabRec;

  /**
   * This is the androidx.viewpager ViewPager, so the view with id vp must be that class or a
   * subclass, not the ViewPager2 widget.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Stored exactly as found. The binding applies no settings, client or content to the WebView.
   */
  @NonNull
  public final WebView webview;

  /**
   * Called only from bind, after each argument has been checked non-null. Many parameters share a
   * type, so swapping two TextView arguments in the bind call would still compile and silently mix
   * up the fields. The argument list at the end of bind must follow this parameter order exactly.
   */
  private ProFragmentDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clMain, @NonNull GifImageView fitting3dEnter,
      @NonNull ImageView imgBack, @NonNull TextView imgCert, @NonNull CircleImageView imgCompLogo,
      @NonNull ImageView imgFav, @NonNull ImageView imgMore, @NonNull ImageView imgMsg,
      @NonNull ImageView imgPhone, @NonNull ImageView imgPropertyForward,
      @NonNull ImageView imgShare, @NonNull LinearLayout llAddCart, @NonNull LinearLayout llBar,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llBuyNow,
      @NonNull LinearLayout llCert, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llCouponItem, @NonNull LinearLayout llFav, @NonNull LinearLayout llMsg,
      @NonNull LinearLayout llParam, @NonNull LinearLayout llPoint, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llProDetail, @NonNull LinearLayout llSpotService,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTrustGrade, @NonNull LinearLayout llYear,
      @NonNull Toolbar myToolbar, @NonNull RelativeLayout rlCompDetail,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlGoods,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlLikeTitle,
      @NonNull RelativeLayout rlLive, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlProperty, @NonNull RelativeLayout rlRec,
      @NonNull RelativeLayout rlSeeTitle, @NonNull RelativeLayout rlTitleDetail,
      @NonNull RecyclerView rvLike, @NonNull RecyclerView rvSee,
      @NonNull TranslucentScrollView scrollView, @NonNull View statusView, @NonNull TextView tvCert,
      @NonNull TextView tvCompName, @NonNull TextView tvContinueToDetail,
      @NonNull TextView tvDeliveryAddress, @NonNull TextView tvDeliveryType,
      @NonNull TextView tvDividerLike, @NonNull TextView tvDividerSee, @NonNull TextView tvFav,
      @NonNull TextView tvFreeReturn, @NonNull TextView tvKeyword, @NonNull TextView tvPriceSign,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvProName, @NonNull TextView tvProPrice,
      @NonNull TextView tvQualityGuarantee, @NonNull TextView tvRapidDelivery,
      @NonNull TextView tvShare, @NonNull TextView tvTabDetail, @NonNull TextView tvTabInfo,
      @NonNull TextView tvTabRec, @NonNull TextView tvTitleCoupon, @NonNull TextView tvTrustGrade,
      @NonNull TextView tvXhFlag, @NonNull TextView tvYear, @NonNull View vLine,
      @NonNull View vLineLeft, @NonNull View vLineRight, @NonNull View vTabDetail,
      @NonNull View vTabInfo, @NonNull View vTabLine, @NonNull View vTabRec, @NonNull ViewPager vp,
      @NonNull WebView webview) {
    // Plain reference stores with no copying or checks. Adding a view means adding a field, a
    // parameter, an assignment here, and a lookup plus an argument in bind.
    this.rootView = rootView;
    this.clMain = clMain;
    this.fitting3dEnter = fitting3dEnter;
    this.imgBack = imgBack;
    this.imgCert = imgCert;
    this.imgCompLogo = imgCompLogo;
    this.imgFav = imgFav;
    this.imgMore = imgMore;
    this.imgMsg = imgMsg;
    this.imgPhone = imgPhone;
    this.imgPropertyForward = imgPropertyForward;
    this.imgShare = imgShare;
    this.llAddCart = llAddCart;
    this.llBar = llBar;
    this.llBottomBar = llBottomBar;
    this.llBuyNow = llBuyNow;
    this.llCert = llCert;
    this.llContact = llContact;
    this.llCouponItem = llCouponItem;
    this.llFav = llFav;
    this.llMsg = llMsg;
    this.llParam = llParam;
    this.llPoint = llPoint;
    this.llPrice = llPrice;
    this.llProDetail = llProDetail;
    this.llSpotService = llSpotService;
    this.llTab = llTab;
    this.llTrustGrade = llTrustGrade;
    this.llYear = llYear;
    this.myToolbar = myToolbar;
    this.rlCompDetail = rlCompDetail;
    this.rlCoupon = rlCoupon;
    this.rlGoods = rlGoods;
    this.rlImage = rlImage;
    this.rlLikeTitle = rlLikeTitle;
    this.rlLive = rlLive;
    this.rlPrice = rlPrice;
    this.rlProperty = rlProperty;
    this.rlRec = rlRec;
    this.rlSeeTitle = rlSeeTitle;
    this.rlTitleDetail = rlTitleDetail;
    this.rvLike = rvLike;
    this.rvSee = rvSee;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.tvCert = tvCert;
    this.tvCompName = tvCompName;
    this.tvContinueToDetail = tvContinueToDetail;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryType = tvDeliveryType;
    this.tvDividerLike = tvDividerLike;
    this.tvDividerSee = tvDividerSee;
    this.tvFav = tvFav;
    this.tvFreeReturn = tvFreeReturn;
    this.tvKeyword = tvKeyword;
    this.tvPriceSign = tvPriceSign;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProName = tvProName;
    this.tvProPrice = tvProPrice;
    this.tvQualityGuarantee = tvQualityGuarantee;
    this.tvRapidDelivery = tvRapidDelivery;
    this.tvShare = tvShare;
    this.tvTabDetail = tvTabDetail;
    this.tvTabInfo = tvTabInfo;
    this.tvTabRec = tvTabRec;
    this.tvTitleCoupon = tvTitleCoupon;
    this.tvTrustGrade = tvTrustGrade;
    this.tvXhFlag = tvXhFlag;
    this.tvYear = tvYear;
    this.vLine = vLine;
    this.vLineLeft = vLineLeft;
    this.vLineRight = vLineRight;
    this.vTabDetail = vTabDetail;
    this.vTabInfo = vTabInfo;
    this.vTabLine = vTabLine;
    this.vTabRec = vTabRec;
    this.vp = vp;
    this.webview = webview;
  }

  /**
   * The one method ViewBinding requires. The return type is narrowed from View to
   * CoordinatorLayout, so callers get the root as a CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the layout_ attributes of the root element
    // against a parent, so they are dropped. The returned tree is detached, and the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets LayoutInflater build LayoutParams for the root that match the
    // parent's type. Attaching is deliberately left to the next step, and parent may be null here.
    View root = inflater.inflate(R.layout.pro_fragment_detail, parent, false);
    // The view is attached by hand rather than by passing attachToParent to LayoutInflater. With
    // attachment on, LayoutInflater returns the parent instead of the inflated root, and bind
    // would then cast the parent to CoordinatorLayout.
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after attaching, but findViewById searches only root and its descendants, so views
    // elsewhere in parent are never matched.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the CoordinatorLayout root of pro_fragment_detail, or a tree
   * with the same ids and view classes.
   */
  @NonNull
  public static ProFragmentDetailBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup. A root of any other class fails here with a
    // ClassCastException, and no id is checked.
    CoordinatorLayout clMain = (CoordinatorLayout) rootView;

    // Holds the id of the lookup in progress. It is assigned before each findViewById, so after a
    // break it still names the view that was not found.
    int id;
    // A labelled block instead of a helper method. Each failed lookup breaks out to the throw
    // below the block, while full success returns from inside it, so the throw is reached only on
    // a miss. The label and the later String variable of the same name live in separate Java
    // namespaces. Example: if ll_cert and tv_year are both absent, the scan stops at ll_cert,
    // tv_year is never looked up, and the message names ll_cert.
    missingId: {
      // Lookups run in this fixed order. Moving a block changes which id gets reported when more
      // than one is missing, and nothing else.
      id = R.id.fitting3d_enter;
      GifImageView fitting3dEnter = rootView.findViewById(id);
      if (fitting3dEnter == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_cert;
      TextView imgCert = rootView.findViewById(id);
      if (imgCert == null) {
        break missingId;
      }

      id = R.id.img_comp_logo;
      CircleImageView imgCompLogo = rootView.findViewById(id);
      if (imgCompLogo == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_property_forward;
      ImageView imgPropertyForward = rootView.findViewById(id);
      if (imgPropertyForward == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll_add_cart;
      LinearLayout llAddCart = rootView.findViewById(id);
      if (llAddCart == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = rootView.findViewById(id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_buy_now;
      LinearLayout llBuyNow = rootView.findViewById(id);
      if (llBuyNow == null) {
        break missingId;
      }

      id = R.id.ll_cert;
      LinearLayout llCert = rootView.findViewById(id);
      if (llCert == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_coupon_item;
      LinearLayout llCouponItem = rootView.findViewById(id);
      if (llCouponItem == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = rootView.findViewById(id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_param;
      LinearLayout llParam = rootView.findViewById(id);
      if (llParam == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_pro_detail;
      LinearLayout llProDetail = rootView.findViewById(id);
      if (llProDetail == null) {
        break missingId;
      }

      id = R.id.ll_spot_service;
      LinearLayout llSpotService = rootView.findViewById(id);
      if (llSpotService == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_trust_grade;
      LinearLayout llTrustGrade = rootView.findViewById(id);
      if (llTrustGrade == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = rootView.findViewById(id);
      if (llYear == null) {
        break missingId;
      }

      // The assignment is checked against androidx.appcompat.widget.Toolbar, so a framework
      // Toolbar with this id ends bind with a ClassCastException.
      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_comp_detail;
      RelativeLayout rlCompDetail = rootView.findViewById(id);
      if (rlCompDetail == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = rootView.findViewById(id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = rootView.findViewById(id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = rootView.findViewById(id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_like_title;
      RelativeLayout rlLikeTitle = rootView.findViewById(id);
      if (rlLikeTitle == null) {
        break missingId;
      }

      id = R.id.rl_live;
      RelativeLayout rlLive = rootView.findViewById(id);
      if (rlLive == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_property;
      RelativeLayout rlProperty = rootView.findViewById(id);
      if (rlProperty == null) {
        break missingId;
      }

      id = R.id.rl_rec;
      RelativeLayout rlRec = rootView.findViewById(id);
      if (rlRec == null) {
        break missingId;
      }

      id = R.id.rl_see_title;
      RelativeLayout rlSeeTitle = rootView.findViewById(id);
      if (rlSeeTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_detail;
      RelativeLayout rlTitleDetail = rootView.findViewById(id);
      if (rlTitleDetail == null) {
        break missingId;
      }

      id = R.id.rv_like;
      RecyclerView rvLike = rootView.findViewById(id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rv_see;
      RecyclerView rvSee = rootView.findViewById(id);
      if (rvSee == null) {
        break missingId;
      }

      // Only the class of this view is tied to the com.midarel.lib widget. Its scroll behaviour is
      // not configured here.
      id = R.id.scroll_view;
      TranslucentScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_cert;
      TextView tvCert = rootView.findViewById(id);
      if (tvCert == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = rootView.findViewById(id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_continue_to_detail;
      TextView tvContinueToDetail = rootView.findViewById(id);
      if (tvContinueToDetail == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = rootView.findViewById(id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = rootView.findViewById(id);
      if (tvDeliveryType == null) {
        break missingId;
      }

      id = R.id.tv_divider_like;
      TextView tvDividerLike = rootView.findViewById(id);
      if (tvDividerLike == null) {
        break missingId;
      }

      id = R.id.tv_divider_see;
      TextView tvDividerSee = rootView.findViewById(id);
      if (tvDividerSee == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      TextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_free_return;
      TextView tvFreeReturn = rootView.findViewById(id);
      if (tvFreeReturn == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = rootView.findViewById(id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_price_sign;
      TextView tvPriceSign = rootView.findViewById(id);
      if (tvPriceSign == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = rootView.findViewById(id);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tv_quality_guarantee;
      TextView tvQualityGuarantee = rootView.findViewById(id);
      if (tvQualityGuarantee == null) {
        break missingId;
      }

      id = R.id.tv_rapid_delivery;
      TextView tvRapidDelivery = rootView.findViewById(id);
      if (tvRapidDelivery == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tab_detail;
      TextView tvTabDetail = rootView.findViewById(id);
      if (tvTabDetail == null) {
        break missingId;
      }

      id = R.id.tv_tab_info;
      TextView tvTabInfo = rootView.findViewById(id);
      if (tvTabInfo == null) {
        break missingId;
      }

      id = R.id.tv_tab_rec;
      TextView tvTabRec = rootView.findViewById(id);
      if (tvTabRec == null) {
        break missingId;
      }

      id = R.id.tv_title_coupon;
      TextView tvTitleCoupon = rootView.findViewById(id);
      if (tvTitleCoupon == null) {
        break missingId;
      }

      id = R.id.tv_trust_grade;
      TextView tvTrustGrade = rootView.findViewById(id);
      if (tvTrustGrade == null) {
        break missingId;
      }

      id = R.id.tv_xh_flag;
      TextView tvXhFlag = rootView.findViewById(id);
      if (tvXhFlag == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The v_line views are required like all the others: a layout that drops one of these
      // divider views makes bind throw.
      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_left;
      View vLineLeft = rootView.findViewById(id);
      if (vLineLeft == null) {
        break missingId;
      }

      id = R.id.v_line_right;
      View vLineRight = rootView.findViewById(id);
      if (vLineRight == null) {
        break missingId;
      }

      id = R.id.v_tab_detail;
      View vTabDetail = rootView.findViewById(id);
      if (vTabDetail == null) {
        break missingId;
      }

      id = R.id.v_tab_info;
      View vTabInfo = rootView.findViewById(id);
      if (vTabInfo == null) {
        break missingId;
      }

      id = R.id.v_tab_line;
      View vTabLine = rootView.findViewById(id);
      if (vTabLine == null) {
        break missingId;
      }

      id = R.id.v_tab_rec;
      View vTabRec = rootView.findViewById(id);
      if (vTabRec == null) {
        break missingId;
      }

      // The last two lookups. Once webview is found, every local is non-null and the constructor
      // call below cannot receive null.
      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Casts the same object already cast for clMain, so this cast cannot fail at this point. The
      // arguments mirror the constructor's parameter order one for one.
      return new ProFragmentDetailBinding((CoordinatorLayout) rootView, clMain, fitting3dEnter,
          imgBack, imgCert, imgCompLogo, imgFav, imgMore, imgMsg, imgPhone, imgPropertyForward,
          imgShare, llAddCart, llBar, llBottomBar, llBuyNow, llCert, llContact, llCouponItem, llFav,
          llMsg, llParam, llPoint, llPrice, llProDetail, llSpotService, llTab, llTrustGrade, llYear,
          myToolbar, rlCompDetail, rlCoupon, rlGoods, rlImage, rlLikeTitle, rlLive, rlPrice,
          rlProperty, rlRec, rlSeeTitle, rlTitleDetail, rvLike, rvSee, scrollView, statusView,
          tvCert, tvCompName, tvContinueToDetail, tvDeliveryAddress, tvDeliveryType, tvDividerLike,
          tvDividerSee, tvFav, tvFreeReturn, tvKeyword, tvPriceSign, tvPriceUnit, tvProName,
          tvProPrice, tvQualityGuarantee, tvRapidDelivery, tvShare, tvTabDetail, tvTabInfo,
          tvTabRec, tvTitleCoupon, tvTrustGrade, tvXhFlag, tvYear, vLine, vLineLeft, vLineRight,
          vTabDetail, vTabInfo, vTabLine, vTabRec, vp, webview);
    }
    // Reached only after a break, with id set to the R.id constant that was not found.
    // getResourceName turns it into the package:type/entry form, such as one ending in id/ll_cert,
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no try block. No
    // binding object is returned when any required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
