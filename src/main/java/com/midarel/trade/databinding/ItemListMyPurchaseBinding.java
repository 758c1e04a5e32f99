/*
 * Holds typed references to the sixteen child views of the item_list_my_purchase layout, whose
 * root is a LinearLayout, so callers find each view once instead of on every use. Both inflate
 * overloads build the view tree and pass it to bind. bind resolves every child by id and only then
 * calls the private constructor, so an instance exists only when all sixteen views were found.
 * Callers that already hold an inflated row can call bind directly.
 */
package com.midarel.trade.databinding;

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

import com.midarel.trade.R;

public final class ItemListMyPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foundTv;

  @NonNull
  public final ImageView imgItemPurchaseLogo;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final RelativeLayout rlQgz;

  @NonNull
  public final RelativeLayout rlYzd;

  /**
   * Typed as plain View, so the trans_img lookup succeeds whatever widget class the layout uses
   * for it.
   */
  @NonNull
  public final View transImg;

  @NonNull
  public final TextView tvItemPurchaseName;

  @NonNull
  public final TextView tvItemPurchasePubDay;

  @NonNull
  public final TextView tvItemPurchaseState;

  @NonNull
  public final TextView tvItemQuoteNum;

  @NonNull
  public final TextView tvQBaojia;

  @NonNull
  public final TextView tvQEdit;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvShenheEdit;

  @NonNull
  public final TextView tvYBaojia;

  @NonNull
  public final TextView tvYFind;

  /**
   * Only bind calls this, after every lookup has returned non-null. The arguments are positional
   * and most share the TextView type, so reordering them here without matching the call in bind
   * still compiles but stores views in the wrong fields.
   */
  private ItemListMyPurchaseBinding(@NonNull LinearLayout rootView, @NonNull TextView foundTv,
      @NonNull ImageView imgItemPurchaseLogo, @NonNull FrameLayout layoutImg,
      @NonNull RelativeLayout rlQgz, @NonNull RelativeLayout rlYzd, @NonNull View transImg,
      @NonNull TextView tvItemPurchaseName, @NonNull TextView tvItemPurchasePubDay,
      @NonNull TextView tvItemPurchaseState, @NonNull TextView tvItemQuoteNum,
      @NonNull TextView tvQBaojia, @NonNull TextView tvQEdit, @NonNull TextView tvRetry,
      @NonNull TextView tvShenheEdit, @NonNull TextView tvYBaojia, @NonNull TextView tvYFind) {
    this.rootView = rootView;
    this.foundTv = foundTv;
    this.imgItemPurchaseLogo = imgItemPurchaseLogo;
    this.layoutImg = layoutImg;
    this.rlQgz = rlQgz;
    this.rlYzd = rlYzd;
    this.transImg = transImg;
    this.tvItemPurchaseName = tvItemPurchaseName;
    this.tvItemPurchasePubDay = tvItemPurchasePubDay;
    this.tvItemPurchaseState = tvItemPurchaseState;
    this.tvItemQuoteNum = tvItemQuoteNum;
    this.tvQBaojia = tvQBaojia;
    this.tvQEdit = tvQEdit;
    this.tvRetry = tvRetry;
    this.tvShenheEdit = tvShenheEdit;
    this.tvYBaojia = tvYBaojia;
    this.tvYFind = tvYFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so layout_
    // attributes on the root element are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachment is requested, so the inflater returns the layout root
    // rather than the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.item_list_my_purchase, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // asking for attachment requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMyPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // id is set before each lookup so that after a break it still holds the failing id, and only
    // the first missing view in this order is reported. For example, if found_tv exists but
    // img_item_purchase_logo does not, id is R.id.img_item_purchase_logo when control leaves the
    // block.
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

      id = R.id.layout_img;
      FrameLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.rl_qgz;
      RelativeLayout rlQgz = rootView.findViewById(id);
      if (rlQgz == null) {
        break missingId;
      }

      id = R.id.rl_yzd;
      RelativeLayout rlYzd = rootView.findViewById(id);
      if (rlYzd == null) {
        break missingId;
      }

      id = R.id.trans_img;
      View transImg = rootView.findViewById(id);
      if (transImg == null) {
        break missingId;
      }

      id = R.id.tv_item_purchase_name;
      TextView tvItemPurchaseName = rootView.findViewById(id);
      if (tvItemPurchaseName == null) {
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

      id = R.id.tv_item_quote_num;
      TextView tvItemQuoteNum = rootView.findViewById(id);
      if (tvItemQuoteNum == null) {
        break missingId;
      }

      id = R.id.tv_q_baojia;
      TextView tvQBaojia = rootView.findViewById(id);
      if (tvQBaojia == null) {
        break missingId;
      }

      id = R.id.tv_q_edit;
      TextView tvQEdit = rootView.findViewById(id);
      if (tvQEdit == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_shenhe_edit;
      TextView tvShenheEdit = rootView.findViewById(id);
      if (tvShenheEdit == null) {
        break missingId;
      }

      id = R.id.tv_y_baojia;
      TextView tvYBaojia = rootView.findViewById(id);
      if (tvYBaojia == null) {
        break missingId;
      }

      id = R.id.tv_y_find;
      TextView tvYFind = rootView.findViewById(id);
      if (tvYFind == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ItemListMyPurchaseBinding((LinearLayout) rootView, foundTv, imgItemPurchaseLogo,
          layoutImg, rlQgz, rlYzd, transImg, tvItemPurchaseName, tvItemPurchasePubDay,
          tvItemPurchaseState, tvItemQuoteNum, tvQBaojia, tvQEdit, tvRetry, tvShenheEdit, tvYBaojia,
          tvYFind);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so in
    // the example above the message ends in id/img_item_purchase_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
