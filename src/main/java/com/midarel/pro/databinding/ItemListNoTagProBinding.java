/*
 * Binds the item_list_no_tag_pro layout, whose RelativeLayout root is also exposed as rlItemMain,
 * to eleven children found by id. These are text views for check_status, post_by, price, title and
 * unit, image views img, img_pri and img_tick, a FrameLayout, a LinearLayout and the
 * RelativeLayout more. inflate builds the tree and calls bind, which collects these lookups in one
 * pass and returns a holder only when none is missing.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.pro.R;

public final class ItemListNoTagProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final ImageView img;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout more;

  @NonNull
  public final TextView postBy;

  @NonNull
  public final TextView price;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than looking
   * it up.
   */
  @NonNull
  public final RelativeLayout rlItemMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  private ItemListNoTagProBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkStatus, @NonNull ImageView img, @NonNull FrameLayout imgFrame,
      @NonNull ImageView imgPri, @NonNull ImageView imgTick, @NonNull LinearLayout llPrice,
      @NonNull RelativeLayout more, @NonNull TextView postBy, @NonNull TextView price,
      @NonNull RelativeLayout rlItemMain, @NonNull TextView title, @NonNull TextView unit) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.img = img;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.imgTick = imgTick;
    this.llPrice = llPrice;
    this.more = more;
    this.postBy = postBy;
    this.price = price;
    this.rlItemMain = rlItemMain;
    this.title = title;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNoTagProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNoTagProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false always goes to the inflater, and addView below attaches instead, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_no_tag_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNoTagProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned right before each of the eleven lookups, so after a break it holds the first
    // absent view. For example, if only unit is missing, all ten earlier lookups succeed and the
    // message names unit.
    missingId: {
      id = R.id.check_status;
      TextView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.more;
      RelativeLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.post_by;
      TextView postBy = ViewBindings.findChildViewById(rootView, id);
      if (postBy == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root is used directly for rlItemMain, with no lookup, no id assignment and no null
      // check, so this step can never break out. A root that is not a RelativeLayout throws
      // ClassCastException here, before title is looked up.
      RelativeLayout rlItemMain = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Passes the same root object twice: once as rootView and once as rlItemMain.
      return new ItemListNoTagProBinding((RelativeLayout) rootView, checkStatus, img, imgFrame,
          imgPri, imgTick, llPrice, more, postBy, price, rlItemMain, title, unit);
    }
    // Runs only after a break; the id left from the failed lookup becomes its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
