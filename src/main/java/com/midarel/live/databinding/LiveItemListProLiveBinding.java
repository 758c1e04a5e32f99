/*
 * Gives typed access to a product row in the live list: one product image and seven text views
 * under a FrameLayout root. inflate creates the row and hands the root to bind. bind finds each
 * child by id and either returns the complete holder or throws an exception naming the first id it
 * could not resolve.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class LiveItemListProLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUp;

  /**
   * Only copies references. bind is its sole caller, so all eight child fields are non-null in any
   * instance.
   */
  private LiveItemListProLiveBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgPro,
      @NonNull TextView tvDel, @NonNull TextView tvDown, @NonNull TextView tvPrice,
      @NonNull TextView tvProName, @NonNull TextView tvTop, @NonNull TextView tvUnit,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.imgPro = imgPro;
    this.tvDel = tvDel;
    this.tvDown = tvDown;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.tvTop = tvTop;
    this.tvUnit = tvUnit;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemListProLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemListProLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null. If given, it sets the row's layout params but does not receive the
    // row unless attachToParent triggers the addView below, which then needs that parent.
    View root = inflater.inflate(R.layout.live_item_list_pro_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemListProLiveBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The order is img_pro, tv_del, tv_down, tv_price, tv_pro_name, tv_top, tv_unit, tv_up, and
    // the block exits on the first null. For example, a layout lacking both tv_price and tv_up
    // reports only tv_price.
    missingId: {
      ImageView imgPro = rootView.findViewById(R.id.img_pro);
      if (imgPro == null) {
        id = R.id.img_pro;
        break missingId;
      }

      TextView tvDel = rootView.findViewById(R.id.tv_del);
      if (tvDel == null) {
        id = R.id.tv_del;
        break missingId;
      }

      TextView tvDown = rootView.findViewById(R.id.tv_down);
      if (tvDown == null) {
        id = R.id.tv_down;
        break missingId;
      }

      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvProName = rootView.findViewById(R.id.tv_pro_name);
      if (tvProName == null) {
        id = R.id.tv_pro_name;
        break missingId;
      }

      TextView tvTop = rootView.findViewById(R.id.tv_top);
      if (tvTop == null) {
        id = R.id.tv_top;
        break missingId;
      }

      TextView tvUnit = rootView.findViewById(R.id.tv_unit);
      if (tvUnit == null) {
        id = R.id.tv_unit;
        break missingId;
      }

      TextView tvUp = rootView.findViewById(R.id.tv_up);
      if (tvUp == null) {
        id = R.id.tv_up;
        break missingId;
      }

      // The FrameLayout cast happens after every lookup has passed. A root of another type
      // therefore fails here with a ClassCastException rather than the message below.
      return new LiveItemListProLiveBinding((FrameLayout) rootView, imgPro, tvDel, tvDown, tvPrice,
          tvProName, tvTop, tvUnit, tvUp);
    }
    // Converts the failing numeric id into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
