/*
 * Binds the ten child views of the item_list_purchase_search layout, whose root is a
 * RelativeLayout, to typed final fields. inflate builds the tree, optionally adds it to a parent,
 * and then hands it to bind. bind looks up every child by id and throws on the first one missing,
 * so an instance is created only when the whole tree matches. The stored references point into one
 * view tree and are not reassigned.
 */
package com.midarel.trade.databinding;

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

import com.midarel.trade.R;

public final class ItemListPurchaseSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView foundTv;

  @NonNull
  public final ImageView imgItemPurchaseLogo;

  @NonNull
  public final TextView isTextileTv;

  @NonNull
  public final FrameLayout layoutImg;

  /**
   * Declared as plain View, so any widget class under trans_img passes the lookup.
   */
  @NonNull
  public final View transImg;

  @NonNull
  public final TextView tvItemPurchaseAddress;

  @NonNull
  public final TextView tvItemPurchaseName;

  @NonNull
  public final TextView tvItemPurchaseNum;

  @NonNull
  public final TextView tvItemPurchasePubDay;

  @NonNull
  public final TextView tvItemPurchaseState;

  /**
   * Reached only from bind. Nine of the ten arguments are views passed by position, so a
   * reordering here that is not mirrored in bind stores views in the wrong fields without any
   * compile error.
   */
  private ItemListPurchaseSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView foundTv, @NonNull ImageView imgItemPurchaseLogo,
      @NonNull TextView isTextileTv, @NonNull FrameLayout layoutImg, @NonNull View transImg,
      @NonNull TextView tvItemPurchaseAddress, @NonNull TextView tvItemPurchaseName,
      @NonNull TextView tvItemPurchaseNum, @NonNull TextView tvItemPurchasePubDay,
      @NonNull TextView tvItemPurchaseState) {
    this.rootView = rootView;
    this.foundTv = foundTv;
    this.imgItemPurchaseLogo = imgItemPurchaseLogo;
    this.isTextileTv = isTextileTv;
    this.layoutImg = layoutImg;
    this.transImg = transImg;
    this.tvItemPurchaseAddress = tvItemPurchaseAddress;
    this.tvItemPurchaseName = tvItemPurchaseName;
    this.tvItemPurchaseNum = tvItemPurchaseNum;
    this.tvItemPurchasePubDay = tvItemPurchasePubDay;
    this.tvItemPurchaseState = tvItemPurchaseState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPurchaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself, so the View it returns is the layout root that
    // bind expects; the optional addView afterwards does the attaching.
    View root = inflater.inflate(R.layout.item_list_purchase_search, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPurchaseSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Each id is recorded before its lookup so that the exception below names the failing view.
    // For example, if every view up to tv_item_purchase_num is present but that one is missing, id
    // holds R.id.tv_item_purchase_num when the block is left, and later lookups never run.
    missingId: {
      id = R.id.found_tv;
      TextView foundTv = rootView.findViewById(id);
      if (foundTv == null) {
        break missingId;
      }

      id = R.id.img_item_purchase_logo;
      ImageView imgItemPurchaseLogo = rootView.findViewById(id);
      if (imgItemPurchaseLogo == null) {
        break missingId;
      }

      id = R.id.is_textile_tv;
      TextView isTextileTv = rootView.findViewById(id);
      if (isTextileTv == null) {
        break missingId;
      }

      id = R.id.layout_img;
      FrameLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.trans_img;
      View transImg = rootView.findViewById(id);
      if (transImg == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_address;
      TextView tvItemPurchaseAddress = rootView.findViewById(id);
      if (tvItemPurchaseAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_name;
      TextView tvItemPurchaseName = rootView.findViewById(id);
      if (tvItemPurchaseName == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_num;
      TextView tvItemPurchaseNum = rootView.findViewById(id);
      if (tvItemPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_pub_day;
      TextView tvItemPurchasePubDay = rootView.findViewById(id);
      if (tvItemPurchasePubDay == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_state;
      TextView tvItemPurchaseState = rootView.findViewById(id);
      if (tvItemPurchaseState == null) {
        break missingId;
      }

      // Several ids here also appear in ItemListMyPurchaseBinding, but this class casts the root
      // to RelativeLayout. A tree whose root is another class fails with ClassCastException here,
      // even if every lookup succeeds.
      return new ItemListPurchaseSearchBinding((RelativeLayout) rootView, foundTv,
          imgItemPurchaseLogo, isTextileTv, layoutImg, transImg, tvItemPurchaseAddress,
          tvItemPurchaseName, tvItemPurchaseNum, tvItemPurchasePubDay, tvItemPurchaseState);
    }
    // getResourceName yields a package:id/entry string for the recorded id, and that string is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
