/*
 * Gives typed access to the root LinearLayout and nine child views of the item_list_pattern
 * layout. Both inflate overloads produce the view tree and pass it to bind, which finds each child
 * by id in a fixed order and throws, naming the first missing one. Only when all are found does
 * bind call the private constructor. Unlike the my-pattern binding, no field refers to the root
 * itself.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ItemListPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceUnitTv;

  @NonNull
  public final ImageView productionImage;

  @NonNull
  public final TextView symbolTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, with views already checked for null.
   */
  private ItemListPatternBinding(@NonNull LinearLayout rootView, @NonNull TextView descTv,
      @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri, @NonNull ImageView imgTick,
      @NonNull TextView priceTv, @NonNull TextView priceUnitTv, @NonNull ImageView productionImage,
      @NonNull TextView symbolTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.imgTick = imgTick;
    this.priceTv = priceTv;
    this.priceUnitTv = priceUnitTv;
    this.productionImage = productionImage;
    this.symbolTv = symbolTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call even when attachToParent is true, so the view is added exactly
    // once, below. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPatternBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Setting id before every lookup is what lets the code after the block report the right view.
    // If desc_tv and img_frame exist but img_pri does not, id is R.id.img_pri when the block is
    // left.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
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

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_unit_tv;
      TextView priceUnitTv = rootView.findViewById(id);
      if (priceUnitTv == null) {
        break missingId;
      }

      id = R.id.production_image;
      ImageView productionImage = rootView.findViewById(id);
      if (productionImage == null) {
        break missingId;
      }

      id = R.id.symbol_tv;
      TextView symbolTv = rootView.findViewById(id);
      if (symbolTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All nine lookups have passed at this point. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemListPatternBinding((LinearLayout) rootView, descTv, imgFrame, imgPri, imgTick,
          priceTv, priceUnitTv, productionImage, symbolTv, titleTv);
    }
    // Converts the id to "package:id/name", so the example above yields a message ending in
    // ":id/img_pri".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
