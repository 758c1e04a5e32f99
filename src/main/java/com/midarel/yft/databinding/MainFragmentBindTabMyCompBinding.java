/*
 * Gives typed access to the views of the main_fragment_bind_tab_my_comp layout, whose root must be
 * a FrameLayout, so callers reach each child without their own findViewById calls. Instances come
 * only from the static factories. inflate builds the view tree from the layout resource and hands
 * its root to bind, while bind alone can wrap a tree that already exists. bind looks up every
 * required child in a fixed order and stops at the first id that resolves to nothing, throwing a
 * NullPointerException that names that resource. Otherwise it passes all found views to the
 * private constructor, which stores them in public final fields that never change afterwards.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.yft.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot;
 * all other members are specific to this layout and are used by name.
 */
public final class MainFragmentBindTabMyCompBinding implements ViewBinding {
  /**
   * The view passed to bind, kept privately and exposed through getRoot with its FrameLayout type.
   * bind also casts this same object to build flMain, so this field and flMain always point at one
   * view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not a separate child: bind takes it from rootView itself by a cast rather than by an id
   * lookup. It needs no R.id entry and cannot trigger the missing-view exception, though a root of
   * any other class fails the cast first.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final ImageView img2dBuyer;

  @NonNull
  public final ImageView img2dSeller;

  @NonNull
  public final ImageView imgAboutUs;

  @NonNull
  public final ImageView imgAboutUsBuyer;

  @NonNull
  public final ImageView imgAllOrder;

  @NonNull
  public final ImageView imgBig;

  @NonNull
  public final ImageView imgCertify;

  @NonNull
  public final ImageView imgChangeType;

  /**
   * Typed as the library's CircleImageView rather than plain ImageView, so callers can use that
   * class's own methods. bind assigns the lookup under img_comp_logo to a CircleImageView local,
   * so the view there must be that class or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgCompLogo;

  @NonNull
  public final ImageView imgCouponBuyer;

  @NonNull
  public final ImageView imgGrade;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgHelpBuyer;

  @NonNull
  public final ImageView imgMsMarket;

  @NonNull
  public final ImageView imgMyActivity;

  @NonNull
  public final ImageView imgMyAddress;

  @NonNull
  public final ImageView imgMyAddressBuyer;

  @NonNull
  public final ImageView imgMyOpinion;

  @NonNull
  public final ImageView imgMyOpinionBuyer;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgRefundOrder;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShareBuyer;

  @NonNull
  public final ImageView imgSmall;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgVipBuyer;

  @NonNull
  public final ImageView imgWaitDeliverOrder;

  @NonNull
  public final ImageView imgWaitPayOrder;

  @NonNull
  public final ImageView imgWaitRevOrder;

  @NonNull
  public final ImageView imgYear;

  @NonNull
  public final ImageView imgYqm;

  @NonNull
  public final ImageView imgYqmBuyer;

  /**
   * The LinearLayout fields from here on come from ids with the ll_ prefix, such as ll_2d_buyer.
   * They are held with their LinearLayout type, so methods of that class work without a cast.
   */
  @NonNull
  public final LinearLayout ll2dBuyer;

  @NonNull
  public final LinearLayout ll2dSeller;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAboutUsBuyer;

  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llCartBuyer;

  @NonNull
  public final LinearLayout llCompAnalysis;

  @NonNull
  public final LinearLayout llCompManage;

  @NonNull
  public final LinearLayout llCompPromote;

  @NonNull
  public final LinearLayout llCouponBuyer;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final LinearLayout llFund;

  @NonNull
  public final LinearLayout llFundBuyer;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHelpBuyer;

  @NonNull
  public final LinearLayout llMyActivity;

  @NonNull
  public final LinearLayout llMyAddress;

  @NonNull
  public final LinearLayout llMyAddressBuyer;

  @NonNull
  public final LinearLayout llMyFav;

  @NonNull
  public final LinearLayout llMyFavBuyer;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llMyFocusBuyer;

  @NonNull
  public final LinearLayout llMyOpinion;

  @NonNull
  public final LinearLayout llMyOpinionBuyer;

  @NonNull
  public final LinearLayout llMyProTrack;

  @NonNull
  public final LinearLayout llMyProTrackBuyer;

  @NonNull
  public final LinearLayout llMyPurchase;

  @NonNull
  public final LinearLayout llMyQuote;

  @NonNull
  public final LinearLayout llMySubscribe;

  @NonNull
  public final LinearLayout llMySubscribeBuyer;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llProManage;

  @NonNull
  public final LinearLayout llRefundOrder;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareBuyer;

