/*
 * Holds typed references to the views of the item_list_comp_contact layout, so callers can reach
 * each child without doing their own lookups. Both inflate overloads build the layout and pass its
 * root to bind. A caller that already has an inflated view can call bind directly. bind finds all
 * eighteen child views by id in a fixed order, hands them to the private constructor, and throws
 * if any one is absent. Every reference is final and set once, and the root must be a
 * LinearLayout.
 */
package com.midarel.comp.databinding;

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

import com.midarel.comp.R;

public final class ItemListCompContactBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows the ViewBinding contract
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMobileCall;

  @NonNull
  public final ImageView imgPhoneCall;

  @NonNull
  public final RelativeLayout rlMobile;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlQq;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvTitleMobile;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitlePhone;

  @NonNull
  public final TextView tvTitleQq;

  @NonNull
  public final TextView tvTitleWx;

  @NonNull
  public final TextView tvWx;

  /**
   * Typed as a plain View, so callers get only View methods through this reference.
   */
  @NonNull
  public final View vBlock;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemListCompContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMobileCall, @NonNull ImageView imgPhoneCall,
      @NonNull RelativeLayout rlMobile, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlPhone, @NonNull RelativeLayout rlQq,
      @NonNull RelativeLayout rlWx, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvQq, @NonNull TextView tvTitleMobile,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitlePhone, @NonNull TextView tvTitleQq,
      @NonNull TextView tvTitleWx, @NonNull TextView tvWx, @NonNull View vBlock) {
    this.rootView = rootView;
    this.imgMobileCall = imgMobileCall;
    this.imgPhoneCall = imgPhoneCall;
    this.rlMobile = rlMobile;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlQq = rlQq;
    this.rlWx = rlWx;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvTitleMobile = tvTitleMobile;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleQq = tvTitleQq;
    this.tvTitleWx = tvTitleWx;
    this.tvWx = tvWx;
    this.vBlock = vBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received. Whether it has a parent depends on how inflate or
    // the caller attached it.
    return rootView;
  }

  @NonNull
  public static ItemListCompContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot give the root layout params from a container, and
    // nothing is attached. The caller must add the root somewhere before it can appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCompContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. A non-null parent still lets the inflater
    // give the root layout params generated by that parent.
    View root = inflater.inflate(R.layout.item_list_comp_contact, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCompContactBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labelled block and falls through to the throw. Reaching
    // the return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.img_mobile_call;
      // findViewById searches rootView and its descendants and returns the first match. If an id
      // is duplicated, whichever view comes first in that search is bound.
      ImageView imgMobileCall = rootView.findViewById(id);
      if (imgMobileCall == null) {
        break missingId;
      }

      id = R.id.img_phone_call;
      ImageView imgPhoneCall = rootView.findViewById(id);
      if (imgPhoneCall == null) {
        break missingId;
      }

      id = R.id.rl_mobile;
      RelativeLayout rlMobile = rootView.findViewById(id);
      if (rlMobile == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_qq;
      RelativeLayout rlQq = rootView.findViewById(id);
      if (rlQq == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = rootView.findViewById(id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_title_mobile;
      TextView tvTitleMobile = rootView.findViewById(id);
      if (tvTitleMobile == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_phone;
      TextView tvTitlePhone = rootView.findViewById(id);
      if (tvTitlePhone == null) {
        break missingId;
      }

      id = R.id.tv_title_qq;
      TextView tvTitleQq = rootView.findViewById(id);
      if (tvTitleQq == null) {
        break missingId;
      }

      id = R.id.tv_title_wx;
      TextView tvTitleWx = rootView.findViewById(id);
      if (tvTitleWx == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = rootView.findViewById(id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.v_block;
      View vBlock = rootView.findViewById(id);
      if (vBlock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. It runs only after
      // every lookup has succeeded.
      return new ItemListCompContactBinding((LinearLayout) rootView, imgMobileCall, imgPhoneCall,
          rlMobile, rlName, rlPhone, rlQq, rlWx, tvMobile, tvName, tvPhone, tvQq, tvTitleMobile,
          tvTitleName, tvTitlePhone, tvTitleQq, tvTitleWx, tvWx, vBlock);
    }
    // Example: if img_mobile_call and img_phone_call are found but rl_mobile is not, id still
    // equals R.id.rl_mobile here. getResourceName turns it into its package:type/entry name ending
    // in id/rl_mobile. The remaining fifteen lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
