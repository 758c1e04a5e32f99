/*
 * Wraps the product row of the "my products" list: a product image, a tick image and three text
 * views under a RelativeLayout root. The inflate overloads create the row and pass it to bind.
 * bind resolves the children by id in field order and returns an immutable holder, or throws
 * naming the first one that is absent.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class LiveItemListProMyBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, once all five children have been found.
   */
  private LiveItemListProMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPro,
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
  public static LiveItemListProMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemListProMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. When attachToParent is true,
    // addView below attaches the row and requires the parent to be non-null.
    View root = inflater.inflate(R.layout.live_item_list_pro_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemListProMyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Checked in the order img_pro, img_tick, tv_price, tv_pro_name, tv_unit, stopping at the
    // first null. If img_tick and tv_unit are both missing, the message names img_tick.
    missingId: {
      ImageView imgPro = rootView.findViewById(R.id.img_pro);
      if (imgPro == null) {
        id = R.id.img_pro;
        break missingId;
      }

      ImageView imgTick = rootView.findViewById(R.id.img_tick);
      if (imgTick == null) {
        id = R.id.img_tick;
        break missingId;
      }

      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvProName = rootView.findViewById(R.id.tv_pro_name);
      if (tvProName == null) {
        id = R.id.tv_pro_name;
        break missingId;
      }

      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        id = R.id.tv_unit;
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // type throws a ClassCastException here.
      return new LiveItemListProMyBinding((RelativeLayout) rootView, imgPro, imgTick, tvPrice,
          tvProName, tvUnit);
    }
    // Resolves the recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
