/*
 * Binds the pro_item_list_pro_main layout, a RelativeLayout root with three ImageViews and five
 * TextViews, and exposes the root a second time as rlProMain. inflate builds the tree and passes
 * its root to bind; bind can also be given a view that is already inflated. Lookups run in a fixed
 * order and stop at the first absent id, whose name goes into a NullPointerException, so only a
 * complete set reaches the private constructor.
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

import com.midarel.pro.R;

public final class ProItemListProMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final ImageView imgGoodFlag;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final RelativeLayout rlProMain;

  @NonNull
  public final TextView tvCurrencyUnit;

  @NonNull
  public final TextView tvNoPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private ProItemListProMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFav,
      @NonNull ImageView imgGoodFlag, @NonNull ImageView imgPro, @NonNull RelativeLayout rlProMain,
      @NonNull TextView tvCurrencyUnit, @NonNull TextView tvNoPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgFav = imgFav;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPro = imgPro;
    // Same object as rootView, because bind passes the root for both arguments.
    this.rlProMain = rlProMain;
    this.tvCurrencyUnit = tvCurrencyUnit;
    this.tvNoPrice = tvNoPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemListProMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemListProMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root, with parent used only to build
    // layout params; attaching, if requested, is done next.
    View root = inflater.inflate(R.layout.pro_item_list_pro_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemListProMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_fav;
      ImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_good_flag;
      ImageView imgGoodFlag = rootView.findViewById(id);
      if (imgGoodFlag == null) {
        break missingId;
      }

      id = R.id.img_pro;
      ImageView imgPro = rootView.findViewById(id);
      if (imgPro == null) {
        break missingId;
      }

      // The root doubles as this field with no id lookup, so nothing can be missing here, but a
      // root that is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout rlProMain = (RelativeLayout) rootView;

      id = R.id.tv_currency_unit;
      TextView tvCurrencyUnit = rootView.findViewById(id);
      if (tvCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.tv_no_price;
      TextView tvNoPrice = rootView.findViewById(id);
      if (tvNoPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root view, one typed for getRoot and one for
      // the rlProMain field.
      return new ProItemListProMainBinding((RelativeLayout) rootView, imgFav, imgGoodFlag, imgPro,
          rlProMain, tvCurrencyUnit, tvNoPrice, tvPrice, tvTitle, tvUnit);
    }
    // If, say, tv_no_price is absent, the break leaves id at that value, since tv_price and later
    // ids were not yet assigned, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
