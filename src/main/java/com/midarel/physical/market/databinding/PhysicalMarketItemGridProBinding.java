/*
 * Binds the physical_market_item_grid_pro layout: a RelativeLayout root with three ImageViews and
 * four TextViews, held as final fields. inflate builds the tree and hands it to bind. bind
 * resolves the seven ids in field order, throws naming the first absent one, and otherwise passes
 * all of them to the private constructor.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.physical.market.R;

public final class PhysicalMarketItemGridProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGoodFlag;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView imgProFav;

  /**
   * Looked up by tv_market_name, the same id that the item detail binding uses; each binding
   * searches only its own root, so the two do not conflict.
   */
  @NonNull
  public final TextView tvMarketName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvUnit;

  /**
   * The parameters are positional and four of them are TextViews, so their order must match the
   * call in bind, or views get swapped without a compile error.
   */
  private PhysicalMarketItemGridProBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGoodFlag, @NonNull ImageView imgPro, @NonNull ImageView imgProFav,
      @NonNull TextView tvMarketName, @NonNull TextView tvPrice, @NonNull TextView tvProName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPro = imgPro;
    this.imgProFav = imgProFav;
    this.tvMarketName = tvMarketName;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketItemGridProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketItemGridProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is explicit via addView, so the parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.physical_market_item_grid_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketItemGridProBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Example: if img_good_flag, img_pro and img_pro_fav resolve but tv_market_name does not, id
    // holds R.id.tv_market_name at the break, and tv_price, tv_pro_name and tv_unit are skipped.
    missingId: {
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

      id = R.id.img_pro_fav;
      ImageView imgProFav = rootView.findViewById(id);
      if (imgProFav == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView tvMarketName = rootView.findViewById(id);
      if (tvMarketName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // seven lookups have succeeded.
      return new PhysicalMarketItemGridProBinding((RelativeLayout) rootView, imgGoodFlag, imgPro,
          imgProFav, tvMarketName, tvPrice, tvProName, tvUnit);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
