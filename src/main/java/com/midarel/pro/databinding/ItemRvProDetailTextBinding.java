/*
 * Binds the item_rv_pro_detail_text layout, a LinearLayout with an EditText, a TextView, a nested
 * LinearLayout and five pairs of a RelativeLayout with an ImageView. inflate builds the layout and
 * hands its root to bind. bind finds all thirteen children by id in field order, from et first to
 * tv last, and throws naming the first one missing. A returned instance therefore has every field
 * non-null. Apart from et and tv, its control ids match those in item_rv_pro_detail_img.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ItemRvProDetailTextBinding implements ViewBinding {
  /**
   * Private top view, reached only through getRoot and typed as LinearLayout because bind casts to
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et;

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

  @NonNull
  public final TextView tv;

  private ItemRvProDetailTextBinding(@NonNull LinearLayout rootView, @NonNull EditText et,
      @NonNull ImageView imgAddImg, @NonNull ImageView imgAddTv, @NonNull ImageView imgDel,
      @NonNull ImageView imgDown, @NonNull ImageView imgUp, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlAddImg, @NonNull RelativeLayout rlAddTv,
      @NonNull RelativeLayout rlDel, @NonNull RelativeLayout rlDown, @NonNull RelativeLayout rlUp,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.et = et;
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
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvProDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvProDetailTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent. Attaching is
    // done below, and with attachToParent true a null parent cannot be used.
    View root = inflater.inflate(R.layout.item_rv_pro_detail_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvProDetailTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the step in progress, so a break reports the first missing view.
    // If only tv is absent, all twelve earlier lookups succeed, and the error names tv because it
    // is checked last.
    missingId: {
      id = R.id.et;
      // The generic findViewById casts to EditText here, so a view with id et of another class
      // throws ClassCastException rather than taking the missing-view path.
      EditText et = rootView.findViewById(id);
      if (et == null) {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException even with every
      // child present.
      return new ItemRvProDetailTextBinding((LinearLayout) rootView, et, imgAddImg, imgAddTv,
          imgDel, imgDown, imgUp, llMain, rlAddImg, rlAddTv, rlDel, rlDown, rlUp, tv);
    }
    // The message shows the resource name, of the form package:id/entry, instead of the integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
