/*
 * Binds the pro_item_skeleton_pro_detail layout, a LinearLayout with eight required children: a
 * CircleImageView, two RelativeLayouts, an ImageView and four children held only as plain View.
 * Callers inflate the layout or pass an existing root to bind. bind searches for each child by id
 * in field order and builds the binding only when every one is found. Otherwise it throws with the
 * resource name of the first missing id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.pro.R;

public final class ProItemSkeletonProDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView comLogo;

  /**
   * Typed as plain View, so any view class with this id is accepted, and callers must cast before
   * using type-specific methods.
   */
  @NonNull
  public final View comName;

  @NonNull
  public final RelativeLayout companyDetail;

  @NonNull
  public final ImageView imgPropertyForward;

  @NonNull
  public final View priceRelative;

  @NonNull
  public final View proShare;

  @NonNull
  public final RelativeLayout rlProperty;

  @NonNull
  public final View tvTitleProperty;

  /**
   * Takes nine views; arguments of the same type, such as the four View ones, are told apart only
   * by their position.
   */
  private ProItemSkeletonProDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView comLogo, @NonNull View comName,
      @NonNull RelativeLayout companyDetail, @NonNull ImageView imgPropertyForward,
      @NonNull View priceRelative, @NonNull View proShare, @NonNull RelativeLayout rlProperty,
      @NonNull View tvTitleProperty) {
    this.rootView = rootView;
    this.comLogo = comLogo;
    this.comName = comName;
    this.companyDetail = companyDetail;
    this.imgPropertyForward = imgPropertyForward;
    this.priceRelative = priceRelative;
    this.proShare = proShare;
    this.rlProperty = rlProperty;
    this.tvTitleProperty = tvTitleProperty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSkeletonProDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSkeletonProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_skeleton_pro_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSkeletonProDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.com_logo;
      // CircleImageView comes from com.midarel.lib.ui.widget. If a view with this id has another type,
      // the assignment throws ClassCastException instead of breaking out.
      CircleImageView comLogo = rootView.findViewById(id);
      if (comLogo == null) {
        break missingId;
      }

      id = R.id.com_name;
      // No cast can fail here because the target type is View, so only absence makes this step
      // break out.
      View comName = rootView.findViewById(id);
      if (comName == null) {
        break missingId;
      }

      id = R.id.company_detail;
      // Unlike comName, a view with this id that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-id message.
      RelativeLayout companyDetail = rootView.findViewById(id);
      if (companyDetail == null) {
        break missingId;
      }

      id = R.id.img_property_forward;
      ImageView imgPropertyForward = rootView.findViewById(id);
      if (imgPropertyForward == null) {
        break missingId;
      }

      id = R.id.price_relative;
      View priceRelative = rootView.findViewById(id);
      if (priceRelative == null) {
        break missingId;
      }

      id = R.id.pro_share;
      View proShare = rootView.findViewById(id);
      if (proShare == null) {
        break missingId;
      }

      id = R.id.rl_property;
      RelativeLayout rlProperty = rootView.findViewById(id);
      if (rlProperty == null) {
        break missingId;
      }

      id = R.id.tv_title_property;
      View tvTitleProperty = rootView.findViewById(id);
      if (tvTitleProperty == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups pass. A wrong-type root that also lacks a
      // child therefore reports the missing id first.
      return new ProItemSkeletonProDetailBinding((LinearLayout) rootView, comLogo, comName,
          companyDetail, imgPropertyForward, priceRelative, proShare, rlProperty, tvTitleProperty);
    }
    // If only tv_title_property is absent, the seven earlier checks pass, id is left at
    // tv_title_property, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
