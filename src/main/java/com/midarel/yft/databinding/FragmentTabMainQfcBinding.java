/*
 * Turns the fragment_tab_main_qfc layout, whose root is a MySwipeRefreshLayout, into typed
 * references to its banners, marquees, lists, text and container views. inflate builds the tree
 * with attaching disabled and adds it to a parent only when asked. It then calls bind, which
 * resolves every required child by id in a fixed sequence inside one labelled block. The first id
 * that is not found breaks out to a NullPointerException naming that resource. Only when every
 * lookup succeeds does bind call the private constructor, so an instance never holds a null view.
 * The root view is stored twice, as rootView and as vsRefresh.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.tnc.ui.main.widget.UPMarqueeView;
import com.midarel.lib.ui.common.MySwipeRefreshLayout;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.tnc.ui.main.view.NestedScrollableHost;
import com.midarel.yft.R;

/**
 * The constructor is private, so instances come only from bind, and every public field holds a
 * view that bind confirmed was present.
 */
public final class FragmentTabMainQfcBinding implements ViewBinding {
  /**
   * Same object as vsRefresh; the cast in bind requires the layout root to be a
   * MySwipeRefreshLayout.
   */
  @NonNull
  private final MySwipeRefreshLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so the references are fixed for
   * the life of the binding; picking up a new view tree needs a new call to bind.
   */
  @NonNull
  public final BannerLayout bannerLayout;

  @NonNull
  public final BannerLayout blPur;

  @NonNull
  public final BannerLayout blVitalityLeft;

  @NonNull
  public final BannerLayout blVitalityRight;

  @NonNull
  public final ImageView ivMarketName;

  @NonNull
  public final ImageView ivPurEmpty;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llGoIn;

  @NonNull
  public final LinearLayout llInnovate;

  @NonNull
  public final LinearLayout llInnovateItem;

  @NonNull
  public final LinearLayout llMarketInvestment;

  @NonNull
  public final LinearLayout llPur;

  @NonNull
  public final LinearLayout llPurTv;

  /**
   * Unlike the neighbouring ll-prefixed fields, this one holds a UPMarqueeView.
   */
  @NonNull
  public final UPMarqueeView llRoomInfo;

  @NonNull
  public final LinearLayout llTD1;

  @NonNull
  public final LinearLayout llTD2;

  @NonNull
  public final LinearLayout llTD3;

  @NonNull
  public final UPMarqueeView marqueeV;

  /**
   * Held as NestedScrollableHost; its lookup in bind enforces that type the same way as the
   * UPMarqueeView fields.
   */
  @NonNull
  public final NestedScrollableHost nhPur;

  @NonNull
  public final RelativeLayout rlMarket;

  /**
   * Read as LinearLayout even though its id is rl_notice; the field type decides what widget the
   * layout must hold under that id, so the layout and this type must change together.
   */
  @NonNull
  public final LinearLayout rlNotice;

  @NonNull
  public final RelativeLayout rlVitality;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvIndicator;

  /**
   * A ScrollView beneath the swipe-refresh root; bind only finds it and does not link its
   * scrolling to the refresh layout.
   */
  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvMarketAll;

  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvPruchaseAll;

  @NonNull
  public final TextView tvPurHot;

  @NonNull
  public final TextView tvPurNew;

  @NonNull
  public final TextView tvPurQuote;

  @NonNull
  public final TextView tvPurSub;

  @NonNull
  public final TextView tvTD1;

  @NonNull
  public final TextView tvTD2;

  @NonNull
  public final TextView tvTD3;

  @NonNull
  public final TextView tvTDTime1;

  @NonNull
  public final TextView tvTDTime2;

  @NonNull
  public final TextView tvTDTime3;

  @NonNull
  public final TextView tvVitalityAll;

  /**
   * Alias of rootView; bind passes the same cast root for both, so calls through either reach the
   * same widget.
   */
  @NonNull
  public final MySwipeRefreshLayout vsRefresh;

