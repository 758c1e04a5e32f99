/*
 * Binds the comp_item_rv_comp_adv layout: a RelativeLayout root with a ShapeableImageView, two
 * flag ImageViews, three CompTagView tags and two TextViews. inflate creates the tree, optionally
 * adds it to a parent, and passes it to bind. bind resolves the eight children by ID in field
 * order and builds an immutable holder. The first absent child ends binding with a
 * NullPointerException naming its ID, and the root is exposed both through getRoot and as rlItem.
 */
package com.midarel.yft.databinding;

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

import com.cn.elvilix.module.base.widget.CompTagView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

public final class CompItemRvCompAdvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView imgFlagGoodComp;

  @NonNull
  public final ImageView imgFlagMainPro;

  /**
   * Same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final CompTagView tagCert;

  @NonNull
  public final CompTagView tagQual;

  @NonNull
  public final CompTagView tagShopYear;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvMainPro;

  /**
   * Only bind calls this, after every view argument has been checked for null.
   */
  private CompItemRvCompAdvBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView img,
      @NonNull ImageView imgFlagGoodComp, @NonNull ImageView imgFlagMainPro,
      @NonNull RelativeLayout rlItem, @NonNull CompTagView tagCert, @NonNull CompTagView tagQual,
      @NonNull CompTagView tagShopYear, @NonNull TextView tvCompName, @NonNull TextView tvMainPro) {
    this.rootView = rootView;
    this.img = img;
    this.imgFlagGoodComp = imgFlagGoodComp;
    this.imgFlagMainPro = imgFlagMainPro;
    this.rlItem = rlItem;
    this.tagCert = tagCert;
    this.tagQual = tagQual;
    this.tagShopYear = tagShopYear;
    this.tvCompName = tvCompName;
    this.tvMainPro = tvMainPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompItemRvCompAdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompItemRvCompAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is this layout's root and not parent;
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.comp_item_rv_comp_adv, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompItemRvCompAdvBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error names the exact view that failed.
    int id;
    missingId: {
      id = R.id.img;
      // Assigning to ShapeableImageView relies on the view under img being that class; another
      // type fails with ClassCastException rather than the missing-ID error.
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_flag_good_comp;
      ImageView imgFlagGoodComp = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagGoodComp == null) {
        break missingId;
      }

      id = R.id.img_flag_main_pro;
      ImageView imgFlagMainPro = ViewBindings.findChildViewById(rootView, id);
      if (imgFlagMainPro == null) {
        break missingId;
      }

      // Taken from the root between lookups, so it can fail only through the cast, never through a
      // missing ID.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tag_cert;
      CompTagView tagCert = ViewBindings.findChildViewById(rootView, id);
      if (tagCert == null) {
        break missingId;
      }

      id = R.id.tag_qual;
      CompTagView tagQual = ViewBindings.findChildViewById(rootView, id);
      if (tagQual == null) {
        break missingId;
      }

      id = R.id.tag_shop_year;
      CompTagView tagShopYear = ViewBindings.findChildViewById(rootView, id);
      if (tagShopYear == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_main_pro;
      TextView tvMainPro = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPro == null) {
        break missingId;
      }

      return new CompItemRvCompAdvBinding((RelativeLayout) rootView, img, imgFlagGoodComp,
          imgFlagMainPro, rlItem, tagCert, tagQual, tagShopYear, tvCompName, tvMainPro);
    }
    // For example, if tag_qual is missing, img, both flags and tag_cert have already been found.
    // id then equals R.id.tag_qual, and the message names that ID's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
