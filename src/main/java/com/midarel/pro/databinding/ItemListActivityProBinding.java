/*
 * Gives typed access to the root RelativeLayout and seven child views of the
 * item_list_activity_pro layout. Both inflate overloads build the view tree and pass it to bind.
 * Bind looks up each required child by id, throws on the first one that is absent, and only then
 * runs the private constructor. Bind also works on a tree inflated elsewhere.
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

public final class ItemListActivityProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvQuit;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already passed
   * a null check.
   */
  private ItemListActivityProBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPro,
      @NonNull ImageView imgTick, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvQuit, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgPro = imgPro;
    this.imgTick = imgTick;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvQuit = tvQuit;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListActivityProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListActivityProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params. The
    // attachToParent flag is applied by hand below, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_activity_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListActivityProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on exactly the view that failed.
    // With img_pro found but img_tick absent, id holds R.id.img_tick.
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

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = rootView.findViewById(id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemListActivityProBinding((RelativeLayout) rootView, imgPro, imgTick, tvPrice,
          tvPriceUnit, tvQuit, tvState, tvTitle);
    }
    // getResourceName gives the "package:id/name" form, so in the example above the message ends
    // with ":id/img_tick".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
