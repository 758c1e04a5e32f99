/*
 * Binds the pro_item_list_pro_im layout to a RelativeLayout root with two ImageViews and three
 * TextViews held as final fields. inflate produces the view tree and delegates to bind, which
 * looks up each child by id in declaration order and throws NullPointerException naming the first
 * one that is absent.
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

public final class ProItemListProImBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvUnit;

  private ProItemListProImBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPro,
      @NonNull ImageView imgTick, @NonNull TextView tvPrice, @NonNull TextView tvProName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgPro = imgPro;
    this.imgTick = imgTick;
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
  public static ProItemListProImBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes have nothing to
    // generate params from, so a container may size the item differently than the XML says.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemListProImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_list_pro_im, parent, false);
    if (attachToParent) {
      // Adding here, after an unattached inflate, still hands the layout root to bind; parent must
      // be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemListProImBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_pro;
      ImageView imgPro = rootView.findViewById(id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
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

      // rootView must be a RelativeLayout, the type getRoot returns, or this cast throws.
      return new ProItemListProImBinding((RelativeLayout) rootView, imgPro, imgTick, tvPrice,
          tvProName, tvUnit);
    }
    // Example: a layout lacking tv_price stops at that check, so this yields the tv_price resource
    // name rather than tv_pro_name or tv_unit, which were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
