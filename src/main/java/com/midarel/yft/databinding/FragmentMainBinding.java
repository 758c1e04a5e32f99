/*
 * Gives typed handles to the views of the fragment_main layout, so callers don't have to search
 * the tree for each one. Both inflate overloads build the tree from R.layout.fragment_main and
 * pass its root to bind. bind looks up every required child id under that root and throws on the
 * first id with no matching view. When all ids are found, it passes the whole set to the private
 * constructor, which stores each view in a public final field and keeps the root for getRoot. The
 * references are fixed once the binding is built, so a new tree needs a new binding.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.ImageCycleView;
import com.midarel.lib.ui.widget.VerticalSwipeRefreshLayout;
import com.midarel.tnc.ui.main.widget.PageScrollView;
import com.midarel.tnc.ui.main.widget.UPMarqueeView;
import com.midarel.yft.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot. Instances come only from bind, called directly or through the inflate overloads,
 * because the constructor is private. That is what makes the non-null promise on every field hold.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed as LinearLayout because bind casts the view it receives to
   * that type. It is private and returned by getRoot, so the other fields cover only descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in the same order that bind looks up their ids, alphabetical by field
   * name. This keeps the fields, the constructor parameters, the assignments and the lookups lined
   * up one to one, which makes a missing or misplaced entry easier to spot when the layout
   * changes.
   */
  @NonNull
  public final ImageView banner1Img;

  @NonNull
  public final ImageView banner2Img;

  @NonNull
  public final ImageView banner3Img;

  @NonNull
  public final LinearLayout bannerLinear;

  /**
   * Paired by name with blScroll, a LinearLayout followed by a PageScrollView. The same pairing of
   * a name ending in Market with one ending in Scroll repeats for the dsl, east, lh, north, old,
   * pb and th prefixes.
   */
  @NonNull
  public final LinearLayout blMarket;

  @NonNull
  public final PageScrollView blScroll;

  /**
   * The type is LinearLayout despite the Btn suffix. The declared type, not the name, decides
   * which methods callers can use without a cast, and it must match the element under
   * blsc_more_btn in the layout.
   */
  @NonNull
  public final LinearLayout blscMoreBtn;

  /**
   * One of five views that share the blsc prefix: blscMoreBtn, blscZsspTitle, numBlscTv, titleBlsc
   * and titleLinearBlsc. The prefixes bsc, dsc, dslsc, lhsc, lsc, pbsc and thsc each repeat the
   * same five-view pattern with the same types: two LinearLayouts and three TextViews.
   */
  @NonNull
  public final TextView blscZsspTitle;

  @NonNull
  public final LinearLayout bscMoreBtn;

  @NonNull
  public final TextView bscZsspTitle;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final LinearLayout cartLinear;

  @NonNull
  public final ImageView cgscImg;

  @NonNull
  public final LinearLayout cgscLinear;

  @NonNull
  public final LinearLayout dscMoreBtn;

  @NonNull
  public final TextView dscZsspTitle;

  @NonNull
  public final LinearLayout dslMarket;

  @NonNull
  public final PageScrollView dslScroll;

  @NonNull
  public final LinearLayout dslscMoreBtn;

  @NonNull
  public final TextView dslscZsspTitle;

  @NonNull
  public final LinearLayout eastMarket;

  @NonNull
  public final PageScrollView eastScroll;

  @NonNull
  public final LinearLayout fabricLinear;

  @NonNull
  public final LinearLayout flLinear;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final LinearLayout jfLinear;

  @NonNull
  public final LinearLayout jgLinear;

  @NonNull
  public final LinearLayout lhMarket;

  @NonNull
  public final PageScrollView lhScroll;

  @NonNull
  public final LinearLayout lhscMoreBtn;

  @NonNull
  public final TextView lhscZsspTitle;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMs;

  @NonNull
  public final LinearLayout llXh;

  @NonNull
  public final LinearLayout lscMoreBtn;

  @NonNull
  public final TextView lscZsspTitle;

  /**
   * marqueeV and marqueeVPark share the UPMarqueeView type but are bound from separate ids,
   * marquee_v and marquee_v_park, so each field holds its own instance.
   */
  @NonNull
  public final UPMarqueeView marqueeV;

  @NonNull
  public final UPMarqueeView marqueeVPark;

  @NonNull
  public final LinearLayout mlsyLinear;

  @NonNull
  public final LinearLayout moreLinear;

  /**
   * Typed as the AndroidX appcompat Toolbar, so the element under my_toolbar must be that class or
   * a subclass. A platform android.widget.Toolbar there would fail the cast in bind, since the two
   * classes are unrelated.
   */
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final LinearLayout northMarket;

  @NonNull
  public final PageScrollView northScroll;

  /**
   * As with every field here, this reference is fixed when bind runs. If the view is later removed
   * from or replaced in the tree, the field still points at the old instance.
   */
  @NonNull
  public final TextView numBlscTv;

  @NonNull
  public final TextView numBscTv;

  @NonNull
  public final TextView numDscTv;

  @NonNull
  public final TextView numDslscTv;

  @NonNull
  public final TextView numLhscTv;

  @NonNull
  public final TextView numLscTv;

  @NonNull
  public final TextView numPbscTv;

  @NonNull
  public final TextView numThscTv;

  @NonNull
  public final LinearLayout oldMarket;

  @NonNull
  public final PageScrollView oldScroll;

  @NonNull
  public final FrameLayout pagerFl;

  @NonNull
  public final LinearLayout pbLinear;

  @NonNull
  public final LinearLayout pbMarket;

  @NonNull
  public final PageScrollView pbScroll;

  @NonNull
  public final LinearLayout pbscMoreBtn;

  @NonNull
  public final TextView pbscZsspTitle;

  @NonNull
  public final VerticalSwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlMarketPark;

  @NonNull
  public final LinearLayout scanLinear;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final LinearLayout thMarket;

  @NonNull
  public final PageScrollView thScroll;

  @NonNull
  public final LinearLayout thscMoreBtn;

  @NonNull
  public final TextView thscZsspTitle;

  @NonNull
  public final TextView titleBlsc;

  @NonNull
  public final TextView titleBsc;

  @NonNull
  public final TextView titleDsc;

  @NonNull
  public final TextView titleDslsc;

  @NonNull
  public final TextView titleLhsc;

  @NonNull
  public final LinearLayout titleLinearBlsc;

  @NonNull
  public final LinearLayout titleLinearBsc;

  @NonNull
  public final LinearLayout titleLinearDsc;

  @NonNull
  public final LinearLayout titleLinearDslsc;

  @NonNull
  public final LinearLayout titleLinearLhsc;

  @NonNull
  public final LinearLayout titleLinearLsc;

  @NonNull
  public final LinearLayout titleLinearPbsc;

  @NonNull
  public final LinearLayout titleLinearThsc;

  @NonNull
  public final TextView titleLsc;

  @NonNull
  public final TextView titlePbsc;

  @NonNull
  public final TextView titleThsc;

  /**
   * Held as a plain View, so any element type under v_status binds. Only View methods are
   * available on it without a further cast.
   */
  @NonNull
  public final View vStatus;

  /**
   * The field is named viewpager but typed ImageCycleView. The id is viewpager, and only the
   * declared type governs what callers can invoke on it.
   */
  @NonNull
  public final ImageCycleView viewpager;

  @NonNull
  public final LinearLayout wlLinear;

  @NonNull
  public final LinearLayout ylLinear;

  @NonNull
  public final LinearLayout zrzzLinear;

  private FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner1Img,
      @NonNull ImageView banner2Img, @NonNull ImageView banner3Img,
      @NonNull LinearLayout bannerLinear, @NonNull LinearLayout blMarket,
      @NonNull PageScrollView blScroll, @NonNull LinearLayout blscMoreBtn,
      @NonNull TextView blscZsspTitle, @NonNull LinearLayout bscMoreBtn,
      @NonNull TextView bscZsspTitle, @NonNull ImageView cameraImg, @NonNull ImageView cartImg,
      @NonNull LinearLayout cartLinear, @NonNull ImageView cgscImg,
      @NonNull LinearLayout cgscLinear, @NonNull LinearLayout dscMoreBtn,
      @NonNull TextView dscZsspTitle, @NonNull LinearLayout dslMarket,
      @NonNull PageScrollView dslScroll, @NonNull LinearLayout dslscMoreBtn,
      @NonNull TextView dslscZsspTitle, @NonNull LinearLayout eastMarket,
      @NonNull PageScrollView eastScroll, @NonNull LinearLayout fabricLinear,
      @NonNull LinearLayout flLinear, @NonNull ImageView ivLive, @NonNull LinearLayout jfLinear,
      @NonNull LinearLayout jgLinear, @NonNull LinearLayout lhMarket,
      @NonNull PageScrollView lhScroll, @NonNull LinearLayout lhscMoreBtn,
      @NonNull TextView lhscZsspTitle, @NonNull LinearLayout llGoods, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llMs, @NonNull LinearLayout llXh,
      @NonNull LinearLayout lscMoreBtn, @NonNull TextView lscZsspTitle,
      @NonNull UPMarqueeView marqueeV, @NonNull UPMarqueeView marqueeVPark,
      @NonNull LinearLayout mlsyLinear, @NonNull LinearLayout moreLinear,
      @NonNull Toolbar myToolbar, @NonNull LinearLayout northMarket,
      @NonNull PageScrollView northScroll, @NonNull TextView numBlscTv, @NonNull TextView numBscTv,
      @NonNull TextView numDscTv, @NonNull TextView numDslscTv, @NonNull TextView numLhscTv,
      @NonNull TextView numLscTv, @NonNull TextView numPbscTv, @NonNull TextView numThscTv,
      @NonNull LinearLayout oldMarket, @NonNull PageScrollView oldScroll,
      @NonNull FrameLayout pagerFl, @NonNull LinearLayout pbLinear,
      @NonNull LinearLayout pbMarket, @NonNull PageScrollView pbScroll,
      @NonNull LinearLayout pbscMoreBtn, @NonNull TextView pbscZsspTitle,
      @NonNull VerticalSwipeRefreshLayout refresh, @NonNull RelativeLayout rlMarketPark,
      @NonNull LinearLayout scanLinear, @NonNull EditText searchEt,
      @NonNull RelativeLayout searchTitleLayout, @NonNull LinearLayout thMarket,
      @NonNull PageScrollView thScroll, @NonNull LinearLayout thscMoreBtn,
      @NonNull TextView thscZsspTitle, @NonNull TextView titleBlsc, @NonNull TextView titleBsc,
      @NonNull TextView titleDsc, @NonNull TextView titleDslsc, @NonNull TextView titleLhsc,
      @NonNull LinearLayout titleLinearBlsc, @NonNull LinearLayout titleLinearBsc,
      @NonNull LinearLayout titleLinearDsc, @NonNull LinearLayout titleLinearDslsc,
      @NonNull LinearLayout titleLinearLhsc, @NonNull LinearLayout titleLinearLsc,
      @NonNull LinearLayout titleLinearPbsc, @NonNull LinearLayout titleLinearThsc,
      @NonNull TextView titleLsc, @NonNull TextView titlePbsc, @NonNull TextView titleThsc,
      @NonNull View vStatus, @NonNull ImageCycleView viewpager, @NonNull LinearLayout wlLinear,
      @NonNull LinearLayout ylLinear, @NonNull LinearLayout zrzzLinear) {
    // The root is stored apart from the child views so that getRoot returns the top element of the
    // tree and not one of its descendants.
    this.rootView = rootView;
    this.banner1Img = banner1Img;
    this.banner2Img = banner2Img;
    this.banner3Img = banner3Img;
    this.bannerLinear = bannerLinear;
    this.blMarket = blMarket;
    this.blScroll = blScroll;
    this.blscMoreBtn = blscMoreBtn;
    this.blscZsspTitle = blscZsspTitle;
    this.bscMoreBtn = bscMoreBtn;
    this.bscZsspTitle = bscZsspTitle;
    this.cameraImg = cameraImg;
    this.cartImg = cartImg;
    this.cartLinear = cartLinear;
    this.cgscImg = cgscImg;
    this.cgscLinear = cgscLinear;
    this.dscMoreBtn = dscMoreBtn;
    this.dscZsspTitle = dscZsspTitle;
    this.dslMarket = dslMarket;
    this.dslScroll = dslScroll;
    this.dslscMoreBtn = dslscMoreBtn;
    this.dslscZsspTitle = dslscZsspTitle;
    this.eastMarket = eastMarket;
    this.eastScroll = eastScroll;
    this.fabricLinear = fabricLinear;
    this.flLinear = flLinear;
    this.ivLive = ivLive;
    this.jfLinear = jfLinear;
    this.jgLinear = jgLinear;
    this.lhMarket = lhMarket;
    this.lhScroll = lhScroll;
    this.lhscMoreBtn = lhscMoreBtn;
    this.lhscZsspTitle = lhscZsspTitle;
    this.llGoods = llGoods;
    this.llInfo = llInfo;
    this.llLive = llLive;
    this.llMs = llMs;
    this.llXh = llXh;
    this.lscMoreBtn = lscMoreBtn;
    this.lscZsspTitle = lscZsspTitle;
    // Each assignment copies the reference bind found, so the binding and the live tree share the
    // same view objects. Changes made through a field show up on screen.
    this.marqueeV = marqueeV;
    this.marqueeVPark = marqueeVPark;
    this.mlsyLinear = mlsyLinear;
    this.moreLinear = moreLinear;
    this.myToolbar = myToolbar;
    this.northMarket = northMarket;
    this.northScroll = northScroll;
    this.numBlscTv = numBlscTv;
    this.numBscTv = numBscTv;
    this.numDscTv = numDscTv;
    this.numDslscTv = numDslscTv;
    this.numLhscTv = numLhscTv;
    this.numLscTv = numLscTv;
    this.numPbscTv = numPbscTv;
    this.numThscTv = numThscTv;
    this.oldMarket = oldMarket;
    this.oldScroll = oldScroll;
    this.pagerFl = pagerFl;
    this.pbLinear = pbLinear;
    this.pbMarket = pbMarket;
    this.pbScroll = pbScroll;
    this.pbscMoreBtn = pbscMoreBtn;
    this.pbscZsspTitle = pbscZsspTitle;
    this.refresh = refresh;
    this.rlMarketPark = rlMarketPark;
    this.scanLinear = scanLinear;
    this.searchEt = searchEt;
    this.searchTitleLayout = searchTitleLayout;
    this.thMarket = thMarket;
    this.thScroll = thScroll;
    this.thscMoreBtn = thscMoreBtn;
    this.thscZsspTitle = thscZsspTitle;
    this.titleBlsc = titleBlsc;
    this.titleBsc = titleBsc;
    this.titleDsc = titleDsc;
    this.titleDslsc = titleDslsc;
    this.titleLhsc = titleLhsc;
    this.titleLinearBlsc = titleLinearBlsc;
    this.titleLinearBsc = titleLinearBsc;
    this.titleLinearDsc = titleLinearDsc;
    this.titleLinearDslsc = titleLinearDslsc;
    this.titleLinearLhsc = titleLinearLhsc;
    this.titleLinearLsc = titleLinearLsc;
    this.titleLinearPbsc = titleLinearPbsc;
    this.titleLinearThsc = titleLinearThsc;
    this.titleLsc = titleLsc;
    this.titlePbsc = titlePbsc;
    this.titleThsc = titleThsc;
    this.vStatus = vStatus;
    this.viewpager = viewpager;
    this.wlLinear = wlLinear;
    this.ylLinear = ylLinear;
    this.zrzzLinear = zrzzLinear;
  }

  /**
   * Returns the same view that bind received. When built through the three-argument inflate with
   * attachToParent true, this is the child that was added to parent, not parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes therefore get no
   * LayoutParams from a container, and the caller must add getRoot() to a hierarchy before the
   * view can show.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create LayoutParams suited to that container type, even when
   * attachToParent is false and the view is not added.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot. With true, LayoutInflater returns parent instead of
    // the inflated layout, and bind would be given the container rather than this layout's root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Adding the view by hand keeps the returned root equal to the layout's own top element.
    // parent must be non-null whenever attachToParent is true, since parent.addView is called
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the layout lacks an expected id. With attachToParent true, the view has
    // already been added to parent by that point, so a failure leaves it attached.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, as long as its root is a LinearLayout and it
   * contains every required id. The cast of the root happens only after all lookups pass. A tree
   * with a root of another type and also a missing child therefore reports the missing id, not a
   * ClassCastException.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // This is a labelled block, not a loop. break missingId jumps past the return to the error
    // path after the block, with id still holding the id that failed. The label shares its name
    // with the String declared below, which Java allows because labels and local variables live in
    // separate namespaces.
    missingId: {
      // Example: if the tree has every view except cart_linear, the lookups for banner1_img
      // through cart_img succeed. id is then set to R.id.cart_linear, findViewById returns null
      // and the block is left. The exception message then names cart_linear, even if later ids
      // such as zrzz_linear are also absent.
      id = R.id.banner1_img;
      // findViewById checks rootView itself and its descendants. If the same id appears more than
      // once in the tree, a single match is returned and only that view is bound.
      ImageView banner1Img = rootView.findViewById(id);
      if (banner1Img == null) {
        break missingId;
      }

      id = R.id.banner2_img;
      ImageView banner2Img = rootView.findViewById(id);
      if (banner2Img == null) {
        break missingId;
      }

      id = R.id.banner3_img;
      ImageView banner3Img = rootView.findViewById(id);
      if (banner3Img == null) {
        break missingId;
      }

      // Field names are the layout ids converted to camel case. For example, banner_linear becomes
      // bannerLinear, banner1_img becomes banner1Img and zrzz_linear becomes zrzzLinear, which is
      // how to find the layout element behind any field.
      id = R.id.banner_linear;
      LinearLayout bannerLinear = rootView.findViewById(id);
      if (bannerLinear == null) {
        break missingId;
      }

      id = R.id.bl_market;
      LinearLayout blMarket = rootView.findViewById(id);
      if (blMarket == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to PageScrollView happens at this assignment. A view
      // that is found but is not a PageScrollView throws ClassCastException here instead of
      // breaking out, so only an absent view leads to the missing-view message.
      id = R.id.bl_scroll;
      PageScrollView blScroll = rootView.findViewById(id);
      if (blScroll == null) {
        break missingId;
      }

      id = R.id.blsc_more_btn;
      LinearLayout blscMoreBtn = rootView.findViewById(id);
      if (blscMoreBtn == null) {
        break missingId;
      }

      id = R.id.blsc_zssp_title;
      TextView blscZsspTitle = rootView.findViewById(id);
      if (blscZsspTitle == null) {
        break missingId;
      }

      id = R.id.bsc_more_btn;
      LinearLayout bscMoreBtn = rootView.findViewById(id);
      if (bscMoreBtn == null) {
        break missingId;
      }

      id = R.id.bsc_zssp_title;
      TextView bscZsspTitle = rootView.findViewById(id);
      if (bscZsspTitle == null) {
        break missingId;
      }

      id = R.id.camera_img;
      ImageView cameraImg = rootView.findViewById(id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.cart_img;
      ImageView cartImg = rootView.findViewById(id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.cart_linear;
      LinearLayout cartLinear = rootView.findViewById(id);
      if (cartLinear == null) {
        break missingId;
      }

      id = R.id.cgsc_img;
      ImageView cgscImg = rootView.findViewById(id);
      if (cgscImg == null) {
        break missingId;
      }

      id = R.id.cgsc_linear;
      LinearLayout cgscLinear = rootView.findViewById(id);
      if (cgscLinear == null) {
        break missingId;
      }

      id = R.id.dsc_more_btn;
      LinearLayout dscMoreBtn = rootView.findViewById(id);
      if (dscMoreBtn == null) {
        break missingId;
      }

      id = R.id.dsc_zssp_title;
      TextView dscZsspTitle = rootView.findViewById(id);
      if (dscZsspTitle == null) {
        break missingId;
      }

      id = R.id.dsl_market;
      LinearLayout dslMarket = rootView.findViewById(id);
      if (dslMarket == null) {
        break missingId;
      }

      id = R.id.dsl_scroll;
      PageScrollView dslScroll = rootView.findViewById(id);
      if (dslScroll == null) {
        break missingId;
      }

      id = R.id.dslsc_more_btn;
      LinearLayout dslscMoreBtn = rootView.findViewById(id);
      if (dslscMoreBtn == null) {
        break missingId;
      }

      id = R.id.dslsc_zssp_title;
      TextView dslscZsspTitle = rootView.findViewById(id);
      if (dslscZsspTitle == null) {
        break missingId;
      }

      id = R.id.east_market;
      LinearLayout eastMarket = rootView.findViewById(id);
      if (eastMarket == null) {
        break missingId;
      }

      id = R.id.east_scroll;
      PageScrollView eastScroll = rootView.findViewById(id);
      if (eastScroll == null) {
        break missingId;
      }

      id = R.id.fabric_linear;
      LinearLayout fabricLinear = rootView.findViewById(id);
      if (fabricLinear == null) {
        break missingId;
      }

      id = R.id.fl_linear;
      LinearLayout flLinear = rootView.findViewById(id);
      if (flLinear == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = rootView.findViewById(id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.jf_linear;
      LinearLayout jfLinear = rootView.findViewById(id);
      if (jfLinear == null) {
        break missingId;
      }

      id = R.id.jg_linear;
      LinearLayout jgLinear = rootView.findViewById(id);
      if (jgLinear == null) {
        break missingId;
      }

      id = R.id.lh_market;
      LinearLayout lhMarket = rootView.findViewById(id);
      if (lhMarket == null) {
        break missingId;
      }

      id = R.id.lh_scroll;
      PageScrollView lhScroll = rootView.findViewById(id);
      if (lhScroll == null) {
        break missingId;
      }

      id = R.id.lhsc_more_btn;
      LinearLayout lhscMoreBtn = rootView.findViewById(id);
      if (lhscMoreBtn == null) {
        break missingId;
      }

      id = R.id.lhsc_zssp_title;
      TextView lhscZsspTitle = rootView.findViewById(id);
      if (lhscZsspTitle == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = rootView.findViewById(id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = rootView.findViewById(id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_ms;
      LinearLayout llMs = rootView.findViewById(id);
      if (llMs == null) {
        break missingId;
      }

      id = R.id.ll_xh;
      LinearLayout llXh = rootView.findViewById(id);
      if (llXh == null) {
        break missingId;
      }

      id = R.id.lsc_more_btn;
      LinearLayout lscMoreBtn = rootView.findViewById(id);
      if (lscMoreBtn == null) {
        break missingId;
      }

      id = R.id.lsc_zssp_title;
      TextView lscZsspTitle = rootView.findViewById(id);
      if (lscZsspTitle == null) {
        break missingId;
      }

      id = R.id.marquee_v;
      UPMarqueeView marqueeV = rootView.findViewById(id);
      if (marqueeV == null) {
        break missingId;
      }

      id = R.id.marquee_v_park;
      UPMarqueeView marqueeVPark = rootView.findViewById(id);
      if (marqueeVPark == null) {
        break missingId;
      }

      id = R.id.mlsy_linear;
      LinearLayout mlsyLinear = rootView.findViewById(id);
      if (mlsyLinear == null) {
        break missingId;
      }

      id = R.id.more_linear;
      LinearLayout moreLinear = rootView.findViewById(id);
      if (moreLinear == null) {
        break missingId;
      }

      // The appcompat Toolbar type from the field applies here: an element of another Toolbar
      // class fails at this assignment rather than being reported as missing.
      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.north_market;
      LinearLayout northMarket = rootView.findViewById(id);
      if (northMarket == null) {
        break missingId;
      }

      id = R.id.north_scroll;
      PageScrollView northScroll = rootView.findViewById(id);
      if (northScroll == null) {
        break missingId;
      }

      id = R.id.num_blsc_tv;
      TextView numBlscTv = rootView.findViewById(id);
      if (numBlscTv == null) {
        break missingId;
      }

      id = R.id.num_bsc_tv;
      TextView numBscTv = rootView.findViewById(id);
      if (numBscTv == null) {
        break missingId;
      }

      id = R.id.num_dsc_tv;
      TextView numDscTv = rootView.findViewById(id);
      if (numDscTv == null) {
        break missingId;
      }

      id = R.id.num_dslsc_tv;
      TextView numDslscTv = rootView.findViewById(id);
      if (numDslscTv == null) {
        break missingId;
      }

      id = R.id.num_lhsc_tv;
      TextView numLhscTv = rootView.findViewById(id);
      if (numLhscTv == null) {
        break missingId;
      }

      id = R.id.num_lsc_tv;
      TextView numLscTv = rootView.findViewById(id);
      if (numLscTv == null) {
        break missingId;
      }

      id = R.id.num_pbsc_tv;
      TextView numPbscTv = rootView.findViewById(id);
      if (numPbscTv == null) {
        break missingId;
      }

      id = R.id.num_thsc_tv;
      TextView numThscTv = rootView.findViewById(id);
      if (numThscTv == null) {
        break missingId;
      }

      id = R.id.old_market;
      LinearLayout oldMarket = rootView.findViewById(id);
      if (oldMarket == null) {
        break missingId;
      }

      id = R.id.old_scroll;
      PageScrollView oldScroll = rootView.findViewById(id);
      if (oldScroll == null) {
        break missingId;
      }

      id = R.id.pager_fl;
      FrameLayout pagerFl = rootView.findViewById(id);
      if (pagerFl == null) {
        break missingId;
      }

      id = R.id.pb_linear;
      LinearLayout pbLinear = rootView.findViewById(id);
      if (pbLinear == null) {
        break missingId;
      }

      id = R.id.pb_market;
      LinearLayout pbMarket = rootView.findViewById(id);
      if (pbMarket == null) {
        break missingId;
      }

      id = R.id.pb_scroll;
      PageScrollView pbScroll = rootView.findViewById(id);
      if (pbScroll == null) {
        break missingId;
      }

      id = R.id.pbsc_more_btn;
      LinearLayout pbscMoreBtn = rootView.findViewById(id);
      if (pbscMoreBtn == null) {
        break missingId;
      }

      id = R.id.pbsc_zssp_title;
      TextView pbscZsspTitle = rootView.findViewById(id);
      if (pbscZsspTitle == null) {
        break missingId;
      }

      id = R.id.refresh;
      VerticalSwipeRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_market_park;
      RelativeLayout rlMarketPark = rootView.findViewById(id);
      if (rlMarketPark == null) {
        break missingId;
      }

      id = R.id.scan_linear;
      LinearLayout scanLinear = rootView.findViewById(id);
      if (scanLinear == null) {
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

      id = R.id.th_market;
      LinearLayout thMarket = rootView.findViewById(id);
      if (thMarket == null) {
        break missingId;
      }

      id = R.id.th_scroll;
      PageScrollView thScroll = rootView.findViewById(id);
      if (thScroll == null) {
        break missingId;
      }

      id = R.id.thsc_more_btn;
      LinearLayout thscMoreBtn = rootView.findViewById(id);
      if (thscMoreBtn == null) {
        break missingId;
      }

      id = R.id.thsc_zssp_title;
      TextView thscZsspTitle = rootView.findViewById(id);
      if (thscZsspTitle == null) {
        break missingId;
      }

      id = R.id.title_blsc;
      TextView titleBlsc = rootView.findViewById(id);
      if (titleBlsc == null) {
        break missingId;
      }

      id = R.id.title_bsc;
      TextView titleBsc = rootView.findViewById(id);
      if (titleBsc == null) {
        break missingId;
      }

      id = R.id.title_dsc;
      TextView titleDsc = rootView.findViewById(id);
      if (titleDsc == null) {
        break missingId;
      }

      id = R.id.title_dslsc;
      TextView titleDslsc = rootView.findViewById(id);
      if (titleDslsc == null) {
        break missingId;
      }

      id = R.id.title_lhsc;
      TextView titleLhsc = rootView.findViewById(id);
      if (titleLhsc == null) {
        break missingId;
      }

      id = R.id.title_linear_blsc;
      LinearLayout titleLinearBlsc = rootView.findViewById(id);
      if (titleLinearBlsc == null) {
        break missingId;
      }

      id = R.id.title_linear_bsc;
      LinearLayout titleLinearBsc = rootView.findViewById(id);
      if (titleLinearBsc == null) {
        break missingId;
      }

      id = R.id.title_linear_dsc;
      LinearLayout titleLinearDsc = rootView.findViewById(id);
      if (titleLinearDsc == null) {
        break missingId;
      }

      id = R.id.title_linear_dslsc;
      LinearLayout titleLinearDslsc = rootView.findViewById(id);
      if (titleLinearDslsc == null) {
        break missingId;
      }

      id = R.id.title_linear_lhsc;
      LinearLayout titleLinearLhsc = rootView.findViewById(id);
      if (titleLinearLhsc == null) {
        break missingId;
      }

      id = R.id.title_linear_lsc;
      LinearLayout titleLinearLsc = rootView.findViewById(id);
      if (titleLinearLsc == null) {
        break missingId;
      }

      id = R.id.title_linear_pbsc;
      LinearLayout titleLinearPbsc = rootView.findViewById(id);
      if (titleLinearPbsc == null) {
        break missingId;
      }

      id = R.id.title_linear_thsc;
      LinearLayout titleLinearThsc = rootView.findViewById(id);
      if (titleLinearThsc == null) {
        break missingId;
      }

      id = R.id.title_lsc;
      TextView titleLsc = rootView.findViewById(id);
      if (titleLsc == null) {
        break missingId;
      }

      id = R.id.title_pbsc;
      TextView titlePbsc = rootView.findViewById(id);
      if (titlePbsc == null) {
        break missingId;
      }

      id = R.id.title_thsc;
      TextView titleThsc = rootView.findViewById(id);
      if (titleThsc == null) {
        break missingId;
      }

      // This is the one lookup typed as plain View, so no type mismatch can occur for v_status;
      // only its absence can stop the block.
      id = R.id.v_status;
      View vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ImageCycleView viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wl_linear;
      LinearLayout wlLinear = rootView.findViewById(id);
      if (wlLinear == null) {
        break missingId;
      }

      id = R.id.yl_linear;
      LinearLayout ylLinear = rootView.findViewById(id);
      if (ylLinear == null) {
        break missingId;
      }

      // zrzz_linear is the last id checked. Reaching the return below means every lookup found a
      // view.
      id = R.id.zrzz_linear;
      LinearLayout zrzzLinear = rootView.findViewById(id);
      if (zrzzLinear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here. A root of another type throws
      // ClassCastException even though every child was found. The argument order mirrors the
      // constructor's parameters one to one.
      return new FragmentMainBinding((LinearLayout) rootView, banner1Img, banner2Img, banner3Img,
          bannerLinear, blMarket, blScroll, blscMoreBtn, blscZsspTitle, bscMoreBtn, bscZsspTitle,
          cameraImg, cartImg, cartLinear, cgscImg, cgscLinear, dscMoreBtn, dscZsspTitle, dslMarket,
          dslScroll, dslscMoreBtn, dslscZsspTitle, eastMarket, eastScroll, fabricLinear, flLinear,
          ivLive, jfLinear, jgLinear, lhMarket, lhScroll, lhscMoreBtn, lhscZsspTitle, llGoods,
          llInfo, llLive, llMs, llXh, lscMoreBtn, lscZsspTitle, marqueeV, marqueeVPark, mlsyLinear,
          moreLinear, myToolbar, northMarket, northScroll, numBlscTv, numBscTv, numDscTv, numDslscTv,
          numLhscTv, numLscTv, numPbscTv, numThscTv, oldMarket, oldScroll, pagerFl, pbLinear,
          pbMarket, pbScroll, pbscMoreBtn, pbscZsspTitle, refresh, rlMarketPark, scanLinear,
          searchEt, searchTitleLayout, thMarket, thScroll, thscMoreBtn, thscZsspTitle, titleBlsc,
          titleBsc, titleDsc, titleDslsc, titleLhsc, titleLinearBlsc, titleLinearBsc,
          titleLinearDsc, titleLinearDslsc, titleLinearLhsc, titleLinearLsc, titleLinearPbsc,
          titleLinearThsc, titleLsc, titlePbsc, titleThsc, vStatus, viewpager, wlLinear, ylLinear,
          zrzzLinear);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the view. An id that is not a known resource would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so no binding object is returned on this path. A caller that
    // catches it receives no half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
