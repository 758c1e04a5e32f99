/*
 * Binds the comp_item_rv_excellent_comp layout, whose RelativeLayout root holds an image, flag and
 * favourite icons, three CompTagView tags and two text views. inflate builds the tree and hands it
 * to bind, which finds each child by id in a fixed order. It throws a NullPointerException naming
 * the first child that is absent. rlItem is not a separate child: bind fills it with the root, so
 * rlItem and getRoot return the same object.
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

import com.cn.elvilix.module.base.widget.CompTagView;
import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.comp.R;

public final class CompItemRvExcellentCompBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgFlagGoodComp;

  @NonNull
  public final ImageView imgFlagMainPro;

  /**
   * Same object as the private root; bind sets it from rootView, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  /**
   * findChildViewById is generic, so assigning its result here inserts a cast. A view of another
   * class at R.id.tag_cert fails with ClassCastException rather than the missing-view exception.
   */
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

  private CompItemRvExcellentCompBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView img, @NonNull ImageView imgFav,
      @NonNull ImageView imgFlagGoodComp, @NonNull ImageView imgFlagMainPro,
      @NonNull RelativeLayout rlItem, @NonNull CompTagView tagCert, @NonNull CompTagView tagQual,
      @NonNull CompTagView tagShopYear, @NonNull TextView tvCompName, @NonNull TextView tvMainPro) {
    this.rootView = rootView;
    this.img = img;
    this.imgFav = imgFav;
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
  public static CompItemRvExcellentCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompItemRvExcellentCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView and so requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comp_item_rv_excellent_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompItemRvExcellentCompBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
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

      // The cast sits between lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only after img and the three icon lookups have succeeded.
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

      return new CompItemRvExcellentCompBinding((RelativeLayout) rootView, img, imgFav,
          imgFlagGoodComp, imgFlagMainPro, rlItem, tagCert, tagQual, tagShopYear, tvCompName,
          tvMainPro);
    }
    // With tag_qual absent, the lookups from img through tag_cert succeed, id becomes
    // R.id.tag_qual, the break skips the rest, and the message names tag_qual's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
