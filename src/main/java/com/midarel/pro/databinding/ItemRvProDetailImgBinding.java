/*
 * Binds the item_rv_pro_detail_img layout, a LinearLayout with an image view, a nested
 * LinearLayout and five pairs of a RelativeLayout with an ImageView. inflate creates the layout
 * and passes its root to bind. bind resolves all twelve children by id in field order and throws
 * for the first one it cannot find. Callers therefore get either an instance with every field set
 * or an exception, never a partial binding. The layout shares the ids img_add_img, img_add_tv,
 * img_del, img_down, img_up, ll_main and the matching rl_ ids with item_rv_pro_detail_text, so
 * code can treat both rows' controls alike.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ItemRvProDetailImgBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot. The root is distinct from llMain, which is
   * looked up as its own child view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAddImg;

  @NonNull
  public final ImageView imgAddTv;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlAddImg;

  @NonNull
  public final RelativeLayout rlAddTv;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlDown;

  @NonNull
  public final RelativeLayout rlUp;

  private ItemRvProDetailImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgAddImg, @NonNull ImageView imgAddTv, @NonNull ImageView imgDel,
      @NonNull ImageView imgDown, @NonNull ImageView imgUp, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlAddImg, @NonNull RelativeLayout rlAddTv,
      @NonNull RelativeLayout rlDel, @NonNull RelativeLayout rlDown, @NonNull RelativeLayout rlUp) {
    this.rootView = rootView;
    this.img = img;
    this.imgAddImg = imgAddImg;
    this.imgAddTv = imgAddTv;
    this.imgDel = imgDel;
    this.imgDown = imgDown;
    this.imgUp = imgUp;
    this.llMain = llMain;
    this.rlAddImg = rlAddImg;
    this.rlAddTv = rlAddTv;
    this.rlDel = rlDel;
    this.rlDown = rlDown;
    this.rlUp = rlUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return this layout's root, which bind needs. The parent,
    // if any, only supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.item_rv_pro_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProDetailImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before searching, so after a break id names the first missing view. For
    // example, if rl_del is absent, every view up to rl_add_tv has been found, id holds
    // R.id.rl_del, and rl_down and rl_up are never searched.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_add_img;
      ImageView imgAddImg = rootView.findViewById(id);
      if (imgAddImg == null) {
        break missingId;
      }

      id = R.id.img_add_tv;
      ImageView imgAddTv = rootView.findViewById(id);
      if (imgAddTv == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = rootView.findViewById(id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.img_up;
      ImageView imgUp = rootView.findViewById(id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.ll_main;
      // The nested LinearLayout is found by its own id, separately from rootView, and is checked
      // like any other required child.
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rl_add_img;
      RelativeLayout rlAddImg = rootView.findViewById(id);
      if (rlAddImg == null) {
        break missingId;
      }

      id = R.id.rl_add_tv;
      RelativeLayout rlAddTv = rootView.findViewById(id);
      if (rlAddTv == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = rootView.findViewById(id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rl_down;
      RelativeLayout rlDown = rootView.findViewById(id);
      if (rlDown == null) {
        break missingId;
      }

      id = R.id.rl_up;
      RelativeLayout rlUp = rootView.findViewById(id);
      if (rlUp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all twelve
      // lookups succeed.
      return new ItemRvProDetailImgBinding((LinearLayout) rootView, img, imgAddImg, imgAddTv,
          imgDel, imgDown, imgUp, llMain, rlAddImg, rlAddTv, rlDel, rlDown, rlUp);
    }
    // The numeric id is turned into a resource name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
