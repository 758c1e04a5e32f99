/*
 * Gives typed access to the sixteen views of the physical_market_skeleton_market_detail layout,
 * whose root is a LinearLayout: frame, relative and image views, text views, and one
 * ScrollGridView from the com.midarel.lib.ui.widget package. Creation runs through inflate, which
 * always delegates to bind, or through bind alone for a view that already exists. bind verifies
 * every view in field order and throws on the first absence, so no holder is built with a missing
 * view.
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
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.ScrollGridView;
import com.midarel.physical.market.R;

public final class PhysicalMarketSkeletonMarketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flProSearch;

  @NonNull
  public final FrameLayout flShopSearch;

  @NonNull
  public final ScrollGridView gd;

  @NonNull
  public final ImageView imgGoCall;

  @NonNull
  public final ImageView imgGoThere;

  @NonNull
  public final ImageView imgMarket;

  @NonNull
  public final ImageView imgVr;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout rlMarketPhone;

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

  private PhysicalMarketSkeletonMarketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flProSearch, @NonNull FrameLayout flShopSearch,
      @NonNull ScrollGridView gd, @NonNull ImageView imgGoCall, @NonNull ImageView imgGoThere,
      @NonNull ImageView imgMarket, @NonNull ImageView imgVr, @NonNull RelativeLayout rlDesc,
      @NonNull RelativeLayout rlMarketPhone, @NonNull TextView tvAddress, @NonNull TextView tvDesc,
      @NonNull TextView tvPhoneNo, @NonNull TextView tvTitleAddress, @NonNull TextView tvTitleMap,
      @NonNull TextView tvTitleMarketDesc, @NonNull TextView tvTitleMarketPhone) {
    this.rootView = rootView;
    this.flProSearch = flProSearch;
    this.flShopSearch = flShopSearch;
    this.gd = gd;
    this.imgGoCall = imgGoCall;
    this.imgGoThere = imgGoThere;
    this.imgMarket = imgMarket;
    this.imgVr = imgVr;
    this.rlDesc = rlDesc;
    this.rlMarketPhone = rlMarketPhone;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvPhoneNo = tvPhoneNo;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleMap = tvTitleMap;
    this.tvTitleMarketDesc = tvTitleMarketDesc;
    this.tvTitleMarketPhone = tvTitleMarketPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketSkeletonMarketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketSkeletonMarketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind must receive;
    // parent, if any, only shapes the layout params, and attaching by hand below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.physical_market_skeleton_market_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketSkeletonMarketDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in the order of the fields; each sets id first, so a break leaves id on
    // the first missing view and skips every lookup after it; for example, a layout missing only
    // rl_desc throws naming rl_desc, and the lookups from rl_market_phone onward never run.
    missingId: {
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

      id = R.id.gd;
      // Assigning the found view to a typed variable casts it, so a view with this id but of
      // another class throws ClassCastException instead of taking the missing-view path.
      ScrollGridView gd = rootView.findViewById(id);
      if (gd == null) {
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

      id = R.id.img_vr;
      ImageView imgVr = rootView.findViewById(id);
      if (imgVr == null) {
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

      id = R.id.tv_address;
      // Ids are searched only within rootView's subtree, so a view with the same id outside this
      // tree is never returned.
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

      // The root cast to LinearLayout comes after all lookups, so a wrong root type surfaces only
      // once every view has been found.
      return new PhysicalMarketSkeletonMarketDetailBinding((LinearLayout) rootView, flProSearch,
          flShopSearch, gd, imgGoCall, imgGoThere, imgMarket, imgVr, rlDesc, rlMarketPhone,
          tvAddress, tvDesc, tvPhoneNo, tvTitleAddress, tvTitleMap, tvTitleMarketDesc,
          tvTitleMarketPhone);
    }
    // Only reached through a break; the id is turned into its full resource name for the message,
    // and an id the resources do not know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
