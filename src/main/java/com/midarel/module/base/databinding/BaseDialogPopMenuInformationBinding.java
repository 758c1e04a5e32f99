/*
 * Binds the base_dialog_pop_menu_information layout to typed view references, so callers can reach
 * the close icon, the eight pop-menu image views, the count text and the other children without
 * repeated lookups. Callers either use one of the two inflate methods, which both end in bind, or
 * pass a root inflated elsewhere straight to bind. bind resolves every child by id in a fixed
 * order. It throws a NullPointerException naming the first id it cannot find, and otherwise hands
 * all references to the private constructor. The resulting object only holds those references and
 * keeps no other state.
 */
package com.midarel.module.base.databinding;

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
import com.midarel.module.base.R;

public final class BaseDialogPopMenuInformationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which keeps its declared type as
   * RelativeLayout.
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
  public final ImageView imgPopMenuService;

  @NonNull
  public final ImageView imgPopMenuShare;

  @NonNull
  public final ImageView imgPopMenuTrace;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Same object as rootView: bind assigns the root itself here instead of searching its children.
   */
  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final TextView tvNumDot;

  @NonNull
  public final View vMenuStatus;

  /**
   * Private, so bind is the only way to create an instance, and every field has been checked to be
   * non-null first.
   */
  private BaseDialogPopMenuInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgPopMenuCart,
      @NonNull ImageView imgPopMenuFav, @NonNull ImageView imgPopMenuHome,
      @NonNull ImageView imgPopMenuMsg, @NonNull ImageView imgPopMenuOpinion,
      @NonNull ImageView imgPopMenuService, @NonNull ImageView imgPopMenuShare,
      @NonNull ImageView imgPopMenuTrace, @NonNull ShapeableImageView iv,
      @NonNull RelativeLayout rlCouponConfirmOrder, @NonNull TextView tvNumDot,
      @NonNull View vMenuStatus) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPopMenuCart = imgPopMenuCart;
    this.imgPopMenuFav = imgPopMenuFav;
    this.imgPopMenuHome = imgPopMenuHome;
    this.imgPopMenuMsg = imgPopMenuMsg;
    this.imgPopMenuOpinion = imgPopMenuOpinion;
    this.imgPopMenuService = imgPopMenuService;
    this.imgPopMenuShare = imgPopMenuShare;
    this.imgPopMenuTrace = imgPopMenuTrace;
    this.iv = iv;
    this.rlCouponConfirmOrder = rlCouponConfirmOrder;
    this.tvNumDot = tvNumDot;
    this.vMenuStatus = vMenuStatus;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogPopMenuInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; the caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogPopMenuInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // from that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.base_dialog_pop_menu_information, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogPopMenuInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if img_close is found but img_pop_menu_cart is not, the block exits there, the exception
    // names img_pop_menu_cart, and later views are never searched.
    missingId: {
      id = R.id.img_close;
      // findChildViewById looks among rootView's children and returns null when no view carries
      // the id, which is the signal to stop.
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

      id = R.id.img_pop_menu_service;
      ImageView imgPopMenuService = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuService == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_share;
      ImageView imgPopMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (imgPopMenuShare == null) {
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

      // No lookup and no id assignment happen here, because the root itself serves as
      // rlCouponConfirmOrder; it can therefore never be the view reported as missing.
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

      // Reached only when every lookup succeeded. The same root object is passed twice, as
      // rootView and as rlCouponConfirmOrder, and the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new BaseDialogPopMenuInformationBinding((RelativeLayout) rootView, imgClose,
          imgPopMenuCart, imgPopMenuFav, imgPopMenuHome, imgPopMenuMsg, imgPopMenuOpinion,
          imgPopMenuService, imgPopMenuShare, imgPopMenuTrace, iv, rlCouponConfirmOrder, tvNumDot,
          vMenuStatus);
    }
    // id still holds the last id tried, which is the one that came back null; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
