/*
 * Binds the item_tab_main_market_grid_pro2 layout, a LinearLayout root with fourteen required
 * children: five image views, a RelativeLayout frame, two LinearLayout rows, five TextViews and a
 * GifImageView. inflate builds the tree and hands it to bind. bind looks up each id in declaration
 * order and throws NullPointerException for the first one missing. Only when all fourteen are
 * found does the private constructor run, so every public field of a returned binding is non-null.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemTabMainMarketGridPro2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final RelativeLayout imgFrame;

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
  public final LinearLayout llPrice;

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

  /**
   * The class comes from the pl.droidsonroids.gif library. The layout must declare this view with
   * that class, or the lookup below fails its cast.
   */
  @NonNull
  public final GifImageView vGif;

  /**
   * Called only from bind once all fourteen lookups succeed; the arguments follow the same order
   * as the fields.
   */
  private ItemTabMainMarketGridPro2Binding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView img, @NonNull RelativeLayout imgFrame,
      @NonNull ImageView imgGoodFlag, @NonNull ImageView imgPri, @NonNull ImageView ivAdv,
      @NonNull ImageView ivSupportSample, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llPrice, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView tvCompanyName, @NonNull TextView tvNum, @NonNull TextView tvSku,
      @NonNull GifImageView vGif) {
    this.rootView = rootView;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPri = imgPri;
    this.ivAdv = ivAdv;
    this.ivSupportSample = ivSupportSample;
    this.llLive = llLive;
    this.llPrice = llPrice;
    this.name = name;
    this.price = price;
    this.tvCompanyName = tvCompanyName;
    this.tvNum = tvNum;
    this.tvSku = tvSku;
    this.vGif = vGif;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent and no attach, so the XML root's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ItemTabMainMarketGridPro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabMainMarketGridPro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Passing parent here lets the
    // inflater build matching layout params, and the attach happens through addView afterwards.
    View root = inflater.inflate(R.layout.item_tab_main_market_grid_pro2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMainMarketGridPro2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Lookups run in field order and the first null breaks out. When several ids are absent, only
    // the earliest is named in the error, e.g. img before tv_sku.
    missingId: {
      id = R.id.img;
      // findChildViewById is generic, so a view with id img that is not a ShapeableImageView
      // throws ClassCastException here rather than reaching the missing-view path.
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame;
      RelativeLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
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

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      id = R.id.v_gif;
      GifImageView vGif = ViewBindings.findChildViewById(rootView, id);
      if (vGif == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ItemTabMainMarketGridPro2Binding((LinearLayout) rootView, img, imgFrame,
          imgGoodFlag, imgPri, ivAdv, ivSupportSample, llLive, llPrice, name, price, tvCompanyName,
          tvNum, tvSku, vGif);
    }
    // Example: with every view present except tv_num, the first eleven lookups pass and id equals
    // R.id.tv_num. The message is then the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
