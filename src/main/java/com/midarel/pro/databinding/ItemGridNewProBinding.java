/*
 * Binds the item_grid_new_pro layout, whose RelativeLayout root holds fourteen required views: a
 * ShapeableImageView, a GifImageView from pl.droidsonroids.gif, several ImageViews and TextViews,
 * a nested RelativeLayout and a LinearLayout. inflate creates the tree and calls bind, which
 * resolves every view by id in field order. bind either returns a holder with all fourteen or
 * throws, naming the first view it could not find. A holder built this way has no null fields, so
 * callers can use each reference without checks.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemGridNewProBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final RelativeLayout imgFrame;

  @NonNull
  public final ImageView imgGoodFlag;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivSupportSample;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvCompName;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final TextView type;

  /**
   * Typed as GifImageView, so the view under v_gif must be that class or a subclass. A plain
   * ImageView there would fail the cast on assignment in bind.
   */
  @NonNull
  public final GifImageView vGif;

  private ItemGridNewProBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView img,
      @NonNull RelativeLayout imgFrame, @NonNull ImageView imgGoodFlag, @NonNull ImageView imgPri,
      @NonNull ImageView ivAdv, @NonNull ImageView ivFavor, @NonNull ImageView ivSupportSample,
      @NonNull LinearLayout llLive, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView tvCompName, @NonNull TextView tvWatchNum, @NonNull TextView type,
      @NonNull GifImageView vGif) {
    this.rootView = rootView;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgGoodFlag = imgGoodFlag;
    this.imgPri = imgPri;
    this.ivAdv = ivAdv;
    this.ivFavor = ivFavor;
    this.ivSupportSample = ivSupportSample;
    this.llLive = llLive;
    this.name = name;
    this.price = price;
    this.tvCompName = tvCompName;
    this.tvWatchNum = tvWatchNum;
    this.type = type;
    this.vGif = vGif;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridNewProBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridNewProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is a separate addView call. With
    // attachToParent true the parent must not be null, and the same root then sits in parent and
    // is also returned through bind.
    View root = inflater.inflate(R.layout.item_grid_new_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridNewProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fourteen lookups is guarded the same way: id is assigned first, and a null
    // result jumps past the return to the code below with id unchanged. For example, with img and
    // img_frame present but img_good_flag missing, the block breaks at the third step and the
    // exception names img_good_flag.
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame;
      RelativeLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_good_flag;
      ImageView imgGoodFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgGoodFlag == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_support_sample;
      ImageView ivSupportSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSupportSample == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.tv_watch_num;
      TextView tvWatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchNum == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.v_gif;
      GifImageView vGif = ViewBindings.findChildViewById(rootView, id);
      if (vGif == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another view type throws ClassCastException
      // rather than the missing-view exception.
      return new ItemGridNewProBinding((RelativeLayout) rootView, img, imgFrame, imgGoodFlag,
          imgPri, ivAdv, ivFavor, ivSupportSample, llLive, name, price, tvCompName, tvWatchNum,
          type, vGif);
    }
    // getResourceName turns the int id into a readable package:type/name string so the message
    // identifies the missing view. This runs only after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
