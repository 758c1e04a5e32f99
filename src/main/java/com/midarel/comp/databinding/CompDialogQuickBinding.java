/*
 * Binds the comp_dialog_quick layout: it takes a RelativeLayout root, either inflated here or
 * supplied by the caller, finds each required child by id and returns one object whose public
 * final fields point at those views. Both inflate overloads end in bind, and the private
 * constructor is called only from bind, so every instance has passed bind's null checks.
 * rlCouponConfirmOrder is not a child view: it is the root itself under a second name. When a
 * child is absent, construction stops with an exception that names the first missing id.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;

public final class CompDialogQuickBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the same object as
   * rlCouponConfirmOrder.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPopMenuCart;

  @NonNull
  public final ImageView imgPopMenuFav;

  @NonNull
  public final ImageView imgPopMenuHome;

  @NonNull
  public final ImageView imgPopMenuMsg;

  @NonNull
  public final ImageView imgPopMenuOpinion;

  @NonNull
  public final ImageView imgPopMenuSearch;

  @NonNull
  public final ImageView imgPopMenuService;

  @NonNull
  public final ImageView imgPopMenuTrace;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * bind fills this from the root itself rather than from an id lookup, so it is the same
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final TextView tvNumDot;

  @NonNull
  public final View vMenuStatus;

  private CompDialogQuickBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPopMenuCart, @NonNull ImageView imgPopMenuFav,
      @NonNull ImageView imgPopMenuHome, @NonNull ImageView imgPopMenuMsg,
      @NonNull ImageView imgPopMenuOpinion, @NonNull ImageView imgPopMenuSearch,
      @NonNull ImageView imgPopMenuService, @NonNull ImageView imgPopMenuTrace,
      @NonNull ShapeableImageView iv, @NonNull RelativeLayout rlCouponConfirmOrder,
      @NonNull TextView tvNumDot, @NonNull View vMenuStatus) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPopMenuCart = imgPopMenuCart;
    this.imgPopMenuFav = imgPopMenuFav;
    this.imgPopMenuHome = imgPopMenuHome;
    this.imgPopMenuMsg = imgPopMenuMsg;
    this.imgPopMenuOpinion = imgPopMenuOpinion;
    this.imgPopMenuSearch = imgPopMenuSearch;
    this.imgPopMenuService = imgPopMenuService;
    this.imgPopMenuTrace = imgPopMenuTrace;
    this.iv = iv;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.tvNumDot = tvNumDot;
    this.vMenuStatus = vMenuStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompDialogQuickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent; the caller
    // adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompDialogQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is left
    // to addView. That means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.comp_dialog_quick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first one that returns null, so when several views
   * are absent only the earliest in this order is named.
   */
  @NonNull
  public static CompDialogQuickBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_cart;
      ImageView imgPopMenuCart = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuCart == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_fav;
      ImageView imgPopMenuFav = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuFav == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_home;
      ImageView imgPopMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuHome == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_msg;
      ImageView imgPopMenuMsg = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuMsg == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_opinion;
      ImageView imgPopMenuOpinion = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuOpinion == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_search;
      ImageView imgPopMenuSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuSearch == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_service;
      ImageView imgPopMenuService = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuService == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_trace;
      ImageView imgPopMenuTrace = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuTrace == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a RelativeLayout raises
      // ClassCastException, and tvNumDot and vMenuStatus are never checked.
      RelativeLayout rlCouponConfirmOrder = (RelativeLayout) rootView;

      id = R.id.tv_num_dot;
      TextView tvNumDot = ViewBindings.findChildViewById(rootView, id);
      if (tvNumDot == null) {
        break missingId;
      }

      id = R.id.v_menu_status;
      View vMenuStatus = ViewBindings.findChildViewById(rootView, id);
      if (vMenuStatus == null) {
        break missingId;
      }

      return new CompDialogQuickBinding((RelativeLayout) rootView, imgClose, imgPopMenuCart,
          imgPopMenuFav, imgPopMenuHome, imgPopMenuMsg, imgPopMenuOpinion, imgPopMenuSearch,
          imgPopMenuService, imgPopMenuTrace, iv, rlCouponConfirmOrder, tvNumDot, vMenuStatus);
    }
    // id still holds the value set just before the failed lookup. If img_pop_menu_fav is absent,
    // the first two lookups succeed, id becomes R.id.img_pop_menu_fav and the message carries that
    // entry's package:id/img_pop_menu_fav name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