  /**
   * Despite the ll prefix its type is RelativeLayout, matching the local that bind assigns from
   * R.id.ll_switch. Code that handles it the way it handles the neighbouring LinearLayout fields
   * must use the RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout llSwitch;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llVipBuyer;

  @NonNull
  public final LinearLayout llWaitDeliverOrder;

  @NonNull
  public final LinearLayout llWaitPayOrder;

  @NonNull
  public final LinearLayout llWaitRevOrder;

  @NonNull
  public final LinearLayout llYqm;

  @NonNull
  public final LinearLayout llYqmBuyer;

  /**
   * A SmartRefreshLayout found under R.id.refreshLayout, an id that keeps camel case unlike the
   * snake-case ids around it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The RelativeLayout fields that follow come from ids with the rl_ prefix, such as rl_aff_buyer,
   * and are held with their RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout rlAffBuyer;

  @NonNull
  public final RelativeLayout rlAffSeller;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RelativeLayout rlCompInfo;

  @NonNull
  public final RelativeLayout rlMyFav;

  @NonNull
  public final RelativeLayout rlMyFavBuyer;

  @NonNull
  public final RelativeLayout rlMyShop;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlServiceBuyer;

  @NonNull
  public final RelativeLayout rlTitleService;

  /**
   * Typed as the library's TranslucentScrollView; bind assigns the view under R.id.sv to a local
   * of that type, so a view of another class there fails with ClassCastException.
   */
  @NonNull
  public final TranslucentScrollView sv;

  /**
   * The TextView fields from here come from ids with the tv_ prefix. The binding only holds the
   * references: it neither reads nor sets any text, so filling them is left to the code that owns
   * this object.
   */
  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartBuyer;

  @NonNull
  public final TextView tvCertify;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBuyer;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceUnitBuyer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMyFav;

  @NonNull
  public final TextView tvTitleMyFavBuyer;

  @NonNull
  public final TextView tvTitleMyShop;

  @NonNull
  public final TextView tvTitleService;

  @NonNull
  public final TextView tvTitleServiceBuyer;

  @NonNull
  public final TextView tvYear;

