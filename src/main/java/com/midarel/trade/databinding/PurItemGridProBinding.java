/*
 * Holds eight typed children of pur_item_grid_pro under a LinearLayout root: the images img and
 * img_pri, the frame img_frame, and the text views adv_tv, name, price, unit and unit_yuan. Both
 * inflate overloads end in bind. bind resolves every id in declaration order and builds the holder
 * only when none is missing. Otherwise it throws, naming the first absent id.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class PurItemGridProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advTv;

  @NonNull
  public final ImageView img;

  /**
   * The frame with id img_frame; bind resolves it separately from img, so both ids must exist in
   * the layout.
   */
  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitYuan;

  /**
   * Private: only bind calls it, after checking that each argument is non-null.
   */
  private PurItemGridProBinding(@NonNull LinearLayout rootView, @NonNull TextView advTv,
      @NonNull ImageView img, @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView unit,
      @NonNull TextView unitYuan) {
    this.rootView = rootView;
    this.advTv = advTv;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.name = name;
    this.price = price;
    this.unit = unit;
    this.unitYuan = unitYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurItemGridProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurItemGridProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; the root is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pur_item_grid_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurItemGridProBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order adv_tv, img, img_frame, img_pri, name, price, unit,
    // unit_yuan; with price absent, id is R.id.price at the break and the five views already found
    // are discarded.
    missingId: {
      id = R.id.adv_tv;
      TextView advTv = rootView.findViewById(id);
      if (advTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame;
      FrameLayout imgFrame = rootView.findViewById(id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = rootView.findViewById(id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.unit_yuan;
      TextView unitYuan = rootView.findViewById(id);
      if (unitYuan == null) {
        break missingId;
      }

      // The argument order must match the constructor: swapping two TextViews such as price and
      // unit would still compile but would put views in the wrong fields.
      return new PurItemGridProBinding((LinearLayout) rootView, advTv, img, imgFrame, imgPri, name,
          price, unit, unitYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
