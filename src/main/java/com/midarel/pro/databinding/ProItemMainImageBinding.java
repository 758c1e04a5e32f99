/*
 * Holds typed references to the twelve child views of the pro_item_main_image layout, whose root
 * is a RelativeLayout. Callers get an instance from either inflate overload, which builds the
 * layout and passes its root to bind, or by calling bind on a view that is already inflated. bind
 * looks up every child by ID in a fixed order. It either returns a fully populated binding or
 * throws before any instance exists, so each public field is non-null on any instance a caller
 * holds.
 */
package com.midarel.pro.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.pro.R;

public final class ProItemMainImageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlItemMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found; the constructor itself checks nothing.
   */
  private ProItemMainImageBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView img,
      @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri, @NonNull ShapeableImageView iv,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlItemMain, @NonNull TextView title, @NonNull TextView tvAdd,
      @NonNull TextView tvEdit, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.iv = iv;
    this.ivClose = ivClose;
    this.rlImage = rlImage;
    this.rlItemMain = rlItemMain;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvEdit = tvEdit;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be turned into LayoutParams, since
   * LayoutInflater needs a parent to build them.
   */
  @NonNull
  public static ProItemMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply LayoutParams, but attachToRoot is false so inflate
    // returns the layout root rather than the parent; bind must receive that root.
    View root = inflater.inflate(R.layout.pro_item_main_image, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root; if every lookup succeeds but the root has
   * another type, the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ProItemMainImageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up by ID; the first missing one is reported.
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the ID
    // that was not found.
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_frame;
      FrameLayout imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_pri;
      ImageView imgPri = ViewBindings.findChildViewById(rootView, id);
      if (imgPri == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_item_main;
      RelativeLayout rlItemMain = ViewBindings.findChildViewById(rootView, id);
      if (rlItemMain == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ProItemMainImageBinding((RelativeLayout) rootView, img, imgFrame, imgPri, iv,
          ivClose, rlImage, rlItemMain, title, tvAdd, tvEdit, tvPrice, tvTime);
    }
    // Example: img found, img_frame absent, so id equals R.id.img_frame and the message ends with
    // its full name in the form package:id/img_frame; checks after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
