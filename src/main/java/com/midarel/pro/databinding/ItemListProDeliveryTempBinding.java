/*
 * Gives typed access to the item_list_pro_delivery_temp layout: a root RelativeLayout, one image
 * view and one text view found by id, and the root again as layout1. Inflation passes the tree to
 * bind, which checks both lookups and throws, naming the first one missing; otherwise it builds
 * the binding.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ItemListProDeliveryTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTick;

  /**
   * The same view as getRoot(), since bind assigns the root here rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final TextView tvName;

  private ItemListProDeliveryTempBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTick, @NonNull RelativeLayout layout1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.layout1 = layout1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProDeliveryTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProDeliveryTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here. The addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_pro_delivery_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProDeliveryTempBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_tick;
      ImageView imgTick = rootView.findViewById(id);
      if (imgTick == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break the block. A root that is not a RelativeLayout
      // throws ClassCastException before tv_name is looked up.
      RelativeLayout layout1 = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListProDeliveryTempBinding((RelativeLayout) rootView, imgTick, layout1,
          tvName);
    }
    // If img_tick is found but tv_name is not, id is R.id.tv_name and the message ends with
    // ":id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
