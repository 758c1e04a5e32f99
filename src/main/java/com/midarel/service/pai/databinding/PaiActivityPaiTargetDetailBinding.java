/*
 * Holds direct references to the views of the pai_activity_pai_target_detail layout so callers do
 * not have to look them up again. Callers either use one of the two inflate methods, both of which
 * end in bind, or pass an already inflated tree to bind directly. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent, so a returned instance
 * has every field set. The toolbar is held as a nested ToolbarBinding rather than a raw view, and
 * the root is kept private behind getRoot.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.TranslucentScrollView;
import com.midarel.service.pai.R;
import com.midarel.service.pai.ui.PaiView;

public final class PaiActivityPaiTargetDetailBinding implements ViewBinding {
  /**
   * The root is reachable only through getRoot, typed as RelativeLayout; bind casts the passed
   * view to that type, so a layout whose top element is another class fails with a
   * ClassCastException when bind builds the instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgHot;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llPdf;

  /**
   * Unlike the other fields this holds a binding, not a view: bind passes the found toolbar view
   * to ToolbarBinding.bind and stores the result here.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final PaiView pv;

  @NonNull
  public final RelativeLayout rlOfferList;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlPriceTop;

  @NonNull
  public final RecyclerView rvOffer;

  @NonNull
  public final TranslucentScrollView svMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvLimitTime;

  @NonNull
  public final TextView tvMarketAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOfferAll;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvPriceTitleTop;

  @NonNull
  public final TextView tvPriceTop;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvStartPriceTop;

  @NonNull
  public final TextView tvTitleDetail;

  /**
   * Being private, the constructor is reached only through bind, which calls it after every lookup
   * has succeeded; the constructor itself checks nothing and only stores the references.
   */
  private PaiActivityPaiTargetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull HorizontalScrollView hsv,
      @NonNull ImageView imgArrowDown, @NonNull ImageView imgFav, @NonNull ImageView imgHot,
      @NonNull ImageView imgRefresh, @NonNull LinearLayout llImg, @NonNull LinearLayout llPdf,
      @NonNull ToolbarBinding myToolbar, @NonNull PaiView pv, @NonNull RelativeLayout rlOfferList,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlPriceTop,
      @NonNull RecyclerView rvOffer, @NonNull TranslucentScrollView svMain,
      @NonNull TextView tvContent, @NonNull TextView tvEmpty, @NonNull TextView tvFreeTime,
      @NonNull TextView tvHot, @NonNull TextView tvHotTitle, @NonNull TextView tvLimitTime,
      @NonNull TextView tvMarketAddress, @NonNull TextView tvNum, @NonNull TextView tvOfferAll,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvPriceTitleTop,
      @NonNull TextView tvPriceTop, @NonNull TextView tvStartPrice,
      @NonNull TextView tvStartPriceTop, @NonNull TextView tvTitleDetail) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.hsv = hsv;
    this.imgArrowDown = imgArrowDown;
    this.imgFav = imgFav;
    this.imgHot = imgHot;
    this.imgRefresh = imgRefresh;
    this.llImg = llImg;
    this.llPdf = llPdf;
    this.myToolbar = myToolbar;
    this.pv = pv;
    this.rlOfferList = rlOfferList;
    this.rlPrice = rlPrice;
    this.rlPriceTop = rlPriceTop;
    this.rvOffer = rvOffer;
    this.svMain = svMain;
    this.tvContent = tvContent;
    this.tvEmpty = tvEmpty;
    this.tvFreeTime = tvFreeTime;
    this.tvHot = tvHot;
    this.tvHotTitle = tvHotTitle;
    this.tvLimitTime = tvLimitTime;
    this.tvMarketAddress = tvMarketAddress;
    this.tvNum = tvNum;
    this.tvOfferAll = tvOfferAll;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceTitleTop = tvPriceTitleTop;
    this.tvPriceTop = tvPriceTop;
    this.tvStartPrice = tvStartPrice;
    this.tvStartPriceTop = tvStartPriceTop;
    this.tvTitleDetail = tvTitleDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, so this suits cases where the
   * caller places the view itself.
   */
  @NonNull
  public static PaiActivityPaiTargetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiActivityPaiTargetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent's type without adding it yet. When attachToParent is true the view is added
    // by hand below, so parent must be non-null then, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.pai_activity_pai_target_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PaiActivityPaiTargetDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps from this labeled block to the single error path after it;
    // reaching the return inside the block means all lookups succeeded.
    missingId: {
      id = R.id.fl_fragment;
      FrameLayout flFragment = rootView.findViewById(id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = rootView.findViewById(id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.img_arrow_down;
      ImageView imgArrowDown = rootView.findViewById(id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_hot;
      ImageView imgHot = rootView.findViewById(id);
      if (imgHot == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = rootView.findViewById(id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = rootView.findViewById(id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_pdf;
      LinearLayout llPdf = rootView.findViewById(id);
      if (llPdf == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs as soon as the toolbar is found, before the remaining lookups, so
      // anything it throws comes before a later missing id could be reported.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.pv;
      PaiView pv = rootView.findViewById(id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.rl_offer_list;
      RelativeLayout rlOfferList = rootView.findViewById(id);
      if (rlOfferList == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_price_top;
      RelativeLayout rlPriceTop = rootView.findViewById(id);
      if (rlPriceTop == null) {
        break missingId;
      }

      id = R.id.rv_offer;
      RecyclerView rvOffer = rootView.findViewById(id);
      if (rvOffer == null) {
        break missingId;
      }

      id = R.id.sv_main;
      TranslucentScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_free_time;
      TextView tvFreeTime = rootView.findViewById(id);
      if (tvFreeTime == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = rootView.findViewById(id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.tv_limit_time;
      TextView tvLimitTime = rootView.findViewById(id);
      if (tvLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_market_address;
      TextView tvMarketAddress = rootView.findViewById(id);
      if (tvMarketAddress == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_offer_all;
      TextView tvOfferAll = rootView.findViewById(id);
      if (tvOfferAll == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_title_top;
      TextView tvPriceTitleTop = rootView.findViewById(id);
      if (tvPriceTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_price_top;
      TextView tvPriceTop = rootView.findViewById(id);
      if (tvPriceTop == null) {
        break missingId;
      }

      id = R.id.tv_start_price;
      TextView tvStartPrice = rootView.findViewById(id);
      if (tvStartPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_price_top;
      TextView tvStartPriceTop = rootView.findViewById(id);
      if (tvStartPriceTop == null) {
        break missingId;
      }

      id = R.id.tv_title_detail;
      TextView tvTitleDetail = rootView.findViewById(id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; the found children are
      // passed in the constructor's parameter order.
      return new PaiActivityPaiTargetDetailBinding((RelativeLayout) rootView, flFragment, hsv,
          imgArrowDown, imgFav, imgHot, imgRefresh, llImg, llPdf, binding_myToolbar, pv,
          rlOfferList, rlPrice, rlPriceTop, rvOffer, svMain, tvContent, tvEmpty, tvFreeTime, tvHot,
          tvHotTitle, tvLimitTime, tvMarketAddress, tvNum, tvOfferAll, tvPrice, tvPriceTitle,
          tvPriceTitleTop, tvPriceTop, tvStartPrice, tvStartPriceTop, tvTitleDetail);
    }
    // Example: if tv_hot is absent, id still holds R.id.tv_hot at the break, getResourceName turns
    // it into a name of the form package:id/tv_hot, and the message reads "Missing required view
    // with ID: " followed by that name. Only the first missing view in lookup order is reported,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null because the method's result and every field
    // are marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