  /**
   * Held as plain View, the most general type, because bind assigns the lookup under
   * R.id.v_divider to a View local and so accepts any view class there. Only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerBuyer;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check. Many parameters share a type, so the compiler would not catch two of them
   * passed in swapped order. The argument list in bind must follow this parameter order exactly.
   */
  private MainFragmentBindTabMyCompBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMain, @NonNull ImageView img2dBuyer, @NonNull ImageView img2dSeller,
      @NonNull ImageView imgAboutUs, @NonNull ImageView imgAboutUsBuyer,
      @NonNull ImageView imgAllOrder, @NonNull ImageView imgBig, @NonNull ImageView imgCertify,
      @NonNull ImageView imgChangeType, @NonNull CircleImageView imgCompLogo,
      @NonNull ImageView imgCouponBuyer, @NonNull ImageView imgGrade, @NonNull ImageView imgHelp,
      @NonNull ImageView imgHelpBuyer, @NonNull ImageView imgMsMarket,
      @NonNull ImageView imgMyActivity, @NonNull ImageView imgMyAddress,
      @NonNull ImageView imgMyAddressBuyer, @NonNull ImageView imgMyOpinion,
      @NonNull ImageView imgMyOpinionBuyer, @NonNull ImageView imgQrCode,
      @NonNull ImageView imgRefundOrder, @NonNull ImageView imgSetting, @NonNull ImageView imgShare,
      @NonNull ImageView imgShareBuyer, @NonNull ImageView imgSmall, @NonNull ImageView imgVip,
      @NonNull ImageView imgVipBuyer, @NonNull ImageView imgWaitDeliverOrder,
      @NonNull ImageView imgWaitPayOrder, @NonNull ImageView imgWaitRevOrder,
      @NonNull ImageView imgYear, @NonNull ImageView imgYqm, @NonNull ImageView imgYqmBuyer,
      @NonNull LinearLayout ll2dBuyer, @NonNull LinearLayout ll2dSeller,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llAboutUsBuyer,
      @NonNull LinearLayout llAllOrder, @NonNull LinearLayout llBg, @NonNull LinearLayout llCart,
      @NonNull LinearLayout llCartBuyer, @NonNull LinearLayout llCompAnalysis,
      @NonNull LinearLayout llCompManage, @NonNull LinearLayout llCompPromote,
      @NonNull LinearLayout llCouponBuyer, @NonNull LinearLayout llFlag, @NonNull LinearLayout llFund,
      @NonNull LinearLayout llFundBuyer, @NonNull LinearLayout llHelp,
      @NonNull LinearLayout llHelpBuyer, @NonNull LinearLayout llMyActivity,
      @NonNull LinearLayout llMyAddress, @NonNull LinearLayout llMyAddressBuyer,
      @NonNull LinearLayout llMyFav, @NonNull LinearLayout llMyFavBuyer,
      @NonNull LinearLayout llMyFocus, @NonNull LinearLayout llMyFocusBuyer,
      @NonNull LinearLayout llMyOpinion, @NonNull LinearLayout llMyOpinionBuyer,
      @NonNull LinearLayout llMyProTrack, @NonNull LinearLayout llMyProTrackBuyer,
      @NonNull LinearLayout llMyPurchase, @NonNull LinearLayout llMyQuote,
      @NonNull LinearLayout llMySubscribe, @NonNull LinearLayout llMySubscribeBuyer,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llProManage,
      @NonNull LinearLayout llRefundOrder, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llShareBuyer, @NonNull RelativeLayout llSwitch,
      @NonNull LinearLayout llVip, @NonNull LinearLayout llVipBuyer,
      @NonNull LinearLayout llWaitDeliverOrder, @NonNull LinearLayout llWaitPayOrder,
      @NonNull LinearLayout llWaitRevOrder, @NonNull LinearLayout llYqm,
      @NonNull LinearLayout llYqmBuyer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlAffBuyer, @NonNull RelativeLayout rlAffSeller,
      @NonNull RelativeLayout rlBar, @NonNull RelativeLayout rlCompInfo,
      @NonNull RelativeLayout rlMyFav, @NonNull RelativeLayout rlMyFavBuyer,
      @NonNull RelativeLayout rlMyShop, @NonNull RelativeLayout rlService,
      @NonNull RelativeLayout rlServiceBuyer, @NonNull RelativeLayout rlTitleService,
      @NonNull TranslucentScrollView sv, @NonNull TextView tvCart, @NonNull TextView tvCartBuyer,
      @NonNull TextView tvCertify, @NonNull TextView tvChangeType, @NonNull TextView tvCompName,
      @NonNull TextView tvGrade, @NonNull TextView tvOperate, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceBuyer, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvPriceUnitBuyer, @NonNull TextView tvTitle, @NonNull TextView tvTitleMyFav,
      @NonNull TextView tvTitleMyFavBuyer, @NonNull TextView tvTitleMyShop,
      @NonNull TextView tvTitleService, @NonNull TextView tvTitleServiceBuyer,
      @NonNull TextView tvYear, @NonNull View vDivider, @NonNull View vDividerBuyer) {
    // Stores each reference unchanged; nothing here copies, checks or inflates views. The binding
    // and the view tree share the same objects, and as long as this binding is reachable the whole
    // tree stays reachable.
    this.rootView = rootView;
    // flMain receives the same object as rootView, because bind passes rootView in both positions.
    this.flMain = flMain;
    this.img2dBuyer = img2dBuyer;
    this.img2dSeller = img2dSeller;
    this.imgAboutUs = imgAboutUs;
    this.imgAboutUsBuyer = imgAboutUsBuyer;
    this.imgAllOrder = imgAllOrder;
    this.imgBig = imgBig;
    this.imgCertify = imgCertify;
    this.imgChangeType = imgChangeType;
    this.imgCompLogo = imgCompLogo;
    this.imgCouponBuyer = imgCouponBuyer;
    this.imgGrade = imgGrade;
    this.imgHelp = imgHelp;
    this.imgHelpBuyer = imgHelpBuyer;
    this.imgMsMarket = imgMsMarket;
    this.imgMyActivity = imgMyActivity;
    this.imgMyAddress = imgMyAddress;
    this.imgMyAddressBuyer = imgMyAddressBuyer;
    this.imgMyOpinion = imgMyOpinion;
    this.imgMyOpinionBuyer = imgMyOpinionBuyer;
    this.imgQrCode = imgQrCode;
    this.imgRefundOrder = imgRefundOrder;
    this.imgSetting = imgSetting;
    this.imgShare = imgShare;
    this.imgShareBuyer = imgShareBuyer;
    this.imgSmall = imgSmall;
    this.imgVip = imgVip;
    this.imgVipBuyer = imgVipBuyer;
    this.imgWaitDeliverOrder = imgWaitDeliverOrder;
    this.imgWaitPayOrder = imgWaitPayOrder;
    this.imgWaitRevOrder = imgWaitRevOrder;
    this.imgYear = imgYear;
    this.imgYqm = imgYqm;
    this.imgYqmBuyer = imgYqmBuyer;
    this.ll2dBuyer = ll2dBuyer;
    this.ll2dSeller = ll2dSeller;
    this.llAboutUs = llAboutUs;
    this.llAboutUsBuyer = llAboutUsBuyer;
    this.llAllOrder = llAllOrder;
    this.llBg = llBg;
    this.llCart = llCart;
    this.llCartBuyer = llCartBuyer;
    this.llCompAnalysis = llCompAnalysis;
    this.llCompManage = llCompManage;
    this.llCompPromote = llCompPromote;
    this.llCouponBuyer = llCouponBuyer;
    this.llFlag = llFlag;
    this.llFund = llFund;
    this.llFundBuyer = llFundBuyer;
    this.llHelp = llHelp;
    this.llHelpBuyer = llHelpBuyer;
    this.llMyActivity = llMyActivity;
    this.llMyAddress = llMyAddress;
    this.llMyAddressBuyer = llMyAddressBuyer;
    this.llMyFav = llMyFav;
    this.llMyFavBuyer = llMyFavBuyer;
    this.llMyFocus = llMyFocus;
    this.llMyFocusBuyer = llMyFocusBuyer;
    this.llMyOpinion = llMyOpinion;
    this.llMyOpinionBuyer = llMyOpinionBuyer;
    this.llMyProTrack = llMyProTrack;
    this.llMyProTrackBuyer = llMyProTrackBuyer;
    this.llMyPurchase = llMyPurchase;
    this.llMyQuote = llMyQuote;
    this.llMySubscribe = llMySubscribe;
    this.llMySubscribeBuyer = llMySubscribeBuyer;
    this.llOrder = llOrder;
    this.llProManage = llProManage;
    this.llRefundOrder = llRefundOrder;
    this.llShare = llShare;
    this.llShareBuyer = llShareBuyer;
    this.llSwitch = llSwitch;
    this.llVip = llVip;
    this.llVipBuyer = llVipBuyer;
    this.llWaitDeliverOrder = llWaitDeliverOrder;
    this.llWaitPayOrder = llWaitPayOrder;
    this.llWaitRevOrder = llWaitRevOrder;
    this.llYqm = llYqm;
    this.llYqmBuyer = llYqmBuyer;
    this.refreshLayout = refreshLayout;
    this.rlAffBuyer = rlAffBuyer;
    this.rlAffSeller = rlAffSeller;
    this.rlBar = rlBar;
    this.rlCompInfo = rlCompInfo;
    this.rlMyFav = rlMyFav;
    this.rlMyFavBuyer = rlMyFavBuyer;
    this.rlMyShop = rlMyShop;
    this.rlService = rlService;
    this.rlServiceBuyer = rlServiceBuyer;
    this.rlTitleService = rlTitleService;
    this.sv = sv;
    this.tvCart = tvCart;
    this.tvCartBuyer = tvCartBuyer;
    this.tvCertify = tvCertify;
    this.tvChangeType = tvChangeType;
    this.tvCompName = tvCompName;
    this.tvGrade = tvGrade;
    this.tvOperate = tvOperate;
    this.tvPrice = tvPrice;
    this.tvPriceBuyer = tvPriceBuyer;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnitBuyer = tvPriceUnitBuyer;
    this.tvTitle = tvTitle;
    this.tvTitleMyFav = tvTitleMyFav;
    this.tvTitleMyFavBuyer = tvTitleMyFavBuyer;
    this.tvTitleMyShop = tvTitleMyShop;
    this.tvTitleService = tvTitleService;
    this.tvTitleServiceBuyer = tvTitleServiceBuyer;
    this.tvYear = tvYear;
    this.vDivider = vDivider;
    this.vDividerBuyer = vDividerBuyer;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to FrameLayout, which is a legal
   * covariant override. Callers get FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With a null parent, LayoutInflater has no container to build layout
   * parameters for the root, so the root's layout_ attributes are not turned into LayoutParams.
   * The caller supplies them when it later adds the root to a container.
   */
  @NonNull
  public static MainFragmentBindTabMyCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the one combination in which the null
    // parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with an optional parent. The parent, when given, supplies LayoutParams for the root,
   * and attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static MainFragmentBindTabMyCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. With true, LayoutInflater.inflate returns the parent
    // instead of the new root, and bind would then try to cast and search the parent. Passing
    // false keeps root as the layout's own top view, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.main_fragment_bind_tab_my_comp, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it; a
    // null parent goes only with false.
    if (attachToParent) {
      // Adds the root as the last child of parent, after inflation has already resolved its
      // LayoutParams against that parent.
      parent.addView(root);
    }
    // Wires up the fields. If a required id is missing, the root may already sit inside parent
    // when the exception arrives, because bind runs after addView.
    return bind(root);
  }

  /**
   * Works on any existing view tree, for example one the caller inflated itself. rootView must be
   * a FrameLayout and must contain, at itself or below it, a view for every id looked up here.
   */
  @NonNull
  public static MainFragmentBindTabMyCompBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed. Every break follows an assignment to it, so it is always set when the error
    // path reads it.
    int id;
    // A labeled block used as an early exit. Any null lookup breaks out to the error path, while a
    // complete run returns from inside and never reaches the code after the block. The label and
    // the String of the same name further down do not clash, because Java keeps labels apart from
    // variables.
    missingId: {
      // A plain cast, not a lookup: if the root is not a FrameLayout this throws
      // ClassCastException before any id is checked.
      FrameLayout flMain = (FrameLayout) rootView;

      // Setting id before each lookup is what lets the error path name the right resource. If this
      // assignment came after the null check, a failure would report the previous view's id
      // instead.
      id = R.id.img_2d_buyer;
      // findViewById searches rootView and all its descendants and returns the first match, or
      // null. The generic return takes on the local's type, so a view of the wrong class under
      // this id throws ClassCastException here instead of the missing-view error.
      ImageView img2dBuyer = rootView.findViewById(id);
      // The null checks run one at a time in field order, so when several ids are absent only the
      // first, here img_2d_buyer, is reported. A later missing id shows up only once the earlier
      // one is restored.
      if (img2dBuyer == null) {
        // Skips every remaining lookup and the constructor call, landing just after the block with
        // id still equal to R.id.img_2d_buyer.
        break missingId;
      }

      // Each block below repeats the same three steps: set id, look up, break on null. A new
      // required view needs all three, with the id set first, plus a matching field, constructor
      // parameter and argument.
      id = R.id.img_2d_seller;
      ImageView img2dSeller = rootView.findViewById(id);
      if (img2dSeller == null) {
        break missingId;
      }

      id = R.id.img_about_us;
      ImageView imgAboutUs = rootView.findViewById(id);
      if (imgAboutUs == null) {
        break missingId;
      }

      id = R.id.img_about_us_buyer;
      ImageView imgAboutUsBuyer = rootView.findViewById(id);
      if (imgAboutUsBuyer == null) {
        break missingId;
      }

      id = R.id.img_all_order;
      ImageView imgAllOrder = rootView.findViewById(id);
      if (imgAllOrder == null) {
        break missingId;
      }

      id = R.id.img_big;
      ImageView imgBig = rootView.findViewById(id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.img_certify;
      ImageView imgCertify = rootView.findViewById(id);
      if (imgCertify == null) {
        break missingId;
      }

      id = R.id.img_change_type;
      ImageView imgChangeType = rootView.findViewById(id);
      if (imgChangeType == null) {
        break missingId;
      }

      // Assigned to a CircleImageView local, so the view under this id must be of that class for
      // the assignment to succeed.
      id = R.id.img_comp_logo;
      CircleImageView imgCompLogo = rootView.findViewById(id);
      if (imgCompLogo == null) {
        break missingId;
      }

      id = R.id.img_coupon_buyer;
      ImageView imgCouponBuyer = rootView.findViewById(id);
      if (imgCouponBuyer == null) {
        break missingId;
      }

      id = R.id.img_grade;
      ImageView imgGrade = rootView.findViewById(id);
      if (imgGrade == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_help_buyer;
      ImageView imgHelpBuyer = rootView.findViewById(id);
      if (imgHelpBuyer == null) {
        break missingId;
      }

      id = R.id.img_ms_market;
      ImageView imgMsMarket = rootView.findViewById(id);
      if (imgMsMarket == null) {
        break missingId;
      }

      id = R.id.img_my_activity;
      ImageView imgMyActivity = rootView.findViewById(id);
      if (imgMyActivity == null) {
        break missingId;
      }

      id = R.id.img_my_address;
      ImageView imgMyAddress = rootView.findViewById(id);
      if (imgMyAddress == null) {
        break missingId;
      }

      id = R.id.img_my_address_buyer;
      ImageView imgMyAddressBuyer = rootView.findViewById(id);
      if (imgMyAddressBuyer == null) {
        break missingId;
      }

      id = R.id.img_my_opinion;
      ImageView imgMyOpinion = rootView.findViewById(id);
      if (imgMyOpinion == null) {
        break missingId;
      }

      id = R.id.img_my_opinion_buyer;
      ImageView imgMyOpinionBuyer = rootView.findViewById(id);
      if (imgMyOpinionBuyer == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = rootView.findViewById(id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_refund_order;
      ImageView imgRefundOrder = rootView.findViewById(id);
      if (imgRefundOrder == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_share_buyer;
      ImageView imgShareBuyer = rootView.findViewById(id);
      if (imgShareBuyer == null) {
        break missingId;
      }

      id = R.id.img_small;
      ImageView imgSmall = rootView.findViewById(id);
      if (imgSmall == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_vip_buyer;
      ImageView imgVipBuyer = rootView.findViewById(id);
      if (imgVipBuyer == null) {
        break missingId;
      }

      id = R.id.img_wait_deliver_order;
      ImageView imgWaitDeliverOrder = rootView.findViewById(id);
      if (imgWaitDeliverOrder == null) {
        break missingId;
      }

      id = R.id.img_wait_pay_order;
      ImageView imgWaitPayOrder = rootView.findViewById(id);
      if (imgWaitPayOrder == null) {
        break missingId;
      }

      id = R.id.img_wait_rev_order;
      ImageView imgWaitRevOrder = rootView.findViewById(id);
      if (imgWaitRevOrder == null) {
        break missingId;
      }

      id = R.id.img_year;
      ImageView imgYear = rootView.findViewById(id);
      if (imgYear == null) {
        break missingId;
      }

      id = R.id.img_yqm;
      ImageView imgYqm = rootView.findViewById(id);
      if (imgYqm == null) {
        break missingId;
      }

      id = R.id.img_yqm_buyer;
      ImageView imgYqmBuyer = rootView.findViewById(id);
      if (imgYqmBuyer == null) {
        break missingId;
      }

      // The LinearLayout lookups begin here. As before, a failure exits with id set to the id just
      // tried, for example R.id.ll_2d_buyer if this one is absent.
      id = R.id.ll_2d_buyer;
      LinearLayout ll2dBuyer = rootView.findViewById(id);
      if (ll2dBuyer == null) {
        break missingId;
      }

      id = R.id.ll_2d_seller;
      LinearLayout ll2dSeller = rootView.findViewById(id);
      if (ll2dSeller == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_about_us_buyer;
      LinearLayout llAboutUsBuyer = rootView.findViewById(id);
      if (llAboutUsBuyer == null) {
        break missingId;
      }

      id = R.id.ll_all_order;
      LinearLayout llAllOrder = rootView.findViewById(id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.ll_cart;
      LinearLayout llCart = rootView.findViewById(id);
      if (llCart == null) {
        break missingId;
      }

      id = R.id.ll_cart_buyer;
      LinearLayout llCartBuyer = rootView.findViewById(id);
      if (llCartBuyer == null) {
        break missingId;
      }

      id = R.id.ll_comp_analysis;
      LinearLayout llCompAnalysis = rootView.findViewById(id);
      if (llCompAnalysis == null) {
        break missingId;
      }

      id = R.id.ll_comp_manage;
      LinearLayout llCompManage = rootView.findViewById(id);
      if (llCompManage == null) {
        break missingId;
      }

      id = R.id.ll_comp_promote;
      LinearLayout llCompPromote = rootView.findViewById(id);
      if (llCompPromote == null) {
        break missingId;
      }

      id = R.id.ll_coupon_buyer;
      LinearLayout llCouponBuyer = rootView.findViewById(id);
      if (llCouponBuyer == null) {
        break missingId;
      }

      id = R.id.ll_flag;
      LinearLayout llFlag = rootView.findViewById(id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.ll_fund;
      LinearLayout llFund = rootView.findViewById(id);
      if (llFund == null) {
        break missingId;
      }

      id = R.id.ll_fund_buyer;
      LinearLayout llFundBuyer = rootView.findViewById(id);
      if (llFundBuyer == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_help_buyer;
      LinearLayout llHelpBuyer = rootView.findViewById(id);
      if (llHelpBuyer == null) {
        break missingId;
      }

      id = R.id.ll_my_activity;
      LinearLayout llMyActivity = rootView.findViewById(id);
      if (llMyActivity == null) {
        break missingId;
      }

      id = R.id.ll_my_address;
      LinearLayout llMyAddress = rootView.findViewById(id);
      if (llMyAddress == null) {
        break missingId;
      }

      id = R.id.ll_my_address_buyer;
      LinearLayout llMyAddressBuyer = rootView.findViewById(id);
      if (llMyAddressBuyer == null) {
        break missingId;
      }

      id = R.id.ll_my_fav;
      LinearLayout llMyFav = rootView.findViewById(id);
      if (llMyFav == null) {
        break missingId;
      }

      id = R.id.ll_my_fav_buyer;
      LinearLayout llMyFavBuyer = rootView.findViewById(id);
      if (llMyFavBuyer == null) {
        break missingId;
      }

      id = R.id.ll_my_focus;
      LinearLayout llMyFocus = rootView.findViewById(id);
      if (llMyFocus == null) {
        break missingId;
      }

      id = R.id.ll_my_focus_buyer;
      LinearLayout llMyFocusBuyer = rootView.findViewById(id);
      if (llMyFocusBuyer == null) {
        break missingId;
      }

      id = R.id.ll_my_opinion;
      LinearLayout llMyOpinion = rootView.findViewById(id);
      if (llMyOpinion == null) {
        break missingId;
      }

      id = R.id.ll_my_opinion_buyer;
      LinearLayout llMyOpinionBuyer = rootView.findViewById(id);
      if (llMyOpinionBuyer == null) {
        break missingId;
      }

      id = R.id.ll_my_pro_track;
      LinearLayout llMyProTrack = rootView.findViewById(id);
      if (llMyProTrack == null) {
        break missingId;
      }

      id = R.id.ll_my_pro_track_buyer;
      LinearLayout llMyProTrackBuyer = rootView.findViewById(id);
      if (llMyProTrackBuyer == null) {
        break missingId;
      }

      id = R.id.ll_my_purchase;
      LinearLayout llMyPurchase = rootView.findViewById(id);
      if (llMyPurchase == null) {
        break missingId;
      }

      id = R.id.ll_my_quote;
      LinearLayout llMyQuote = rootView.findViewById(id);
      if (llMyQuote == null) {
        break missingId;
      }

      id = R.id.ll_my_subscribe;
      LinearLayout llMySubscribe = rootView.findViewById(id);
      if (llMySubscribe == null) {
        break missingId;
      }

      id = R.id.ll_my_subscribe_buyer;
      LinearLayout llMySubscribeBuyer = rootView.findViewById(id);
      if (llMySubscribeBuyer == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_pro_manage;
      LinearLayout llProManage = rootView.findViewById(id);
      if (llProManage == null) {
        break missingId;
      }

      id = R.id.ll_refund_order;
      LinearLayout llRefundOrder = rootView.findViewById(id);
      if (llRefundOrder == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_share_buyer;
      LinearLayout llShareBuyer = rootView.findViewById(id);
      if (llShareBuyer == null) {
        break missingId;
      }

      // A RelativeLayout local despite the ll prefix, matching the field's declared type.
      id = R.id.ll_switch;
      RelativeLayout llSwitch = rootView.findViewById(id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.ll_vip_buyer;
      LinearLayout llVipBuyer = rootView.findViewById(id);
      if (llVipBuyer == null) {
        break missingId;
      }

      id = R.id.ll_wait_deliver_order;
      LinearLayout llWaitDeliverOrder = rootView.findViewById(id);
      if (llWaitDeliverOrder == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay_order;
      LinearLayout llWaitPayOrder = rootView.findViewById(id);
      if (llWaitPayOrder == null) {
        break missingId;
      }

      id = R.id.ll_wait_rev_order;
      LinearLayout llWaitRevOrder = rootView.findViewById(id);
      if (llWaitRevOrder == null) {
        break missingId;
      }

      id = R.id.ll_yqm;
      LinearLayout llYqm = rootView.findViewById(id);
      if (llYqm == null) {
        break missingId;
      }

      id = R.id.ll_yqm_buyer;
      LinearLayout llYqmBuyer = rootView.findViewById(id);
      if (llYqmBuyer == null) {
        break missingId;
      }

      // This id keeps camel case, so the field name and the id name are identical here.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_aff_buyer;
      RelativeLayout rlAffBuyer = rootView.findViewById(id);
      if (rlAffBuyer == null) {
        break missingId;
      }

      id = R.id.rl_aff_seller;
      RelativeLayout rlAffSeller = rootView.findViewById(id);
      if (rlAffSeller == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = rootView.findViewById(id);
      if (rlBar == null) {
        break missingId;
      }

      id = R.id.rl_comp_info;
      RelativeLayout rlCompInfo = rootView.findViewById(id);
      if (rlCompInfo == null) {
        break missingId;
      }

      id = R.id.rl_my_fav;
      RelativeLayout rlMyFav = rootView.findViewById(id);
      if (rlMyFav == null) {
        break missingId;
      }

      id = R.id.rl_my_fav_buyer;
      RelativeLayout rlMyFavBuyer = rootView.findViewById(id);
      if (rlMyFavBuyer == null) {
        break missingId;
      }

      id = R.id.rl_my_shop;
      RelativeLayout rlMyShop = rootView.findViewById(id);
      if (rlMyShop == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_service_buyer;
      RelativeLayout rlServiceBuyer = rootView.findViewById(id);
      if (rlServiceBuyer == null) {
        break missingId;
      }

      id = R.id.rl_title_service;
      RelativeLayout rlTitleService = rootView.findViewById(id);
      if (rlTitleService == null) {
        break missingId;
      }

      // Assigned to a TranslucentScrollView local, so the view under R.id.sv must be that class or
      // a subclass.
      id = R.id.sv;
      TranslucentScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      // The TextView locals follow the same pattern; bind only checks that each exists and never
      // reads or changes its text.
      id = R.id.tv_cart;
      TextView tvCart = rootView.findViewById(id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_cart_buyer;
      TextView tvCartBuyer = rootView.findViewById(id);
      if (tvCartBuyer == null) {
        break missingId;
      }

      id = R.id.tv_certify;
      TextView tvCertify = rootView.findViewById(id);
      if (tvCertify == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = rootView.findViewById(id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = rootView.findViewById(id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_buyer;
      TextView tvPriceBuyer = rootView.findViewById(id);
      if (tvPriceBuyer == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_unit_buyer;
      TextView tvPriceUnitBuyer = rootView.findViewById(id);
      if (tvPriceUnitBuyer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_my_fav;
      TextView tvTitleMyFav = rootView.findViewById(id);
      if (tvTitleMyFav == null) {
        break missingId;
      }

      id = R.id.tv_title_my_fav_buyer;
      TextView tvTitleMyFavBuyer = rootView.findViewById(id);
      if (tvTitleMyFavBuyer == null) {
        break missingId;
      }

      id = R.id.tv_title_my_shop;
      TextView tvTitleMyShop = rootView.findViewById(id);
      if (tvTitleMyShop == null) {
        break missingId;
      }

      id = R.id.tv_title_service;
      TextView tvTitleService = rootView.findViewById(id);
      if (tvTitleService == null) {
        break missingId;
      }

      id = R.id.tv_title_service_buyer;
      TextView tvTitleServiceBuyer = rootView.findViewById(id);
      if (tvTitleServiceBuyer == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // A View local accepts any class under this id, so only a missing view, not a wrong type,
      // can stop the lookup here.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The last lookup; once it passes, every local is non-null and the constructor below cannot
      // receive a null.
      id = R.id.v_divider_buyer;
      View vDividerBuyer = rootView.findViewById(id);
      if (vDividerBuyer == null) {
        break missingId;
      }

      // Casts rootView again rather than reusing flMain, which yields the same object for both
      // parameters. The arguments follow the constructor's parameter order one for one.
      return new MainFragmentBindTabMyCompBinding((FrameLayout) rootView, flMain, img2dBuyer,
          img2dSeller, imgAboutUs, imgAboutUsBuyer, imgAllOrder, imgBig, imgCertify, imgChangeType,
          imgCompLogo, imgCouponBuyer, imgGrade, imgHelp, imgHelpBuyer, imgMsMarket, imgMyActivity,
          imgMyAddress, imgMyAddressBuyer, imgMyOpinion, imgMyOpinionBuyer, imgQrCode,
          imgRefundOrder, imgSetting, imgShare, imgShareBuyer, imgSmall, imgVip, imgVipBuyer,
          imgWaitDeliverOrder, imgWaitPayOrder, imgWaitRevOrder, imgYear, imgYqm, imgYqmBuyer,
          ll2dBuyer, ll2dSeller, llAboutUs, llAboutUsBuyer, llAllOrder, llBg, llCart, llCartBuyer,
          llCompAnalysis, llCompManage, llCompPromote, llCouponBuyer, llFlag, llFund, llFundBuyer,
          llHelp, llHelpBuyer, llMyActivity, llMyAddress, llMyAddressBuyer, llMyFav, llMyFavBuyer,
          llMyFocus, llMyFocusBuyer, llMyOpinion, llMyOpinionBuyer, llMyProTrack, llMyProTrackBuyer,
          llMyPurchase, llMyQuote, llMySubscribe, llMySubscribeBuyer, llOrder, llProManage,
          llRefundOrder, llShare, llShareBuyer, llSwitch, llVip, llVipBuyer, llWaitDeliverOrder,
          llWaitPayOrder, llWaitRevOrder, llYqm, llYqmBuyer, refreshLayout, rlAffBuyer, rlAffSeller,
          rlBar, rlCompInfo, rlMyFav, rlMyFavBuyer, rlMyShop, rlService, rlServiceBuyer,
          rlTitleService, sv, tvCart, tvCartBuyer, tvCertify, tvChangeType, tvCompName, tvGrade,
          tvOperate, tvPrice, tvPriceBuyer, tvPriceUnit, tvPriceUnitBuyer, tvTitle, tvTitleMyFav,
          tvTitleMyFavBuyer, tvTitleMyShop, tvTitleService, tvTitleServiceBuyer, tvYear, vDivider,
          vDividerBuyer);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // returns the full package:type/entry form, so for img_2d_buyer the name ends in
    // id/img_2d_buyer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message names the resource. No partial
    // binding is returned, so a caller gets either every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
