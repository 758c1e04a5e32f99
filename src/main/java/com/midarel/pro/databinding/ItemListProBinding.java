/*
 * Gives typed access to the root LinearLayout and ten child views of the item_list_pro layout.
 * Inflating hands the new tree to bind, which searches for each child by id in a fixed order. Bind
 * stops at the first child that is absent and throws with its resource name; otherwise it builds
 * the binding through the private constructor. The view references are final and set once.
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

public final class ItemListProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advTv;

  @NonNull
  public final FrameLayout imgFrame;

  @NonNull
  public final ImageView imgPri;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView productionDescription;

  @NonNull
  public final ImageView productionImage;

  @NonNull
  public final TextView subDes1;

  @NonNull
  public final TextView subDes2;

  @NonNull
  public final TextView symbolTv;

  /**
   * Called only by bind, after all ten lookups have returned non-null views.
   */
  private ItemListProBinding(@NonNull LinearLayout rootView, @NonNull TextView advTv,
      @NonNull FrameLayout imgFrame, @NonNull ImageView imgPri, @NonNull TextView price,
      @NonNull TextView priceUnit, @NonNull TextView productionDescription,
      @NonNull ImageView productionImage, @NonNull TextView subDes1, @NonNull TextView subDes2,
      @NonNull TextView symbolTv) {
    this.rootView = rootView;
    this.advTv = advTv;
    this.imgFrame = imgFrame;
    this.imgPri = imgPri;
    this.price = price;
    this.priceUnit = priceUnit;
    this.productionDescription = productionDescription;
    this.productionImage = productionImage;
    this.subDes1 = subDes1;
    this.subDes2 = subDes2;
    this.symbolTv = symbolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the null parent means no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only sets layout params. The addView below
    // runs when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order fixes which view is named when several are missing. If price and sub_des2
    // are both absent, the block breaks at price with id set to R.id.price, and sub_des2 is never
    // checked.
    missingId: {
      id = R.id.adv_tv;
      TextView advTv = rootView.findViewById(id);
      if (advTv == null) {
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

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = rootView.findViewById(id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.production_description;
      TextView productionDescription = rootView.findViewById(id);
      if (productionDescription == null) {
        break missingId;
      }

      id = R.id.production_image;
      ImageView productionImage = rootView.findViewById(id);
      if (productionImage == null) {
        break missingId;
      }

      id = R.id.sub_des1;
      TextView subDes1 = rootView.findViewById(id);
      if (subDes1 == null) {
        break missingId;
      }

      id = R.id.sub_des2;
      TextView subDes2 = rootView.findViewById(id);
      if (subDes2 == null) {
        break missingId;
      }

      id = R.id.symbol_tv;
      TextView symbolTv = rootView.findViewById(id);
      if (symbolTv == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ItemListProBinding((LinearLayout) rootView, advTv, imgFrame, imgPri, price,
          priceUnit, productionDescription, productionImage, subDes1, subDes2, symbolTv);
    }
    // Gives "package:id/name" for the failing id, so in the case above the message ends with
    // ":id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
