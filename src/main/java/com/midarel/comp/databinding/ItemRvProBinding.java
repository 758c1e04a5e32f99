/*
 * Wraps one inflated item_rv_pro layout and holds typed references to its root and views, so
 * callers skip repeated lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind on a view tree they already
 * hold. bind checks each required child in a fixed order. It either builds the binding or throws
 * an exception that names the first missing ID. The root must be a RelativeLayout, and rlPro
 * refers to that same root view.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class ItemRvProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView advTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView ivGoodFabric;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Not a separate child: bind assigns the root itself here, so rlPro and getRoot() return the
   * same object.
   */
  @NonNull
  public final RelativeLayout rlPro;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitYuan;

  /**
   * Only bind calls this, after every reference has been checked non-null.
   */
  private ItemRvProBinding(@NonNull RelativeLayout rootView, @NonNull TextView advTv,
      @NonNull ImageView img, @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri,
      @NonNull ImageView ivGoodFabric, @NonNull TextView name, @NonNull TextView price,
      @NonNull RelativeLayout rlPro, @NonNull TextView unit, @NonNull TextView unitYuan) {
    this.rootView = rootView;
    this.advTv = advTv;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.ivGoodFabric = ivGoodFabric;
    this.name = name;
    this.price = price;
    this.rlPro = rlPro;
    this.unit = unit;
    this.unitYuan = unitYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent to build layout params
    // for the root without adding it; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_rv_pro, parent, false);
    if (attachToParent) {
      // parent is nullable, but when attachToParent is true a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a check fails and breaks out, id still holds the ID
    // that failed; e.g. if adv_tv and img are found but img_frame is not, the message names
    // img_frame and no later ID is searched.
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

      id = R.id.iv_goodFabric;
      ImageView ivGoodFabric = rootView.findViewById(id);
      if (ivGoodFabric == null) {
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

      // The root is cast rather than searched, so id is not updated; a root that is not a
      // RelativeLayout fails with ClassCastException instead of the missing-ID error.
      RelativeLayout rlPro = (RelativeLayout) rootView;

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

      return new ItemRvProBinding((RelativeLayout) rootView, advTv, img, imgFrame, imgPri,
          ivGoodFabric, name, price, rlPro, unit, unitYuan);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
