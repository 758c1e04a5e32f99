/*
 * Gives typed access to the views of the market_activity_intro layout, whose root is a
 * RelativeLayout. The two inflate overloads build the view tree from
 * R.layout.market_activity_intro and hand its root to bind. bind resolves twenty-six child views
 * by id and passes them, with the root, to the private constructor. A binding is created only
 * after every lookup has succeeded, so each public field refers to a live view of that one tree.
 * Nothing is cached: each inflate call builds a new tree, and each bind call wraps the given tree
 * in a new binding object.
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
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.common.media.imagepicker.view.ViewPagerFixed;
import com.midarel.yft.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot without knowing
 * this layout's fields.
 */
public final class MarketActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMainVideoClose;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFloor;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LinearLayout llVideoImage;

  @NonNull
  public final LinearLayout llZs;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlMainVideo;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvMainVideoNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View vDotImage;

  @NonNull
  public final View vDotVideo;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final ViewPagerFixed vp2;

  private MarketActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgMainVideoClose, @NonNull ImageView ivBack, @NonNull ImageView ivFloor,
      @NonNull LinearLayout llImage, @NonNull LinearLayout llLook, @NonNull LinearLayout llMid,
      @NonNull LinearLayout llVideo, @NonNull LinearLayout llVideoImage,
      @NonNull LinearLayout llZs, @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlCall,
      @NonNull RelativeLayout rlImage, @NonNull RelativeLayout rlMainVideo,
      @NonNull RelativeLayout rlOpen, @NonNull RelativeLayout rlTop, @NonNull TextView tvAddress,
      @NonNull TextView tvImage, @NonNull TextView tvMainVideoNum, @NonNull TextView tvOpen,
      @NonNull TextView tvTel, @NonNull TextView tvTitle, @NonNull TextView tvVideo,
      @NonNull View vDotImage, @NonNull View vDotVideo, @NonNull ViewPager vp,
      @NonNull ViewPagerFixed vp2) {
    this.rootView = rootView;
    this.imgMainVideoClose = imgMainVideoClose;
    this.ivBack = ivBack;
    this.ivFloor = ivFloor;
    this.llImage = llImage;
    this.llLook = llLook;
    this.llMid = llMid;
    this.llVideo = llVideo;
    this.llVideoImage = llVideoImage;
    this.llZs = llZs;
    this.rlAddress = rlAddress;
    this.rlCall = rlCall;
    this.rlImage = rlImage;
    this.rlMainVideo = rlMainVideo;
    this.rlOpen = rlOpen;
    this.rlTop = rlTop;
    this.tvAddress = tvAddress;
    this.tvImage = tvImage;
    this.tvMainVideoNum = tvMainVideoNum;
    this.tvOpen = tvOpen;
    this.tvTel = tvTel;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.vDotImage = vDotImage;
    this.vDotVideo = vDotVideo;
    this.vp = vp;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no container to resolve against
    // and are dropped by LayoutInflater; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so parent is used only to build layout
    // parameters and the returned view is the layout's own root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.market_activity_intro, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketActivityIntroBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming exactly the view that
    // was not found; lookups run in this fixed order, so if both ll_look and tv_tel are absent
    // only ll_look is reported.
    missingId: {
      id = R.id.img_main_video_close;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing carries the id; a view found with this id but of another
      // class fails the assignment with ClassCastException instead.
      ImageView imgMainVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (imgMainVideoClose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_floor;
      ImageView ivFloor = ViewBindings.findChildViewById(rootView, id);
      if (ivFloor == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.ll_look;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.ll_video_image;
      LinearLayout llVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (llVideoImage == null) {
        break missingId;
      }

      id = R.id.ll_zs;
      LinearLayout llZs = ViewBindings.findChildViewById(rootView, id);
      if (llZs == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_call;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_main_video;
      RelativeLayout rlMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlMainVideo == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_main_video_num;
      TextView tvMainVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.v_dot_image;
      View vDotImage = ViewBindings.findChildViewById(rootView, id);
      if (vDotImage == null) {
        break missingId;
      }

      id = R.id.v_dot_video;
      View vDotVideo = ViewBindings.findChildViewById(rootView, id);
      if (vDotVideo == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vp_2;
      ViewPagerFixed vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException even after all twenty-six lookups have succeeded.
      return new MarketActivityIntroBinding((RelativeLayout) rootView, imgMainVideoClose, ivBack,
          ivFloor, llImage, llLook, llMid, llVideo, llVideoImage, llZs, rlAddress, rlCall, rlImage,
          rlMainVideo, rlOpen, rlTop, tvAddress, tvImage, tvMainVideoNum, tvOpen, tvTel, tvTitle,
          tvVideo, vDotImage, vDotVideo, vp, vp2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing tv_tel yields a message ending in id/tv_tel.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block; binding is all or nothing
    // and no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
