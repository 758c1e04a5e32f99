/*
 * Binds the pro_item_list_pur_search layout, a RelativeLayout root with ten required children
 * exposed as final fields, one of them a plain View and one a FrameLayout. inflate creates the
 * tree and forwards its root to bind, which can also be used on a view inflated elsewhere. bind
 * checks each id in the order the fields are declared and builds the instance only when all ten
 * are found; the first gap ends the lookups with a NullPointerException that names the missing id.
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

import com.midarel.pro.R;

public final class ProItemListPurSearchBinding implements ViewBinding {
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
   * Typed only as View, so any widget class carrying the trans_img id satisfies bind.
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

  private ProItemListPurSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView foundTv,
      @NonNull ImageView imgItemPurchaseLogo, @NonNull TextView isTextileTv,
      @NonNull FrameLayout layoutImg, @NonNull View transImg, @NonNull TextView tvItemPurchaseAddress,
      @NonNull TextView tvItemPurchaseName, @NonNull TextView tvItemPurchaseNum,
      @NonNull TextView tvItemPurchasePubDay, @NonNull TextView tvItemPurchaseState) {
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
  public static ProItemListPurSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemListPurSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding manually means the value handed to bind is always this
    // layout's root and never the parent.
    View root = inflater.inflate(R.layout.pro_item_list_pur_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemListPurSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The locals are scoped inside the labeled block, so the exception path below sees only id and
    // none of the views found so far.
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
      // The other lookups assign to TextView, ImageView or FrameLayout, where a view of the wrong
      // class throws ClassCastException; this one checks only that the view is present.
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

      // Reached after all ten lookups succeed; the root cast requires a RelativeLayout.
      return new ProItemListPurSearchBinding((RelativeLayout) rootView, foundTv,
          imgItemPurchaseLogo, isTextileTv, layoutImg, transImg, tvItemPurchaseAddress,
          tvItemPurchaseName, tvItemPurchaseNum, tvItemPurchasePubDay, tvItemPurchaseState);
    }
    // Turns the id of the first absent view into its resource name for the message; for example,
    // with only tv_item_purchase_num missing, the address and name lookups pass, num breaks, and
    // the message names num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
