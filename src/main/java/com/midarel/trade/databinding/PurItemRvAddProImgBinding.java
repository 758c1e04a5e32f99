/*
 * Binds pur_item_rv_add_pro_img, a RelativeLayout whose children are a frame fl_add and two
 * images, img_del and img_display. bind resolves those three by id and reuses the root itself as
 * rlAddImg1 instead of searching for it. It throws for the first child id it cannot find.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class PurItemRvAddProImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgDisplay;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout rlAddImg1;

  private PurItemRvAddProImgBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAdd,
      @NonNull ImageView imgDel, @NonNull ImageView imgDisplay,
      @NonNull RelativeLayout rlAddImg1) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.imgDel = imgDel;
    this.imgDisplay = imgDisplay;
    this.rlAddImg1 = rlAddImg1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurItemRvAddProImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurItemRvAddProImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given, and is attached below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pur_item_rv_add_pro_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurItemRvAddProImgBinding bind(@NonNull View rootView) {
    int id;
    // Only fl_add, img_del and img_display are checked, since rlAddImg1 is the root passed in; a
    // break can therefore only leave id at one of those three.
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_display;
      ImageView imgDisplay = rootView.findViewById(id);
      if (imgDisplay == null) {
        break missingId;
      }

      // The root layout itself carries the rl_add_img_1 id
      RelativeLayout rlAddImg1 = (RelativeLayout) rootView;

      // Passing rootView for both parameters makes the root and rlAddImg1 the same object; the
      // cast throws if the root is not a RelativeLayout.
      return new PurItemRvAddProImgBinding((RelativeLayout) rootView, flAdd, imgDel, imgDisplay,
          rlAddImg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
