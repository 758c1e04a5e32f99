/*
 * Binds the activity_quote_detail layout, whose RelativeLayout root holds an edit field, a
 * FrameLayout, image views, LinearLayouts, a toolbar, RelativeLayouts, many TextViews and a
 * ViewPagerFixed pager. Both inflate methods end in bind, which looks up each child by id one at a
 * time in a fixed order and keeps them in public final fields. The first lookup that returns null
 * stops binding and throws a NullPointerException naming that id, so any instance returned has
 * every field filled.
 */
package com.midarel.trade.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;
import com.midarel.trade.R;
import com.midarel.uilib.view.TncToolBar2;

public final class ActivityQuoteDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also stored as layoutMain.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final FrameLayout flBtnBottom;

  @NonNull
  public final ImageView imgMainVideoClose;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivOk;

  /**
   * Not found by id: bind assigns the root view here, so layoutMain and getRoot refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTrans;

  @NonNull
  public final TncToolBar2 myToolbar;

  @NonNull
  public final RelativeLayout rlHy;

  @NonNull
  public final RelativeLayout rlMainVideo;

  @NonNull
  public final RelativeLayout rlOwner;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCall2;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComp;

  @NonNull
  public final TextView tvComp1;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMainVideoNum;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvUpate;

  /**
   * Bound from the id vp_2; the field name drops the underscore.
   */
  @NonNull
  public final ViewPagerFixed vp2;

  /**
   * Only bind calls this. Arguments must line up with the fields in order, because many neighbours
   * share a type and a swap such as tvNo with tvNum would still compile.
   */
  private ActivityQuoteDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText et,
      @NonNull FrameLayout flBtnBottom, @NonNull ImageView imgMainVideoClose,
      @NonNull ImageView ivNo, @NonNull ImageView ivOk, @NonNull RelativeLayout layoutMain,
      @NonNull LinearLayout ll, @NonNull LinearLayout llChoose, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llTop, @NonNull LinearLayout llTrans,
      @NonNull TncToolBar2 myToolbar, @NonNull RelativeLayout rlHy,
      @NonNull RelativeLayout rlMainVideo, @NonNull RelativeLayout rlOwner,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress1, @NonNull TextView tvCall,
      @NonNull TextView tvCall2, @NonNull TextView tvChat, @NonNull TextView tvComp,
      @NonNull TextView tvComp1, @NonNull TextView tvContact, @NonNull TextView tvContent,
      @NonNull TextView tvHy, @NonNull TextView tvInfo, @NonNull TextView tvMainVideoNum,
      @NonNull TextView tvNo, @NonNull TextView tvNum, @NonNull TextView tvOk,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvResult,
      @NonNull TextView tvUpate, @NonNull ViewPagerFixed vp2) {
    this.rootView = rootView;
    this.et = et;
    this.flBtnBottom = flBtnBottom;
    this.imgMainVideoClose = imgMainVideoClose;
    this.ivNo = ivNo;
    this.ivOk = ivOk;
    this.layoutMain = layoutMain;
    this.ll = ll;
    this.llChoose = llChoose;
    this.llImage = llImage;
    this.llNum = llNum;
    this.llTop = llTop;
    this.llTrans = llTrans;
    this.myToolbar = myToolbar;
    this.rlHy = rlHy;
    this.rlMainVideo = rlMainVideo;
    this.rlOwner = rlOwner;
    this.rlPrice = rlPrice;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvCall = tvCall;
    this.tvCall2 = tvCall2;
    this.tvChat = tvChat;
    this.tvComp = tvComp;
    this.tvComp1 = tvComp1;
    this.tvContact = tvContact;
    this.tvContent = tvContent;
    this.tvHy = tvHy;
    this.tvInfo = tvInfo;
    this.tvMainVideoNum = tvMainVideoNum;
    this.tvNo = tvNo;
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvResult = tvResult;
    this.tvUpate = tvUpate;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. Adding to the parent is done next, by hand.
    View root = inflater.inflate(R.layout.activity_quote_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuoteDetailBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the id that failed.
    int id;
    // Labeled block: every null check breaks out to the shared throw below and skips the
    // constructor.
    missingId: {
      // et is looked up first, so a layout missing several views reports et before any later one.
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.fl_btn_bottom;
      FrameLayout flBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBtnBottom == null) {
        break missingId;
      }

      id = R.id.img_main_video_close;
      ImageView imgMainVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMainVideoClose == null) {
        break missingId;
      }

      id = R.id.ivNo;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.ivOk;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast directly. This
      // cast runs only after the five lookups above have succeeded, and a root of another type
      // throws ClassCastException here.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      // The cast above set no id, so id is reassigned here before the next check can fail.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llChoose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_trans;
      LinearLayout llTrans = ViewBindings.findChildViewById(rootView, id);
      if (llTrans == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than with the missing-id error.
      id = R.id.my_toolbar;
      TncToolBar2 myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.rl_hy;
      RelativeLayout rlHy = ViewBindings.findChildViewById(rootView, id);
      if (rlHy == null) {
        break missingId;
      }

      id = R.id.rl_main_video;
      RelativeLayout rlMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlMainVideo == null) {
        break missingId;
      }

      id = R.id.rl_owner;
      RelativeLayout rlOwner = ViewBindings.findChildViewById(rootView, id);
      if (rlOwner == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      // Lookups follow the field order, not the screen layout. For example, if both tv_call and
      // tv_phone are absent, the error names tv_call, because it is checked first.
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_call2;
      TextView tvCall2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCall2 == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_comp;
      TextView tvComp = ViewBindings.findChildViewById(rootView, id);
      if (tvComp == null) {
        break missingId;
      }

      id = R.id.tv_comp1;
      TextView tvComp1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComp1 == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hy;
      TextView tvHy = ViewBindings.findChildViewById(rootView, id);
      if (tvHy == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_main_video_num;
      TextView tvMainVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVideoNum == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvUpate;
      TextView tvUpate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpate == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every id above was found.
      id = R.id.vp_2;
      ViewPagerFixed vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time. It is the same object passed in as
      // layoutMain.
      return new ActivityQuoteDetailBinding((RelativeLayout) rootView, et, flBtnBottom,
          imgMainVideoClose, ivNo, ivOk, layoutMain, ll, llChoose, llImage, llNum, llTop, llTrans,
          myToolbar, rlHy, rlMainVideo, rlOwner, rlPrice, tv, tv1, tvAddress, tvAddress1, tvCall,
          tvCall2, tvChat, tvComp, tvComp1, tvContact, tvContent, tvHy, tvInfo, tvMainVideoNum,
          tvNo, tvNum, tvOk, tvPhone, tvPrice, tvResult, tvUpate, vp2);
    }
    // getResourceName turns the stored int id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods that call it
    // declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
