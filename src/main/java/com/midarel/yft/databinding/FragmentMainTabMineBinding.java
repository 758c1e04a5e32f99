/*
 * Wraps the view tree of the fragment_main_tab_mine layout in one object whose public final fields
 * give typed access to its named child views. Control runs from either inflate overload, which
 * turns the layout resource into views, into bind. bind looks up each required id beneath the
 * root, casts each hit to its field's type and hands every view to the private constructor. It
 * stops at the first id it cannot find and throws a NullPointerException naming that id's
 * resource, so a binding never exists with a null field. The layout's root must be a
 * RelativeLayout, and getRoot returns that same object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cn.elvilix.module.base.widget.StarBuyerIcon;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

/**
 * Instances are immutable holders: every field is assigned once in the private constructor, so the
 * only way to obtain one is through inflate or bind, and a binding stays tied to the one view tree
 * it was built from.
 */
public final class FragmentMainTabMineBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and handed out through getRoot; bind casts the view
   * it is given to RelativeLayout, so a layout whose root is another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view whose id bind looked up for it, and none can be null
   * after construction, because bind throws before building the binding if any lookup comes back
   * empty.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView dotFh;

  @NonNull
  public final TextView dotFk;

  @NonNull
  public final TextView dotSh;

  @NonNull
  public final ImageView img2d;

  @NonNull
  public final ImageView imgAboutUs;

  /**
   * imgCompLogo and imgCompLogoCircle are both ShapeableImageView, so callers can reach its shape
   * appearance and stroke methods without a cast, unlike the plain ImageView fields around them.
   */
  @NonNull
  public final ShapeableImageView imgCompLogo;

  @NonNull
  public final ShapeableImageView imgCompLogoCircle;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final ImageView imgMyAddress;

  @NonNull
  public final ImageView imgMyOpinion;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgRefundOrder;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final ImageView imgWaitDeliverOrder;

  @NonNull
  public final ImageView imgWaitPayOrder;

  @NonNull
  public final ImageView imgWaitRevOrder;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivProset;

  /**
   * Typed as StarBuyerIcon rather than ImageView; bind's lookup for ivPurchaseAuth casts to this
   * class, so the layout must declare that class or a subclass under that id.
   */
  @NonNull
  public final StarBuyerIcon ivPurchaseAuth;

  @NonNull
  public final ImageView ivWalletNo;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2d;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llActivityManage;

  @NonNull
  public final LinearLayout llAff;

  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final LinearLayout llBuyer;

  @NonNull
  public final LinearLayout llBuyerMoney;

  @NonNull
  public final LinearLayout llBuyerOrder;

  @NonNull
  public final LinearLayout llBuyerTop;

  @NonNull
  public final LinearLayout llCompDecoration;

  @NonNull
  public final LinearLayout llCompManage;

  @NonNull
  public final LinearLayout llFundSeller;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMyActivity;

  @NonNull
  public final LinearLayout llMyAddress;

  @NonNull
  public final LinearLayout llMyCar;

  @NonNull
  public final LinearLayout llMyCarSeller;

  @NonNull
  public final LinearLayout llMyFav;

  @NonNull
  public final LinearLayout llMyOpinion;

  @NonNull
  public final LinearLayout llMyQuote;

  @NonNull
  public final LinearLayout llMySubscribe;

  @NonNull
  public final LinearLayout llMyTrack;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llOrderBuyer;

  @NonNull
  public final LinearLayout llProManage;

  @NonNull
  public final LinearLayout llPurchaseCollect;

  @NonNull
  public final LinearLayout llRefundOrder;

  @NonNull
  public final LinearLayout llSampleManage;

  @NonNull
  public final LinearLayout llSellerTop;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llShopPromote;

  @NonNull
  public final LinearLayout llSmall;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final LinearLayout llWaitDeliverOrder;

  @NonNull
  public final LinearLayout llWaitPayOrder;

  @NonNull
  public final LinearLayout llWaitRevOrder;

  @NonNull
  public final LinearLayout llYz;

  @NonNull
  public final ShapeableImageView logoSmall;

  @NonNull
  public final RelativeLayout rl;

  /**
   * rlMyMain is a LinearLayout, unlike rl, rlSeller and rlTop, which are RelativeLayout; bind
   * casts to the declared type, so changing the view class in the layout without changing this
   * field makes bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlMyMain;

  @NonNull
  public final RelativeLayout rlSeller;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed as CoordinatorLayout, so callers get its API directly; bind casts the view found under
   * R.id.sv to this class.
   */
  @NonNull
  public final CoordinatorLayout sv;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRz;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvSmallName;

  /**
   * vStatus and viewBottom are held as plain View, so only View methods such as visibility or
   * layout params are reachable on them without a further cast, and any view class under those ids
   * passes bind.
   */
  @NonNull
  public final View vStatus;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, passing views in the exact order of the parameter list; many
   * neighbouring parameters share the LinearLayout type, so a swapped pair would still compile but
   * wire a field to the wrong view.
   */
  private FragmentMainTabMineBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView dotFh, @NonNull TextView dotFk,
      @NonNull TextView dotSh, @NonNull ImageView img2d, @NonNull ImageView imgAboutUs,
      @NonNull ShapeableImageView imgCompLogo, @NonNull ShapeableImageView imgCompLogoCircle,
      @NonNull ImageView imgHelp, @NonNull ImageView imgMyAddress, @NonNull ImageView imgMyOpinion,
      @NonNull ImageView imgQrCode, @NonNull ImageView imgRefundOrder,
      @NonNull ImageView imgSetting, @NonNull ImageView imgSwitch,
      @NonNull ImageView imgWaitDeliverOrder, @NonNull ImageView imgWaitPayOrder,
      @NonNull ImageView imgWaitRevOrder, @NonNull ImageView ivAd, @NonNull ImageView ivProset,
      @NonNull StarBuyerIcon ivPurchaseAuth, @NonNull ImageView ivWalletNo,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll2d, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llActivityManage, @NonNull LinearLayout llAff,
      @NonNull LinearLayout llAllOrder, @NonNull LinearLayout llBuyer,
      @NonNull LinearLayout llBuyerMoney, @NonNull LinearLayout llBuyerOrder,
      @NonNull LinearLayout llBuyerTop, @NonNull LinearLayout llCompDecoration,
      @NonNull LinearLayout llCompManage, @NonNull LinearLayout llFundSeller,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llMyActivity,
      @NonNull LinearLayout llMyAddress, @NonNull LinearLayout llMyCar,
      @NonNull LinearLayout llMyCarSeller, @NonNull LinearLayout llMyFav,
      @NonNull LinearLayout llMyOpinion, @NonNull LinearLayout llMyQuote,
      @NonNull LinearLayout llMySubscribe, @NonNull LinearLayout llMyTrack,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llOrderBuyer,
      @NonNull LinearLayout llProManage, @NonNull LinearLayout llPurchaseCollect,
      @NonNull LinearLayout llRefundOrder, @NonNull LinearLayout llSampleManage,
      @NonNull LinearLayout llSellerTop, @NonNull LinearLayout llService,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llShop,
      @NonNull LinearLayout llShopPromote, @NonNull LinearLayout llSmall,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTopView,
      @NonNull LinearLayout llWaitDeliverOrder, @NonNull LinearLayout llWaitPayOrder,
      @NonNull LinearLayout llWaitRevOrder, @NonNull LinearLayout llYz,
      @NonNull ShapeableImageView logoSmall, @NonNull RelativeLayout rl,
      @NonNull LinearLayout rlMyMain, @NonNull RelativeLayout rlSeller,
      @NonNull RelativeLayout rlTop, @NonNull CoordinatorLayout sv, @NonNull TextView tvMid,
      @NonNull TextView tvNickName, @NonNull TextView tvRz, @NonNull TextView tvShop,
      @NonNull TextView tvSmallName, @NonNull View vStatus, @NonNull View viewBottom) {
    // Plain reference stores: the binding holds the same view objects the tree holds, so changes
    // made through a field show on screen, and the tree stays reachable for as long as the binding
    // is.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dotFh = dotFh;
    this.dotFk = dotFk;
    this.dotSh = dotSh;
    this.img2d = img2d;
    this.imgAboutUs = imgAboutUs;
    this.imgCompLogo = imgCompLogo;
    this.imgCompLogoCircle = imgCompLogoCircle;
    this.imgHelp = imgHelp;
    this.imgMyAddress = imgMyAddress;
    this.imgMyOpinion = imgMyOpinion;
    this.imgQrCode = imgQrCode;
    this.imgRefundOrder = imgRefundOrder;
    this.imgSetting = imgSetting;
    this.imgSwitch = imgSwitch;
    this.imgWaitDeliverOrder = imgWaitDeliverOrder;
    this.imgWaitPayOrder = imgWaitPayOrder;
    this.imgWaitRevOrder = imgWaitRevOrder;
    this.ivAd = ivAd;
    this.ivProset = ivProset;
    this.ivPurchaseAuth = ivPurchaseAuth;
    this.ivWalletNo = ivWalletNo;
    this.ll = ll;
    this.ll2d = ll2d;
    this.llAboutUs = llAboutUs;
    this.llActivityManage = llActivityManage;
    this.llAff = llAff;
    this.llAllOrder = llAllOrder;
    this.llBuyer = llBuyer;
    this.llBuyerMoney = llBuyerMoney;
    this.llBuyerOrder = llBuyerOrder;
    this.llBuyerTop = llBuyerTop;
    this.llCompDecoration = llCompDecoration;
    this.llCompManage = llCompManage;
    this.llFundSeller = llFundSeller;
    this.llHelp = llHelp;
    this.llMyActivity = llMyActivity;
    this.llMyAddress = llMyAddress;
    this.llMyCar = llMyCar;
    this.llMyCarSeller = llMyCarSeller;
    this.llMyFav = llMyFav;
    this.llMyOpinion = llMyOpinion;
    this.llMyQuote = llMyQuote;
    this.llMySubscribe = llMySubscribe;
    this.llMyTrack = llMyTrack;
    this.llNickName = llNickName;
    this.llOrderBuyer = llOrderBuyer;
    this.llProManage = llProManage;
    this.llPurchaseCollect = llPurchaseCollect;
    this.llRefundOrder = llRefundOrder;
    this.llSampleManage = llSampleManage;
    this.llSellerTop = llSellerTop;
    this.llService = llService;
    this.llShare = llShare;
    this.llShop = llShop;
    this.llShopPromote = llShopPromote;
    this.llSmall = llSmall;
    this.llTitle = llTitle;
    this.llTopView = llTopView;
    this.llWaitDeliverOrder = llWaitDeliverOrder;
    this.llWaitPayOrder = llWaitPayOrder;
    this.llWaitRevOrder = llWaitRevOrder;
    this.llYz = llYz;
    this.logoSmall = logoSmall;
    this.rl = rl;
    this.rlMyMain = rlMyMain;
    this.rlSeller = rlSeller;
    this.rlTop = rlTop;
    this.sv = sv;
    this.tvMid = tvMid;
    this.tvNickName = tvNickName;
    this.tvRz = tvRz;
    this.tvShop = tvShop;
    this.tvSmallName = tvSmallName;
    this.vStatus = vStatus;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: LayoutInflater then cannot turn the root element's layout attributes
   * into LayoutParams, and the root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentMainTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * addView on it.
   */
  @NonNull
  public static FragmentMainTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams from the root's
    // layout attributes while the returned View stays the layout root; with true, LayoutInflater
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_main_tab_mine, parent, false);
    if (attachToParent) {
      // Attaching after inflation appends the root as the last child of parent, using the
      // LayoutParams computed during inflation.
      parent.addView(root);
    }
    // The lookups only search beneath root, so the result does not depend on whether root has just
    // been added to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree inflated elsewhere, as long as its root is a
   * RelativeLayout that holds every id looked up below.
   */
  @NonNull
  public static FragmentMainTabMineBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out to the exception below.
    int id;
    // Labeled block rather than a loop: each failed lookup breaks out of it, skipping the
    // remaining lookups and the return. The locals declared inside go out of scope, which is why
    // id is declared before the block, so it still holds the failing lookup's id afterwards.
    missingId: {
      // id is written before each lookup, never after, so at a break it names the view just found
      // missing. Example: if R.id.dot_fk is absent, app_bar_layout and dot_fh are found, id is set
      // to R.id.dot_fk, that lookup returns null and the break leaves id at that value.
      id = R.id.app_bar_layout;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches; its generic result is cast to the variable's declared class on
      // assignment, so a view of another class under this id raises ClassCastException here rather
      // than a null.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.dot_fh;
      TextView dotFh = ViewBindings.findChildViewById(rootView, id);
      if (dotFh == null) {
        break missingId;
      }

      id = R.id.dot_fk;
      TextView dotFk = ViewBindings.findChildViewById(rootView, id);
      if (dotFk == null) {
        break missingId;
      }

      id = R.id.dot_sh;
      TextView dotSh = ViewBindings.findChildViewById(rootView, id);
      if (dotSh == null) {
        break missingId;
      }

      id = R.id.img_2d;
      ImageView img2d = ViewBindings.findChildViewById(rootView, id);
      if (img2d == null) {
        break missingId;
      }

      id = R.id.img_about_us;
      ImageView imgAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutUs == null) {
        break missingId;
      }

      id = R.id.img_comp_logo;
      // The ShapeableImageView type here must match the field; a plain ImageView under
      // img_comp_logo in the layout would fail this assignment with ClassCastException.
      ShapeableImageView imgCompLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCompLogo == null) {
        break missingId;
      }

      id = R.id.img_comp_logo_circle;
      ShapeableImageView imgCompLogoCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCompLogoCircle == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.img_my_address;
      ImageView imgMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (imgMyAddress == null) {
        break missingId;
      }

      id = R.id.img_my_opinion;
      ImageView imgMyOpinion = ViewBindings.findChildViewById(rootView, id);
      if (imgMyOpinion == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.img_refund_order;
      ImageView imgRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgRefundOrder == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.img_wait_deliver_order;
      ImageView imgWaitDeliverOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitDeliverOrder == null) {
        break missingId;
      }

      id = R.id.img_wait_pay_order;
      ImageView imgWaitPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitPayOrder == null) {
        break missingId;
      }

      id = R.id.img_wait_rev_order;
      ImageView imgWaitRevOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitRevOrder == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // ivProset, ivPurchaseAuth and vStatus use camel-case ids, unlike the snake-case ids around
      // them; each lookup uses exactly the R.id constant shown, so renaming an id in the layout
      // means changing the constant here too.
      id = R.id.ivProset;
      ImageView ivProset = ViewBindings.findChildViewById(rootView, id);
      if (ivProset == null) {
        break missingId;
      }

      id = R.id.ivPurchaseAuth;
      StarBuyerIcon ivPurchaseAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseAuth == null) {
        break missingId;
      }

      id = R.id.iv_wallet_no;
      ImageView ivWalletNo = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletNo == null) {
        break missingId;
      }

      // If the layout holds an id more than once, the lookup returns a single match and the others
      // are not bound; nothing here detects the duplicate.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_2d;
      LinearLayout ll2d = ViewBindings.findChildViewById(rootView, id);
      if (ll2d == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_activity_manage;
      LinearLayout llActivityManage = ViewBindings.findChildViewById(rootView, id);
      if (llActivityManage == null) {
        break missingId;
      }

      id = R.id.ll_aff;
      LinearLayout llAff = ViewBindings.findChildViewById(rootView, id);
      if (llAff == null) {
        break missingId;
      }

      id = R.id.ll_all_order;
      LinearLayout llAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.ll_buyer;
      LinearLayout llBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llBuyer == null) {
        break missingId;
      }

      id = R.id.ll_buyer_money;
      LinearLayout llBuyerMoney = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerMoney == null) {
        break missingId;
      }

      id = R.id.ll_buyer_order;
      LinearLayout llBuyerOrder = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerOrder == null) {
        break missingId;
      }

      id = R.id.ll_buyer_top;
      LinearLayout llBuyerTop = ViewBindings.findChildViewById(rootView, id);
      if (llBuyerTop == null) {
        break missingId;
      }

      id = R.id.ll_comp_decoration;
      LinearLayout llCompDecoration = ViewBindings.findChildViewById(rootView, id);
      if (llCompDecoration == null) {
        break missingId;
      }

      id = R.id.ll_comp_manage;
      LinearLayout llCompManage = ViewBindings.findChildViewById(rootView, id);
      if (llCompManage == null) {
        break missingId;
      }

      id = R.id.ll_fund_seller;
      LinearLayout llFundSeller = ViewBindings.findChildViewById(rootView, id);
      if (llFundSeller == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_my_activity;
      LinearLayout llMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (llMyActivity == null) {
        break missingId;
      }

      id = R.id.ll_my_address;
      LinearLayout llMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMyAddress == null) {
        break missingId;
      }

      id = R.id.ll_my_car;
      LinearLayout llMyCar = ViewBindings.findChildViewById(rootView, id);
      if (llMyCar == null) {
        break missingId;
      }

      id = R.id.ll_my_car_seller;
      LinearLayout llMyCarSeller = ViewBindings.findChildViewById(rootView, id);
      if (llMyCarSeller == null) {
        break missingId;
      }

      id = R.id.ll_my_fav;
      LinearLayout llMyFav = ViewBindings.findChildViewById(rootView, id);
      if (llMyFav == null) {
        break missingId;
      }

      id = R.id.ll_my_opinion;
      LinearLayout llMyOpinion = ViewBindings.findChildViewById(rootView, id);
      if (llMyOpinion == null) {
        break missingId;
      }

      id = R.id.ll_my_quote;
      LinearLayout llMyQuote = ViewBindings.findChildViewById(rootView, id);
      if (llMyQuote == null) {
        break missingId;
      }

      id = R.id.ll_my_subscribe;
      LinearLayout llMySubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llMySubscribe == null) {
        break missingId;
      }

      id = R.id.ll_my_track;
      LinearLayout llMyTrack = ViewBindings.findChildViewById(rootView, id);
      if (llMyTrack == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_order_buyer;
      LinearLayout llOrderBuyer = ViewBindings.findChildViewById(rootView, id);
      if (llOrderBuyer == null) {
        break missingId;
      }

      id = R.id.ll_pro_manage;
      LinearLayout llProManage = ViewBindings.findChildViewById(rootView, id);
      if (llProManage == null) {
        break missingId;
      }

      id = R.id.ll_purchase_collect;
      LinearLayout llPurchaseCollect = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseCollect == null) {
        break missingId;
      }

      id = R.id.ll_refund_order;
      LinearLayout llRefundOrder = ViewBindings.findChildViewById(rootView, id);
      if (llRefundOrder == null) {
        break missingId;
      }

      id = R.id.ll_sample_manage;
      LinearLayout llSampleManage = ViewBindings.findChildViewById(rootView, id);
      if (llSampleManage == null) {
        break missingId;
      }

      id = R.id.ll_seller_top;
      LinearLayout llSellerTop = ViewBindings.findChildViewById(rootView, id);
      if (llSellerTop == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_shop_promote;
      LinearLayout llShopPromote = ViewBindings.findChildViewById(rootView, id);
      if (llShopPromote == null) {
        break missingId;
      }

      id = R.id.ll_small;
      LinearLayout llSmall = ViewBindings.findChildViewById(rootView, id);
      if (llSmall == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.ll_wait_deliver_order;
      LinearLayout llWaitDeliverOrder = ViewBindings.findChildViewById(rootView, id);
      if (llWaitDeliverOrder == null) {
        break missingId;
      }

      id = R.id.ll_wait_pay_order;
      LinearLayout llWaitPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (llWaitPayOrder == null) {
        break missingId;
      }

      id = R.id.ll_wait_rev_order;
      LinearLayout llWaitRevOrder = ViewBindings.findChildViewById(rootView, id);
      if (llWaitRevOrder == null) {
        break missingId;
      }

      id = R.id.ll_yz;
      LinearLayout llYz = ViewBindings.findChildViewById(rootView, id);
      if (llYz == null) {
        break missingId;
      }

      id = R.id.logo_small;
      ShapeableImageView logoSmall = ViewBindings.findChildViewById(rootView, id);
      if (logoSmall == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_my_main;
      // The LinearLayout cast here and the LinearLayout type of the rlMyMain field and constructor
      // parameter must agree, so all of them change together.
      LinearLayout rlMyMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMyMain == null) {
        break missingId;
      }

      id = R.id.rl_seller;
      RelativeLayout rlSeller = ViewBindings.findChildViewById(rootView, id);
      if (rlSeller == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sv;
      // Cast to CoordinatorLayout, matching the field type of sv.
      CoordinatorLayout sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_rz;
      TextView tvRz = ViewBindings.findChildViewById(rootView, id);
      if (tvRz == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_small_name;
      TextView tvSmallName = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallName == null) {
        break missingId;
      }

      id = R.id.vStatus;
      // Typed View, so any view class under vStatus passes; only a missing id fails this step.
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Last lookup; getting past it means every lookup above returned a non-null view of the
      // right class.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a layout that is missing
      // an id reports that id even when its root is not a RelativeLayout.
      return new FragmentMainTabMineBinding((RelativeLayout) rootView, appBarLayout, dotFh, dotFk,
          dotSh, img2d, imgAboutUs, imgCompLogo, imgCompLogoCircle, imgHelp, imgMyAddress,
          imgMyOpinion, imgQrCode, imgRefundOrder, imgSetting, imgSwitch, imgWaitDeliverOrder,
          imgWaitPayOrder, imgWaitRevOrder, ivAd, ivProset, ivPurchaseAuth, ivWalletNo, ll, ll2d,
          llAboutUs, llActivityManage, llAff, llAllOrder, llBuyer, llBuyerMoney, llBuyerOrder,
          llBuyerTop, llCompDecoration, llCompManage, llFundSeller, llHelp, llMyActivity,
          llMyAddress, llMyCar, llMyCarSeller, llMyFav, llMyOpinion, llMyQuote, llMySubscribe,
          llMyTrack, llNickName, llOrderBuyer, llProManage, llPurchaseCollect, llRefundOrder,
          llSampleManage, llSellerTop, llService, llShare, llShop, llShopPromote, llSmall, llTitle,
          llTopView, llWaitDeliverOrder, llWaitPayOrder, llWaitRevOrder, llYz, logoSmall, rl,
          rlMyMain, rlSeller, rlTop, sv, tvMid, tvNickName, tvRz, tvShop, tvSmallName, vStatus,
          viewBottom);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message shows the layout's id name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that no caller ever receives a binding with a missing
    // view; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
