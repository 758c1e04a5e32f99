/*
 * Binds the order message list item: a LinearLayout root, a RelativeLayout detail area, an order
 * image and five text views for order number, product count, status, title and time. inflate
 * builds the tree from its layout resource and passes it to bind. bind resolves each child by id
 * and builds the holder only when all seven are found.
 */
package com.midarel.yft.databinding;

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

import com.midarel.yft.R;

public final class ItemListMsgOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailLinear;

  @NonNull
  public final ImageView orderImg;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderProNumTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderTitleTv;

  @NonNull
  public final TextView timeTv;

  private ItemListMsgOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailLinear, @NonNull ImageView orderImg,
      @NonNull TextView orderNoTv, @NonNull TextView orderProNumTv,
      @NonNull TextView orderStatusTv, @NonNull TextView orderTitleTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.detailLinear = detailLinear;
    this.orderImg = orderImg;
    this.orderNoTv = orderNoTv;
    this.orderProNumTv = orderProNumTv;
    this.orderStatusTv = orderStatusTv;
    this.orderTitleTv = orderTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMsgOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and no container applies its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMsgOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters here, but the root is attached separately below and
    // only when requested.
    View root = inflater.inflate(R.layout.item_list_msg_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMsgOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one. A break therefore
    // carries out the id of the first child that returned null; for instance, order_no_tv when
    // detail_linear and order_img exist but it does not.
    missingId: {
      id = R.id.detail_linear;
      RelativeLayout detailLinear = rootView.findViewById(id);
      if (detailLinear == null) {
        break missingId;
      }

      id = R.id.order_img;
      ImageView orderImg = rootView.findViewById(id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = rootView.findViewById(id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.order_pro_num_tv;
      TextView orderProNumTv = rootView.findViewById(id);
      if (orderProNumTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = rootView.findViewById(id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.order_title_tv;
      TextView orderTitleTv = rootView.findViewById(id);
      if (orderTitleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // instead of the absent-view error.
      return new ItemListMsgOrderBinding((LinearLayout) rootView, detailLinear, orderImg,
          orderNoTv, orderProNumTv, orderStatusTv, orderTitleTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is returned on failure; the exception message ends with the full resource name of
    // the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
