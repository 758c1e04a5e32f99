/*
 * Gives typed, final references to the twenty-four views of the
 * physical_market_activity_market_detail layout, whose top view is a RelativeLayout. Inflation
 * goes through either inflate overload into bind; bind can also wrap a tree inflated elsewhere.
 * bind resolves each id in turn, stops at the first one it cannot find and throws with that id's
 * resource name, and only when all are present does it call the private constructor. Several ids,
 * such as back_img and my_toolbar, are also used by the floor binding, but each binding searches
 * only inside its own root, so they do not clash.
 */
package com.midarel.physical.market.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.physical.market.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * One instance wraps exactly one inflated tree; getRoot returns that tree's top view.
 */
public final class PhysicalMarketActivityMarketDetailBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the passed root to it; a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout flProSearch;

  @NonNull
  public final FrameLayout flShopSearch;

  /**
   * Declared as the imported ScrollGridView, so the view with id gd must be that class or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final ScrollGridView gd;

  /**
   * GifImageView comes from the imported gif library; as with every field, the layout must declare
   * a compatible class for the assignment in bind.
   */
  @NonNull
  public final GifImageView gifVoice;

  @NonNull
  public final ImageView imgGoCall;

  @NonNull
  public final ImageView imgGoThere;

  @NonNull
  public final ImageView imgMarket;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView imgVr;

  @NonNull
  public final LinearLayout llSkeleton;

  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final ImageView rightSearch;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlMarketPhone;

  @NonNull
  public final RelativeLayout searchTitleLayout;

  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhoneNo;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleMap;

  @NonNull
  public final TextView tvTitleMarketDesc;

  @NonNull
  public final TextView tvTitleMarketPhone;

  /**
   * Private so that every instance has passed bind's checks, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private PhysicalMarketActivityMarketDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull FrameLayout flProSearch,
      @NonNull FrameLayout flShopSearch, @NonNull ScrollGridView gd,
      @NonNull GifImageView gifVoice, @NonNull ImageView imgGoCall, @NonNull ImageView imgGoThere,
      @NonNull ImageView imgMarket, @NonNull ImageView imgVoice, @NonNull ImageView imgVr,
      @NonNull LinearLayout llSkeleton, @NonNull Toolbar myToolbar, @NonNull ImageView rightSearch,
      @NonNull RelativeLayout rlDesc, @NonNull RelativeLayout rlMarketPhone,
      @NonNull RelativeLayout searchTitleLayout, @NonNull TextView toolbarMidTv,
      @NonNull TextView tvAddress, @NonNull TextView tvDesc, @NonNull TextView tvPhoneNo,
      @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleMap,
      @NonNull TextView tvTitleMarketDesc, @NonNull TextView tvTitleMarketPhone) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.flProSearch = flProSearch;
    this.flShopSearch = flShopSearch;
    this.gd = gd;
    this.gifVoice = gifVoice;
    this.imgGoCall = imgGoCall;
    this.imgGoThere = imgGoThere;
    this.imgMarket = imgMarket;
    this.imgVoice = imgVoice;
    this.imgVr = imgVr;
    this.llSkeleton = llSkeleton;
    this.myToolbar = myToolbar;
    this.rightSearch = rightSearch;
    this.rlDesc = rlDesc;
    this.rlMarketPhone = rlMarketPhone;
    this.searchTitleLayout = searchTitleLayout;
    this.toolbarMidTv = toolbarMidTv;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvPhoneNo = tvPhoneNo;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleMap = tvTitleMap;
    this.tvTitleMarketDesc = tvTitleMarketDesc;
    this.tvTitleMarketPhone = tvTitleMarketPhone;
  }

  /**
   * Returns the same root object that bind received, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For detached use, equivalent to inflating with a null parent and no attaching.
   */
  @NonNull
  public static PhysicalMarketActivityMarketDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is allowed to be null only while attachToParent is false; true with a null parent fails
   * at addView.
   */
  @NonNull
  public static PhysicalMarketActivityMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the layout's own root instead of parent, while
    // parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.physical_market_activity_market_detail, parent, false);
    // Attaching manually after inflation keeps root as the inflated RelativeLayout that bind
    // expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view at or above the layout's root works for the lookups, but the constructor call casts
   * rootView to RelativeLayout, so it must be the root itself.
   */
  @NonNull
  public static PhysicalMarketActivityMarketDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The block cannot fall through: its last statement returns, so code after it runs only when a
    // break fired.
    missingId: {
      // Each step first stores the id, then looks it up, so at a break id names exactly the view
      // that was not found.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.fl_pro_search;
      FrameLayout flProSearch = rootView.findViewById(id);
      if (flProSearch == null) {
        break missingId;
      }

      id = R.id.fl_shop_search;
      FrameLayout flShopSearch = rootView.findViewById(id);
      if (flShopSearch == null) {
        break missingId;
      }

      // With twenty-four lookups, a layout that drops several ids reports only the earliest in
      // this order. For example, if gd and tv_desc are both absent, the first four steps succeed,
      // the fourth breaks on gd, and tv_desc is never checked.
      id = R.id.gd;
      ScrollGridView gd = rootView.findViewById(id);
      if (gd == null) {
        break missingId;
      }

      // Like every lookup here, this assignment casts the result, so a view of the wrong class
      // fails with ClassCastException rather than a null check.
      id = R.id.gif_voice;
      GifImageView gifVoice = rootView.findViewById(id);
      if (gifVoice == null) {
        break missingId;
      }

      id = R.id.img_go_call;
      ImageView imgGoCall = rootView.findViewById(id);
      if (imgGoCall == null) {
        break missingId;
      }

      id = R.id.img_go_there;
      ImageView imgGoThere = rootView.findViewById(id);
      if (imgGoThere == null) {
        break missingId;
      }

      id = R.id.img_market;
      ImageView imgMarket = rootView.findViewById(id);
      if (imgMarket == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = rootView.findViewById(id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.img_vr;
      ImageView imgVr = rootView.findViewById(id);
      if (imgVr == null) {
        break missingId;
      }

      id = R.id.ll_skeleton;
      LinearLayout llSkeleton = rootView.findViewById(id);
      if (llSkeleton == null) {
        break missingId;
      }

      // Shares its id name with the floor binding; the search stays inside this rootView, so a
      // matching view elsewhere is never returned.
      id = R.id.my_toolbar;
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.right_search;
      ImageView rightSearch = rootView.findViewById(id);
      if (rightSearch == null) {
        break missingId;
      }

      id = R.id.rl_desc;
      RelativeLayout rlDesc = rootView.findViewById(id);
      if (rlDesc == null) {
        break missingId;
      }

      id = R.id.rl_market_phone;
      RelativeLayout rlMarketPhone = rootView.findViewById(id);
      if (rlMarketPhone == null) {
        break missingId;
      }

      id = R.id.search_title_layout;
      RelativeLayout searchTitleLayout = rootView.findViewById(id);
      if (searchTitleLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = rootView.findViewById(id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_no;
      TextView tvPhoneNo = rootView.findViewById(id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      id = R.id.tv_title_address;
      TextView tvTitleAddress = rootView.findViewById(id);
      if (tvTitleAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_map;
      TextView tvTitleMap = rootView.findViewById(id);
      if (tvTitleMap == null) {
        break missingId;
      }

      id = R.id.tv_title_market_desc;
      TextView tvTitleMarketDesc = rootView.findViewById(id);
      if (tvTitleMarketDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_market_phone;
      TextView tvTitleMarketPhone = rootView.findViewById(id);
      if (tvTitleMarketPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-four views were found, so every constructor argument is
      // non-null.
      return new PhysicalMarketActivityMarketDetailBinding((RelativeLayout) rootView, backImg,
          flProSearch, flShopSearch, gd, gifVoice, imgGoCall, imgGoThere, imgMarket, imgVoice,
          imgVr, llSkeleton, myToolbar, rightSearch, rlDesc, rlMarketPhone, searchTitleLayout,
          toolbarMidTv, tvAddress, tvDesc, tvPhoneNo, tvTitleAddress, tvTitleMap, tvTitleMarketDesc,
          tvTitleMarketPhone);
    }
    // Converts the stored id of the failed lookup to its full resource name so the message
    // identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
