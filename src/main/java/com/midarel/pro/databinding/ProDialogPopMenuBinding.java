/*
 * Binds the pro_dialog_pop_menu layout. Twelve children are looked up by ID, and the
 * RelativeLayout root itself fills a thirteenth field, rlCouponConfirmOrder. Callers either
 * inflate through one of the overloads or pass an existing root to bind. Both routes end in bind,
 * which stops at the first absent ID and throws a NullPointerException naming it. The private
 * constructor runs only after all lookups succeed, so every public field of a returned binding is
 * non-null and refers into one view tree.
 */
package com.midarel.pro.databinding;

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
import com.midarel.pro.R;

public final class ProDialogPopMenuBinding implements ViewBinding {
  /**
   * Same instance as rlCouponConfirmOrder; both are set from the view given to bind.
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
   * Not looked up by ID: bind stores the root here, so this equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlCouponConfirmOrder;

  @NonNull
  public final TextView tvNumDot;

  /**
   * Typed only as View, so a view of any class under v_menu_status is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vMenuStatus;

  /**
   * Takes the root and all thirteen field values in declaration order. Passing the root twice, as
   * bind does, keeps rootView and rlCouponConfirmOrder identical.
   */
  private ProDialogPopMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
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
  public static ProDialogPopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProDialogPopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind needs. addView then attaches it when asked, and that requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.pro_dialog_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProDialogPopMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order fixes which ID is reported when several are missing. For example, if
      // img_close and iv are both absent, only img_close appears in the message.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_pop_menu_cart;
      // Each assignment is an implicit cast of a generic result, so a view with the right ID but
      // the wrong class throws ClassCastException instead of breaking out.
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

      // The root is cast, not searched for, so this step cannot break to the missing-ID path. A
      // root that is not a RelativeLayout throws ClassCastException.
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

      // The root is passed twice, once as rootView and once as rlCouponConfirmOrder.
      return new ProDialogPopMenuBinding((RelativeLayout) rootView, imgClose, imgPopMenuCart,
          imgPopMenuFav, imgPopMenuHome, imgPopMenuMsg, imgPopMenuOpinion, imgPopMenuSearch,
          imgPopMenuService, imgPopMenuTrace, iv, rlCouponConfirmOrder, tvNumDot, vMenuStatus);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