  /**
   * Only stores the views in parameter order and checks nothing itself, relying on bind to have
   * rejected every null first.
   */
  private FragmentTabMainQfcBinding(@NonNull MySwipeRefreshLayout rootView,
      @NonNull BannerLayout bannerLayout, @NonNull BannerLayout blPur,
      @NonNull BannerLayout blVitalityLeft, @NonNull BannerLayout blVitalityRight,
      @NonNull ImageView ivMarketName, @NonNull ImageView ivPurEmpty, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout llDynamic, @NonNull LinearLayout llGoIn,
      @NonNull LinearLayout llInnovate, @NonNull LinearLayout llInnovateItem,
      @NonNull LinearLayout llMarketInvestment, @NonNull LinearLayout llPur,
      @NonNull LinearLayout llPurTv, @NonNull UPMarqueeView llRoomInfo, @NonNull LinearLayout llTD1,
      @NonNull LinearLayout llTD2, @NonNull LinearLayout llTD3, @NonNull UPMarqueeView marqueeV,
      @NonNull NestedScrollableHost nhPur, @NonNull RelativeLayout rlMarket,
      @NonNull LinearLayout rlNotice, @NonNull RelativeLayout rlVitality,
      @NonNull RecyclerView rvIndicator, @NonNull ScrollView svMain, @NonNull TextView tvDynamic,
      @NonNull TextView tvMarketAll, @NonNull TextView tvMarketName,
      @NonNull TextView tvPruchaseAll, @NonNull TextView tvPurHot, @NonNull TextView tvPurNew,
      @NonNull TextView tvPurQuote, @NonNull TextView tvPurSub, @NonNull TextView tvTD1,
      @NonNull TextView tvTD2, @NonNull TextView tvTD3, @NonNull TextView tvTDTime1,
      @NonNull TextView tvTDTime2, @NonNull TextView tvTDTime3,
      @NonNull TextView tvVitalityAll, @NonNull MySwipeRefreshLayout vsRefresh) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.blPur = blPur;
    this.blVitalityLeft = blVitalityLeft;
    this.blVitalityRight = blVitalityRight;
    this.ivMarketName = ivMarketName;
    this.ivPurEmpty = ivPurEmpty;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.llDynamic = llDynamic;
    this.llGoIn = llGoIn;
    this.llInnovate = llInnovate;
    this.llInnovateItem = llInnovateItem;
    this.llMarketInvestment = llMarketInvestment;
    this.llPur = llPur;
    this.llPurTv = llPurTv;
    this.llRoomInfo = llRoomInfo;
    this.llTD1 = llTD1;
    this.llTD2 = llTD2;
    this.llTD3 = llTD3;
    this.marqueeV = marqueeV;
    this.nhPur = nhPur;
    this.rlMarket = rlMarket;
    this.rlNotice = rlNotice;
    this.rlVitality = rlVitality;
    this.rvIndicator = rvIndicator;
    this.svMain = svMain;
    this.tvDynamic = tvDynamic;
    this.tvMarketAll = tvMarketAll;
    this.tvMarketName = tvMarketName;
    this.tvPruchaseAll = tvPruchaseAll;
    this.tvPurHot = tvPurHot;
    this.tvPurNew = tvPurNew;
    this.tvPurQuote = tvPurQuote;
    this.tvPurSub = tvPurSub;
    this.tvTD1 = tvTD1;
    this.tvTD2 = tvTD2;
    this.tvTD3 = tvTD3;
    this.tvTDTime1 = tvTDTime1;
    this.tvTDTime2 = tvTDTime2;
    this.tvTDTime3 = tvTDTime3;
    this.tvVitalityAll = tvVitalityAll;
    this.vsRefresh = vsRefresh;
  }

  @Override
  @NonNull
  public MySwipeRefreshLayout getRoot() {
    // When inflate ran without attaching, the caller must add this view to a container itself.
    return rootView;
  }

  @NonNull
  public static FragmentTabMainQfcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are not turned into LayoutParams, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabMainQfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a given parent still supplies LayoutParams, and attaching
    // happens only through addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_main_qfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTabMainQfcBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can still read which lookup failed.
    int id;
    // break missingId skips the return and lands on the throw, so no partial binding is ever
    // built.
    missingId: {
      id = R.id.bannerLayout;
      // findChildViewById searches rootView's descendants, so an id placed on the root itself
      // would not be found here.
      BannerLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.blPur;
      BannerLayout blPur = ViewBindings.findChildViewById(rootView, id);
      if (blPur == null) {
        break missingId;
      }

      id = R.id.blVitalityLeft;
      BannerLayout blVitalityLeft = ViewBindings.findChildViewById(rootView, id);
      if (blVitalityLeft == null) {
        break missingId;
      }

      id = R.id.blVitalityRight;
      BannerLayout blVitalityRight = ViewBindings.findChildViewById(rootView, id);
      if (blVitalityRight == null) {
        break missingId;
      }

      id = R.id.ivMarketName;
      ImageView ivMarketName = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketName == null) {
        break missingId;
      }

      // Example: if the layout lacks ivPurEmpty, every lookup through ivMarketName succeeds, this
      // one returns null, and the block exits with id equal to R.id.ivPurEmpty; ll1 onward are
      // never searched.
      id = R.id.ivPurEmpty;
      ImageView ivPurEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivPurEmpty == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.llDynamic;
      LinearLayout llDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llDynamic == null) {
        break missingId;
      }

      id = R.id.llGoIn;
      LinearLayout llGoIn = ViewBindings.findChildViewById(rootView, id);
      if (llGoIn == null) {
        break missingId;
      }

      id = R.id.llInnovate;
      LinearLayout llInnovate = ViewBindings.findChildViewById(rootView, id);
      if (llInnovate == null) {
        break missingId;
      }

      id = R.id.llInnovateItem;
      LinearLayout llInnovateItem = ViewBindings.findChildViewById(rootView, id);
      if (llInnovateItem == null) {
        break missingId;
      }

      id = R.id.llMarketInvestment;
      LinearLayout llMarketInvestment = ViewBindings.findChildViewById(rootView, id);
      if (llMarketInvestment == null) {
        break missingId;
      }

      id = R.id.llPur;
      LinearLayout llPur = ViewBindings.findChildViewById(rootView, id);
      if (llPur == null) {
        break missingId;
      }

      id = R.id.llPurTv;
      LinearLayout llPurTv = ViewBindings.findChildViewById(rootView, id);
      if (llPurTv == null) {
        break missingId;
      }

      id = R.id.llRoomInfo;
      // Assigning the generic result to UPMarqueeView is where the type is checked, so a plain
      // LinearLayout under llRoomInfo throws ClassCastException here instead of being reported as
      // a missing id.
      UPMarqueeView llRoomInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRoomInfo == null) {
        break missingId;
      }

      id = R.id.llTD1;
      LinearLayout llTD1 = ViewBindings.findChildViewById(rootView, id);
      if (llTD1 == null) {
        break missingId;
      }

      id = R.id.llTD2;
      LinearLayout llTD2 = ViewBindings.findChildViewById(rootView, id);
      if (llTD2 == null) {
        break missingId;
      }

      id = R.id.llTD3;
      LinearLayout llTD3 = ViewBindings.findChildViewById(rootView, id);
      if (llTD3 == null) {
        break missingId;
      }

      id = R.id.marquee_v;
      UPMarqueeView marqueeV = ViewBindings.findChildViewById(rootView, id);
      if (marqueeV == null) {
        break missingId;
      }

      id = R.id.nhPur;
      NestedScrollableHost nhPur = ViewBindings.findChildViewById(rootView, id);
      if (nhPur == null) {
        break missingId;
      }

      id = R.id.rlMarket;
      RelativeLayout rlMarket = ViewBindings.findChildViewById(rootView, id);
      if (rlMarket == null) {
        break missingId;
      }

      id = R.id.rl_notice;
      LinearLayout rlNotice = ViewBindings.findChildViewById(rootView, id);
      if (rlNotice == null) {
        break missingId;
      }

      id = R.id.rlVitality;
      RelativeLayout rlVitality = ViewBindings.findChildViewById(rootView, id);
      if (rlVitality == null) {
        break missingId;
      }

      id = R.id.rvIndicator;
      RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      // Ids in this method mix underscore and camel forms (sv_main, rl_notice, marquee_v), and
      // each line must use the exact id the layout declares.
      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tvDynamic;
      TextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = R.id.tvMarketAll;
      TextView tvMarketAll = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketAll == null) {
        break missingId;
      }

      id = R.id.tvMarketName;
      TextView tvMarketName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tvPruchaseAll;
      TextView tvPruchaseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPruchaseAll == null) {
        break missingId;
      }

      id = R.id.tvPurHot;
      TextView tvPurHot = ViewBindings.findChildViewById(rootView, id);
      if (tvPurHot == null) {
        break missingId;
      }

      id = R.id.tvPurNew;
      TextView tvPurNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPurNew == null) {
        break missingId;
      }

      id = R.id.tvPurQuote;
      TextView tvPurQuote = ViewBindings.findChildViewById(rootView, id);
      if (tvPurQuote == null) {
        break missingId;
      }

      id = R.id.tvPurSub;
      TextView tvPurSub = ViewBindings.findChildViewById(rootView, id);
      if (tvPurSub == null) {
        break missingId;
      }

      id = R.id.tvTD1;
      TextView tvTD1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTD1 == null) {
        break missingId;
      }

      id = R.id.tvTD2;
      TextView tvTD2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTD2 == null) {
        break missingId;
      }

      id = R.id.tvTD3;
      TextView tvTD3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTD3 == null) {
        break missingId;
      }

      id = R.id.tvTDTime1;
      TextView tvTDTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTDTime1 == null) {
        break missingId;
      }

      id = R.id.tvTDTime2;
      TextView tvTDTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTDTime2 == null) {
        break missingId;
      }

      id = R.id.tvTDTime3;
      TextView tvTDTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTDTime3 == null) {
        break missingId;
      }

      id = R.id.tvVitalityAll;
      // Last id checked; once it passes, every required view has been found and the constructor
      // call below receives no null.
      TextView tvVitalityAll = ViewBindings.findChildViewById(rootView, id);
      if (tvVitalityAll == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      MySwipeRefreshLayout vsRefresh = (MySwipeRefreshLayout) rootView;

      // The root is cast a second time for the rootView argument, and both arguments are the same
      // object, so rootView and vsRefresh are interchangeable.
      return new FragmentTabMainQfcBinding((MySwipeRefreshLayout) rootView, bannerLayout, blPur,
          blVitalityLeft, blVitalityRight, ivMarketName, ivPurEmpty, ll1, ll2, ll3, ll4, llDynamic,
          llGoIn, llInnovate, llInnovateItem, llMarketInvestment, llPur, llPurTv, llRoomInfo, llTD1,
          llTD2, llTD3, marqueeV, nhPur, rlMarket, rlNotice, rlVitality, rvIndicator, svMain,
          tvDynamic, tvMarketAll, tvMarketName, tvPruchaseAll, tvPurHot, tvPurNew, tvPurQuote,
          tvPurSub, tvTD1, tvTD2, tvTD3, tvTDTime1, tvTDTime2, tvTDTime3, tvVitalityAll,
          vsRefresh);
    }
    // Reached only through a break. getResourceName turns the int into a name of the form
    // <package>:id/ivPurEmpty, so the thrown message points straight at the layout entry that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
