/*
 * Wraps the item_new_grid_pro layout so callers reach its ten child views through typed final
 * fields instead of repeated lookups. An instance comes either from inflate, which builds the
 * layout and hands its root to bind, or from bind directly with a view that already holds this
 * layout. bind finds each child by id, stops at the first one that is absent and throws. So a
 * returned instance has every field set, and the fields never change after the private constructor
 * assigns them.
 */
package com.midarel.pro.databinding;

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

import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.WHImageView;

public final class ItemNewGridProBinding implements ViewBinding {
  /**
   * Top view of the bound layout, kept private and exposed only through getRoot, typed as
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advTv;

  @NonNull
  public final WHImageView img;

  @NonNull
  public final ImageView imgFav;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgGoodFlag;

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

  private ItemNewGridProBinding(@NonNull LinearLayout rootView, @NonNull TextView advTv,
      @NonNull WHImageView img, @NonNull ImageView imgFav, @NonNull FrameLayout imgFrame,
      @NonNull ImageView imgGoodFlag, @NonNull ImageView imgPri, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView unit, @NonNull TextView unitYuan) {
    this.rootView = rootView;
    this.advTv = advTv;
    this.img = img;
    this.imgFav = imgFav;
    this.imgFrame = imgFrame;
    this.imgGoodFlag = imgGoodFlag;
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
  public static ItemNewGridProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the layout's root gets no layout params from a container.
    // Use the three-argument form when the item will sit inside a ViewGroup such as a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewGridProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root rather than the parent, which
    // is the view bind needs. The parent, when given, is still used to build layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_new_grid_pro, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewGridProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id names exactly the view that
    // was missing. Views are checked in field order, and none after the failing one is searched.
    missingId: {
      id = R.id.adv_tv;
      // findViewById is generic and casts its result to the declared type here, so a view with
      // this id but of another class fails with ClassCastException rather than a missing-view
      // error.
      TextView advTv = rootView.findViewById(id);
      if (advTv == null) {
        break missingId;
      }

      id = R.id.img;
      WHImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_fav;
      ImageView imgFav = rootView.findViewById(id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.img_frame;
      FrameLayout imgFrame = rootView.findViewById(id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_good_flag;
      ImageView imgGoodFlag = rootView.findViewById(id);
      if (imgGoodFlag == null) {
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

      // The cast assumes the layout's top view is a LinearLayout. Any other root throws
      // ClassCastException here even when all ten children were found.
      return new ItemNewGridProBinding((LinearLayout) rootView, advTv, img, imgFav, imgFrame,
          imgGoodFlag, imgPri, name, price, unit, unitYuan);
    }
    // Example: if adv_tv and img are found but img_fav is not, id holds R.id.img_fav and the
    // message ends in a name of the form package:id/img_fav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
