/*
 * Binds the item_new_list_pro layout: a ShapeableImageView, four ImageViews, a LinearLayout and
 * five TextViews under a LinearLayout root. Either inflate overload ends in bind. bind looks up
 * all eleven ids in field order and constructs the holder only if every one exists. A missing id
 * aborts with a NullPointerException that names it. A root that is not a LinearLayout aborts with
 * a ClassCastException.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

/**
 * Views of the item_new_list_pro layout, found by id.
 */
public final class ItemNewListProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ShapeableImageView, so the view under R.id.img must be one. The generic lookup
   * result is assigned to this type, and any other view class fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView imgGoodFlag;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivSupportSample;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSku;

  private ItemNewListProBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView img,
      @NonNull ImageView imgGoodFlag, @NonNull ImageView imgPri, @NonNull ImageView ivAdv,
      @NonNull ImageView ivSupportSample, @NonNull LinearLayout llLive, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView tvCompanyName, @NonNull TextView tvNum,
      @NonNull TextView tvSku) {
    this.rootView = rootView;
    this.img = img;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPri = imgPri;
    this.ivAdv = ivAdv;
    this.ivSupportSample = ivSupportSample;
    this.llLive = llLive;
    this.name = name;
    this.price = price;
    this.tvCompanyName = tvCompanyName;
    this.tvNum = tvNum;
    this.tvSku = tvSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewListProBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewListProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but false passed, LayoutInflater returns the inflated root itself, which
    // is what bind expects. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.item_new_list_pro, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewListProBinding bind(@NonNull View rootView) {
    int id;
    // Each step below stores the id first and breaks out on null, so after the block id identifies
    // the missing view.
    missingId: {
      id = R.id.img;
      // Searches the views under rootView, not rootView itself.
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_good_flag;
      ImageView imgGoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodFlag == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_support_sample;
      ImageView ivSupportSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportSample == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded, so every field of the holder is non-null.
      return new ItemNewListProBinding((LinearLayout) rootView, img, imgGoodFlag, imgPri, ivAdv,
          ivSupportSample, llLive, name, price, tvCompanyName, tvNum, tvSku);
    }
    // Converts the failing id to its name for the message. The thrown type is
    // NullPointerException, so callers that catch it must expect that rather than a resource
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
