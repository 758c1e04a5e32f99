/*
 * Wraps the live_item_list_pro_live_capture layout. inflate inflates it and passes the root to
 * bind, which finds a FrameLayout, two image views and four text views by id and hands them to the
 * private constructor. getRoot returns the RelativeLayout root. Calling the three-argument inflate
 * with a parent and false lets the root take that parent's layout params without being added to
 * it. A missing id raises a NullPointerException naming it.
 */
package com.midarel.nim.databinding;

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

import com.midarel.nim.R;

public final class LiveItemListProLiveCaptureBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPro;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgPro;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvUnit;

  /**
   * bind must pass the four TextViews and two ImageViews in this order. A swap compiles but binds
   * the wrong views.
   */
  private LiveItemListProLiveCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPro, @NonNull ImageView imgCart, @NonNull ImageView imgPro,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvProName,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.flPro = flPro;
    this.imgCart = imgCart;
    this.imgPro = imgPro;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemListProLiveCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemListProLiveCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives the layout root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.live_item_list_pro_live_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemListProLiveCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first null lookup ends the block, so only the earliest missing id is reported.
      id = R.id.fl_pro;
      FrameLayout flPro = rootView.findViewById(id);
      if (flPro == null) {
        break missingId;
      }

      id = R.id.img_cart;
      ImageView imgCart = rootView.findViewById(id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.img_pro;
      ImageView imgPro = rootView.findViewById(id);
      if (imgPro == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast is unchecked. A root that is not a RelativeLayout throws ClassCastException
      // after all seven lookups have succeeded.
      return new LiveItemListProLiveCaptureBinding((RelativeLayout) rootView, flPro, imgCart, imgPro,
          tvNum, tvPrice, tvProName, tvUnit);
    }
    // id holds the failed lookup, e.g. tv_price when tv_num was found, and getResourceName turns
    // it into the full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
