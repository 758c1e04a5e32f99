/*
 * Builds a typed holder for one inflated layout. Both inflate overloads end in bind, which looks
 * up 47 child views in a fixed order and only then calls the private constructor. bind stops at
 * the first id it cannot find and throws a NullPointerException that names that id. An instance
 * therefore exists only when every view was found with the expected type. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.midarel.trade.databinding;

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

import com.cn.elvilix.module.base.vp.BigImageAndVideoVp;
import com.cn.elvilix.module.base.vp.SmallImageAndVideoVp;
import com.midarel.trade.R;

/**
 * Views of the fl_activity_purchase_order_detail_for_support layout, found by id.
 */
public final class FlActivityPurchaseOrderDetailForSupportBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns it with its LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from the base module. The generic lookup in bind casts to it, so a view of
   * another class under this id fails with a ClassCastException.
   */
  @NonNull
  public final BigImageAndVideoVp bvp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final ImageView ivTextile;

  /**
   * As with every field, this one is final and assigned once in the constructor, so it keeps
   * pointing at the view found by bind.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llSendMsg;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlComponent;

  @NonNull
  public final RelativeLayout rlGrammage;

  @NonNull
  public final RelativeLayout rlLarghezza;

  @NonNull
  public final RelativeLayout rlMakeType;

  @NonNull
  public final RelativeLayout rlNickname;

  @NonNull
  public final RelativeLayout rlPrice;

  /**
   * A base-module widget like bvp; bind looks it up and checks it exactly as it does the platform
   * views.
   */
  @NonNull
  public final SmallImageAndVideoVp svp;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvComponent;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGrammage;

  @NonNull
  public final TextView tvLarghezza;

  @NonNull
  public final TextView tvMakeType;

  @NonNull
  public final TextView tvNicknameValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  /**
   * TextView fields accept a TextView or any subclass at their id; any other class throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellerIndate;

  @NonNull
  public final TextView tvSellerNum;

  @NonNull
  public final TextView tvSellerRequire;

  @NonNull
  public final TextView tvSellerTitle;

  @NonNull
  public final TextView tvSnathOrder;

  /**
   * vDot and vStatus are typed as plain View, so any view class under their ids is accepted, as
   * long as the id is present.
   */
  @NonNull
  public final View vDot;

  @NonNull
  public final View vStatus;

  /**
   * Private, so every instance comes from bind. The parameters arrive in the order bind found
   * them, and they are stored here without further checks.
   */
  private FlActivityPurchaseOrderDetailForSupportBinding(@NonNull LinearLayout rootView,
      @NonNull BigImageAndVideoVp bvp, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivMore, @NonNull ImageView ivSend, @NonNull ImageView ivShare,
      @NonNull ImageView ivStar, @NonNull ImageView ivStatus, @NonNull ImageView ivStatus2,
      @NonNull ImageView ivTextile, @NonNull LinearLayout ll, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llParam, @NonNull LinearLayout llPhone, @NonNull LinearLayout llSendMsg,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlArea,
      @NonNull RelativeLayout rlCall, @NonNull RelativeLayout rlColor,
      @NonNull RelativeLayout rlComponent, @NonNull RelativeLayout rlGrammage,
      @NonNull RelativeLayout rlLarghezza, @NonNull RelativeLayout rlMakeType,
      @NonNull RelativeLayout rlNickname, @NonNull RelativeLayout rlPrice,
      @NonNull SmallImageAndVideoVp svp, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvCall, @NonNull TextView tvCollect, @NonNull TextView tvColor,
      @NonNull TextView tvComponent, @NonNull TextView tvDone, @NonNull TextView tvGrammage,
      @NonNull TextView tvLarghezza, @NonNull TextView tvMakeType,
      @NonNull TextView tvNicknameValue, @NonNull TextView tvPhone, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPrice, @NonNull TextView tvSellerIndate, @NonNull TextView tvSellerNum,
      @NonNull TextView tvSellerRequire, @NonNull TextView tvSellerTitle,
      @NonNull TextView tvSnathOrder, @NonNull View vDot, @NonNull View vStatus) {
    this.rootView = rootView;
    this.bvp = bvp;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivMore = ivMore;
    this.ivSend = ivSend;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.ivStatus = ivStatus;
    this.ivStatus2 = ivStatus2;
    this.ivTextile = ivTextile;
    this.ll = ll;
    this.llCall = llCall;
    this.llParam = llParam;
    this.llPhone = llPhone;
    this.llSendMsg = llSendMsg;
    this.rlAddress = rlAddress;
    this.rlArea = rlArea;
    this.rlCall = rlCall;
    this.rlColor = rlColor;
    this.rlComponent = rlComponent;
    this.rlGrammage = rlGrammage;
    this.rlLarghezza = rlLarghezza;
    this.rlMakeType = rlMakeType;
    this.rlNickname = rlNickname;
    this.rlPrice = rlPrice;
    this.svp = svp;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCall = tvCall;
    this.tvCollect = tvCollect;
    this.tvColor = tvColor;
    this.tvComponent = tvComponent;
    this.tvDone = tvDone;
    this.tvGrammage = tvGrammage;
    this.tvLarghezza = tvLarghezza;
    this.tvMakeType = tvMakeType;
    this.tvNicknameValue = tvNicknameValue;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPrice = tvPrice;
    this.tvSellerIndate = tvSellerIndate;
    this.tvSellerNum = tvSellerNum;
    this.tvSellerRequire = tvSellerRequire;
    this.tvSellerTitle = tvSellerTitle;
    this.tvSnathOrder = tvSnathOrder;
    this.vDot = vDot;
    this.vStatus = vStatus;
  }

  /**
   * Returns the view that was passed to bind, typed as LinearLayout through the covariant return
   * allowed by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static FlActivityPurchaseOrderDetailForSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise addView throws.
   */
  @NonNull
  public static FlActivityPurchaseOrderDetailForSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fl_activity_purchase_order_detail_for_support, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root, which is what bind
    // has to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything, so it can wrap a view tree that was inflated elsewhere, as long as
   * that tree holds all the required ids.
   */
  @NonNull
  public static FlActivityPurchaseOrderDetailForSupportBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id whose lookup failed.
    int id;
    // Labeled block: every failed check breaks out of it to the throw below, skipping the return.
    missingId: {
      id = R.id.bvp;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      BigImageAndVideoVp bvp = ViewBindings.findChildViewById(rootView, id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.iv_textile;
      ImageView ivTextile = ViewBindings.findChildViewById(rootView, id);
      if (ivTextile == null) {
        break missingId;
      }

      // The checks run in this block's fixed order. When several ids are absent, the exception
      // names only the earliest one; for example, ll is reported before ll_call.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_param;
      LinearLayout llParam = ViewBindings.findChildViewById(rootView, id);
      if (llParam == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_send_msg;
      LinearLayout llSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSendMsg == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.rl_call;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rl_color;
      RelativeLayout rlColor = ViewBindings.findChildViewById(rootView, id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.rl_component;
      RelativeLayout rlComponent = ViewBindings.findChildViewById(rootView, id);
      if (rlComponent == null) {
        break missingId;
      }

      id = R.id.rl_grammage;
      RelativeLayout rlGrammage = ViewBindings.findChildViewById(rootView, id);
      if (rlGrammage == null) {
        break missingId;
      }

      id = R.id.rl_larghezza;
      RelativeLayout rlLarghezza = ViewBindings.findChildViewById(rootView, id);
      if (rlLarghezza == null) {
        break missingId;
      }

      id = R.id.rl_make_type;
      RelativeLayout rlMakeType = ViewBindings.findChildViewById(rootView, id);
      if (rlMakeType == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      // svp is found the same way as the platform views, and its type is checked only by the cast
      // on assignment.
      id = R.id.svp;
      SmallImageAndVideoVp svp = ViewBindings.findChildViewById(rootView, id);
      if (svp == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_component;
      TextView tvComponent = ViewBindings.findChildViewById(rootView, id);
      if (tvComponent == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_grammage;
      TextView tvGrammage = ViewBindings.findChildViewById(rootView, id);
      if (tvGrammage == null) {
        break missingId;
      }

      id = R.id.tv_larghezza;
      TextView tvLarghezza = ViewBindings.findChildViewById(rootView, id);
      if (tvLarghezza == null) {
        break missingId;
      }

      id = R.id.tv_make_type;
      TextView tvMakeType = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeType == null) {
        break missingId;
      }

      id = R.id.tv_nickname_value;
      TextView tvNicknameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameValue == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_seller_indate;
      TextView tvSellerIndate = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerIndate == null) {
        break missingId;
      }

      id = R.id.tv_seller_num;
      TextView tvSellerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerNum == null) {
        break missingId;
      }

      id = R.id.tv_seller_require;
      TextView tvSellerRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerRequire == null) {
        break missingId;
      }

      id = R.id.tv_seller_title;
      TextView tvSellerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerTitle == null) {
        break missingId;
      }

      id = R.id.tv_snath_order;
      TextView tvSnathOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSnathOrder == null) {
        break missingId;
      }

      // A View-typed lookup such as v_dot only needs the id to be present.
      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      // Last of the 47 checks; getting past it means every required view was found.
      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root class throws
      // ClassCastException here, even after every lookup has passed.
      return new FlActivityPurchaseOrderDetailForSupportBinding((LinearLayout) rootView, bvp,
          ivBack, ivCollect, ivMore, ivSend, ivShare, ivStar, ivStatus, ivStatus2, ivTextile, ll,
          llCall, llParam, llPhone, llSendMsg, rlAddress, rlArea, rlCall, rlColor, rlComponent,
          rlGrammage, rlLarghezza, rlMakeType, rlNickname, rlPrice, svp, tvAddress, tvArea, tvCall,
          tvCollect, tvColor, tvComponent, tvDone, tvGrammage, tvLarghezza, tvMakeType,
          tvNicknameValue, tvPhone, tvPhoneNumber, tvPrice, tvSellerIndate, tvSellerNum,
          tvSellerRequire, tvSellerTitle, tvSnathOrder, vDot, vStatus);
    }
    // Converts the failing id into its full resource name, package:id/name. Example: a missing
    // tv_price gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of either inflate or bind get this exception when the layout lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
