/*
 * Holds typed references to every view of the fragment_main_v2 layout, so callers need no repeated
 * id lookups. Callers either use inflate, which inflates the layout and passes its root to bind,
 * or call bind directly on a root that is already inflated. bind resolves each id beneath the root
 * in a fixed order and wraps the nine included sections in their own binding classes. It then
 * hands everything to the private constructor, so every instance has all fields set. A missing id
 * ends the lookup with a NullPointerException naming that id, rather than returning a partial
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.midarel.tnc.ui.main.widget.UPMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midarel.lib.ui.common.MySwipeRefreshLayout;
import com.midarel.yft.R;

@SuppressWarnings("unused")
public final class FragmentMainV2Binding implements ViewBinding {
  /**
   * Same object as vsRefresh: bind casts the given root to MySwipeRefreshLayout for both fields,
   * so a layout whose root is another type fails with ClassCastException.
   */
  @NonNull
  private final MySwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Wraps the included view with id i_banner. iTopBanner uses the same binding class for a second
   * include, so the two are separate instances over separate subtrees.
   */
  @NonNull
  public final ItemMainBannerBinding iBanner;

  @NonNull
  public final ItemMainDigitalMarketBinding iDigitalMarket;

  @NonNull
  public final ItemMainMarketBinding iFeaturedMarket;

  @NonNull
  public final ItemMainFeaturedTopicBinding iFeaturedTopic;

  @NonNull
  public final ItemMainKingBinding iKing;

  @NonNull
  public final ItemMainNoticeBinding iNotice;

  @NonNull
  public final ItemMainTextileNewsBinding iTextileNews;

  @NonNull
  public final ItemMainBannerBinding iTopBanner;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llAi;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llMarketIntroduction;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlAiLogo;

  @NonNull
  public final RelativeLayout rlSearchBg;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvDoSearch;

  /**
   * Found under id tv_input but held as UPMarqueeView. The generic result of findChildViewById is
   * cast to this type on assignment, so the view there must be a UPMarqueeView or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final UPMarqueeView tvInput;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvSkinBtm;

  @NonNull
  public final View vStatus;

  @NonNull
  public final ViewPager2 vpPur;

  /**
   * Not looked up by id: bind fills it with the root itself, so refresh handling on vsRefresh acts
   * on the whole layout that getRoot returns.
   */
  @NonNull
  public final MySwipeRefreshLayout vsRefresh;

  /**
   * Private, so bind is the only way to build an instance; bind checks every argument for null
   * before calling it.
   */
  private FragmentMainV2Binding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ItemMainBannerBinding iBanner, @NonNull ItemMainDigitalMarketBinding iDigitalMarket,
      @NonNull ItemMainMarketBinding iFeaturedMarket,
      @NonNull ItemMainFeaturedTopicBinding iFeaturedTopic, @NonNull ItemMainKingBinding iKing,
      @NonNull ItemMainNoticeBinding iNotice, @NonNull ItemMainTextileNewsBinding iTextileNews,
      @NonNull ItemMainBannerBinding iTopBanner, @NonNull ImageView iv,
      @NonNull ImageView ivCamera, @NonNull ImageView ivLogo, @NonNull ImageView ivLogo2,
      @NonNull ImageView ivScan, @NonNull LinearLayout llAi, @NonNull RelativeLayout llMain,
      @NonNull LinearLayout llMarketIntroduction, @NonNull LinearLayout llTopView,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlAiLogo,
      @NonNull RelativeLayout rlSearchBg, @NonNull TextView tvAi, @NonNull TextView tvDoSearch,
      @NonNull UPMarqueeView tvInput, @NonNull TextView tvIntro, @NonNull TextView tvSkinBtm,
      @NonNull View vStatus, @NonNull ViewPager2 vpPur, @NonNull MySwipeRefreshLayout vsRefresh) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.iBanner = iBanner;
    this.iDigitalMarket = iDigitalMarket;
    this.iFeaturedMarket = iFeaturedMarket;
    this.iFeaturedTopic = iFeaturedTopic;
    this.iKing = iKing;
    this.iNotice = iNotice;
    this.iTextileNews = iTextileNews;
    this.iTopBanner = iTopBanner;
    this.iv = iv;
    this.ivCamera = ivCamera;
    this.ivLogo = ivLogo;
    this.ivLogo2 = ivLogo2;
    this.ivScan = ivScan;
    this.llAi = llAi;
    this.llMain = llMain;
    this.llMarketIntroduction = llMarketIntroduction;
    this.llTopView = llTopView;
    this.rl = rl;
    this.rlAiLogo = rlAiLogo;
    this.rlSearchBg = rlSearchBg;
    this.tvAi = tvAi;
    this.tvDoSearch = tvDoSearch;
    this.tvInput = tvInput;
    this.tvIntro = tvIntro;
    this.tvSkinBtm = tvSkinBtm;
    this.vStatus = vStatus;
    this.vpPur = vpPur;
    this.vsRefresh = vsRefresh;
  }

  /**
   * Returns the outermost view of the layout, the same object as vsRefresh.
   */
  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Always passing false for
    // attachment makes inflate return the layout's own root rather than parent, so bind gets the
    // view it expects.
    View root = inflater.inflate(R.layout.fragment_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing id still throws after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on a root that is already inflated. The root must be a MySwipeRefreshLayout and must
   * contain every id checked below.
   */
  @NonNull
  public static FragmentMainV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    missingId: {
      // The order of checks decides which id is reported: if both iv_camera and tv_ai are absent,
      // iv_camera is checked first and is the one named in the exception.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.i_banner;
      View iBanner = ViewBindings.findChildViewById(rootView, id);
      if (iBanner == null) {
        break missingId;
      }
      // The include's root is found by its include id and bound here, before any later id is
      // checked, so a failure inside this call happens ahead of those lookups.
      ItemMainBannerBinding binding_iBanner = ItemMainBannerBinding.bind(iBanner);

      id = R.id.i_digital_market;
      View iDigitalMarket = ViewBindings.findChildViewById(rootView, id);
      if (iDigitalMarket == null) {
        break missingId;
      }
      ItemMainDigitalMarketBinding binding_iDigitalMarket = ItemMainDigitalMarketBinding.bind(iDigitalMarket);

      id = R.id.i_featured_market;
      View iFeaturedMarket = ViewBindings.findChildViewById(rootView, id);
      if (iFeaturedMarket == null) {
        break missingId;
      }
      ItemMainMarketBinding binding_iFeaturedMarket = ItemMainMarketBinding.bind(iFeaturedMarket);

      id = R.id.i_featured_topic;
      View iFeaturedTopic = ViewBindings.findChildViewById(rootView, id);
      if (iFeaturedTopic == null) {
        break missingId;
      }
      ItemMainFeaturedTopicBinding binding_iFeaturedTopic = ItemMainFeaturedTopicBinding.bind(iFeaturedTopic);

      id = R.id.i_king;
      View iKing = ViewBindings.findChildViewById(rootView, id);
      if (iKing == null) {
        break missingId;
      }
      ItemMainKingBinding binding_iKing = ItemMainKingBinding.bind(iKing);

      id = R.id.i_notice;
      View iNotice = ViewBindings.findChildViewById(rootView, id);
      if (iNotice == null) {
        break missingId;
      }
      ItemMainNoticeBinding binding_iNotice = ItemMainNoticeBinding.bind(iNotice);

      id = R.id.i_textile_news;
      View iTextileNews = ViewBindings.findChildViewById(rootView, id);
      if (iTextileNews == null) {
        break missingId;
      }
      ItemMainTextileNewsBinding binding_iTextileNews = ItemMainTextileNewsBinding.bind(iTextileNews);

      id = R.id.i_top_banner;
      View iTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (iTopBanner == null) {
        break missingId;
      }
      // Second bind over the same layout class as binding_iBanner, giving an independent binding
      // for the top banner subtree.
      ItemMainBannerBinding binding_iTopBanner = ItemMainBannerBinding.bind(iTopBanner);

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_ai;
      LinearLayout llAi = ViewBindings.findChildViewById(rootView, id);
      if (llAi == null) {
        break missingId;
      }

      id = R.id.ll_main;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_market_introduction;
      LinearLayout llMarketIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llMarketIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_top_view;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_ai_logo;
      RelativeLayout rlAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlAiLogo == null) {
        break missingId;
      }

      id = R.id.rl_search_bg;
      RelativeLayout rlSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBg == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_do_search;
      TextView tvDoSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvDoSearch == null) {
        break missingId;
      }

      id = R.id.tv_input;
      UPMarqueeView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_skin_btm;
      TextView tvSkinBtm = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinBtm == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vp_pur;
      ViewPager2 vpPur = ViewBindings.findChildViewById(rootView, id);
      if (vpPur == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, because
      // ViewBindings.findChildViewById searches below the root, not the root itself.
      MySwipeRefreshLayout vsRefresh = (MySwipeRefreshLayout) rootView;

      // Reached only when every lookup above returned non-null. The same root cast is passed
      // twice, once as rootView and once as vsRefresh.
      return new FragmentMainV2Binding((MySwipeRefreshLayout) rootView, appBarLayout,
          collapsingToolbar, binding_iBanner, binding_iDigitalMarket, binding_iFeaturedMarket,
          binding_iFeaturedTopic, binding_iKing, binding_iNotice, binding_iTextileNews,
          binding_iTopBanner, iv, ivCamera, ivLogo, ivLogo2, ivScan, llAi, llMain,
          llMarketIntroduction, llTopView, rl, rlAiLogo, rlSearchBg, tvAi, tvDoSearch, tvInput,
          tvIntro, tvSkinBtm, vStatus, vpPur, vsRefresh);
    }
    // id still holds the last value assigned before the break, which is the one not found.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
