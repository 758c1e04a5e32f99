/*
 * Binds the pro_item_grid_pro_old layout, whose LinearLayout root contains nine required children:
 * image views, a FrameLayout and several TextViews. Callers get an instance from inflate, which
 * builds the tree and hands it to bind, or call bind directly on a view that is already inflated.
 * bind resolves the children in a fixed order and stops at the first absent one, so only a
 * complete set reaches the private constructor.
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

public final class ProItemGridProOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advTv;

  @NonNull
  public final ImageView img;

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

  private ProItemGridProOldBinding(@NonNull LinearLayout rootView, @NonNull TextView advTv,
      @NonNull ImageView img, @NonNull FrameLayout imgFrame, @NonNull ImageView imgGoodFlag,
      @NonNull ImageView imgPri, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView unit, @NonNull TextView unitYuan) {
    this.rootView = rootView;
    this.advTv = advTv;
    this.img = img;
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
  public static ProItemGridProOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemGridProOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root; with attachToRoot true
    // the parent would come back instead.
    View root = inflater.inflate(R.layout.pro_item_grid_pro_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemGridProOldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup searches the whole tree under rootView, so if an id appears more than once, the
    // view used is the first match findViewById reaches.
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

      // Reached only when all nine lookups succeed; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ProItemGridProOldBinding((LinearLayout) rootView, advTv, img, imgFrame,
          imgGoodFlag, imgPri, name, price, unit, unitYuan);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // missing view; an id unknown to the resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
