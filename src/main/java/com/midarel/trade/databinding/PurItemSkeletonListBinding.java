/*
 * Binds pur_item_skeleton_list, a RelativeLayout root that holds an image in a FrameLayout. It
 * also holds text views with ids tv_item_purchase_name, tv_item_purchase_address,
 * tv_item_purchase_pub_day, tv_item_purchase_state and is_textile_tv. Inflation goes through bind,
 * which resolves all seven ids in a fixed order. bind either returns an immutable holder or throws
 * for the first id it cannot find, and callers then read the public final fields directly.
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

public final class PurItemSkeletonListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from img_item_purchase_logo, which bind checks first.
   */
  @NonNull
  public final ImageView imgItemPurchaseLogo;

  @NonNull
  public final TextView isTextileTv;

  /**
   * Typed as FrameLayout, so the view with id layout_img must be a FrameLayout or the assignment
   * in bind throws ClassCastException at runtime.
   */
  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final TextView tvItemPurchaseAddress;

  @NonNull
  public final TextView tvItemPurchaseName;

  @NonNull
  public final TextView tvItemPurchasePubDay;

  @NonNull
  public final TextView tvItemPurchaseState;

  /**
   * Private: only bind constructs it, once every lookup has returned non-null.
   */
  private PurItemSkeletonListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgItemPurchaseLogo, @NonNull TextView isTextileTv,
      @NonNull FrameLayout layoutImg, @NonNull TextView tvItemPurchaseAddress,
      @NonNull TextView tvItemPurchaseName, @NonNull TextView tvItemPurchasePubDay,
      @NonNull TextView tvItemPurchaseState) {
    this.rootView = rootView;
    this.imgItemPurchaseLogo = imgItemPurchaseLogo;
    this.isTextileTv = isTextileTv;
    this.layoutImg = layoutImg;
    this.tvItemPurchaseAddress = tvItemPurchaseAddress;
    this.tvItemPurchaseName = tvItemPurchaseName;
    this.tvItemPurchasePubDay = tvItemPurchasePubDay;
    this.tvItemPurchaseState = tvItemPurchaseState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurItemSkeletonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurItemSkeletonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root; the root is attached below only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.pur_item_skeleton_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurItemSkeletonListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the break target can report it; if
    // tv_item_purchase_state, the last lookup, is absent, the six views found before it are
    // dropped and that id is named.
    missingId: {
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

      // The root cast requires a RelativeLayout, and the argument order mirrors the constructor's
      // parameter list.
      return new PurItemSkeletonListBinding((RelativeLayout) rootView, imgItemPurchaseLogo,
          isTextileTv, layoutImg, tvItemPurchaseAddress, tvItemPurchaseName, tvItemPurchasePubDay,
          tvItemPurchaseState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
