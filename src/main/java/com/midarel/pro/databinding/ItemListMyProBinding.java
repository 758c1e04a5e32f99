/*
 * Gives typed access to the item_list_my_pro layout: a root RelativeLayout, eleven children found
 * by id, and the root again as rlItemMain. Inflation hands the tree to bind, which resolves the
 * children in a fixed order. Bind throws with the name of the first child missing, and otherwise
 * builds the binding through the private constructor. The fields never change after construction.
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

import com.midarel.pro.R;

public final class ItemListMyProBinding implements ViewBinding {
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
  public final ImageView more;

  @NonNull
  public final TextView postBy;

  @NonNull
  public final TextView price;

  /**
   * Same object as the root returned by getRoot(). Bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout rlItemMain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  private ItemListMyProBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkStatus,
      @NonNull ImageView img, @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri,
      @NonNull ImageView imgTick, @NonNull LinearLayout llPrice, @NonNull ImageView more,
      @NonNull TextView postBy, @NonNull TextView price, @NonNull RelativeLayout rlItemMain,
      @NonNull TextView title, @NonNull TextView unit) {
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
  public static ItemListMyProBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the caller gets a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the given parent only provides layout params. Attaching is
    // done below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_my_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup first records its id, so a break reports the view that failed. If the first
    // eight views are found and price is absent, the message names R.id.price, and later views
    // such as title are not checked.
    missingId: {
      id = R.id.check_status;
      TextView checkStatus = rootView.findViewById(id);
      if (checkStatus == null) {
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

      id = R.id.img_tick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.post_by;
      TextView postBy = rootView.findViewById(id);
      if (postBy == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root is cast rather than searched, so this step never breaks the block. A root that is
      // not a RelativeLayout throws ClassCastException before title and unit are looked up.
      RelativeLayout rlItemMain = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and rlItemMain hold the
      // same view.
      return new ItemListMyProBinding((RelativeLayout) rootView, checkStatus, img, imgFrame, imgPri,
          imgTick, llPrice, more, postBy, price, rlItemMain, title, unit);
    }
    // Resolves the failing id to its "package:id/name" form, for example one ending in
    // ":id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
