/*
 * Binds the dialog_place_order_walan layout and exposes its nine child views: a confirm button, a
 * grid, a thumbnail image and six text views. The two inflate overloads differ only in whether a
 * parent is given; both end in bind. bind searches for each id in turn under the LinearLayout root
 * and builds the binding only when all nine are found. If one is missing, it throws a
 * NullPointerException naming the first id whose lookup returned null.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class DialogPlaceOrderWalanBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot; the child fields below all sit somewhere in its
   * subtree, since findViewById searches the root and its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * gdSku is a GridView, so its cells come from whatever adapter the caller sets on it.
   */
  @NonNull
  public final GridView gdSku;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView tvHh;

  @NonNull
  public final TextView tvHintHh;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProp;

  @NonNull
  public final TextView tvTitleSelectSku;

  private DialogPlaceOrderWalanBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull GridView gdSku, @NonNull ImageView thumbImage, @NonNull TextView tvHh,
      @NonNull TextView tvHintHh, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvProp, @NonNull TextView tvTitleSelectSku) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.gdSku = gdSku;
    this.thumbImage = thumbImage;
    this.tvHh = tvHh;
    this.tvHintHh = tvHintHh;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProp = tvProp;
    this.tvTitleSelectSku = tvTitleSelectSku;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaceOrderWalanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaceOrderWalanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout params; attachToParent true
    // adds the root afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_place_order_walan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaceOrderWalanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    // The nine lookups go btn_ok, gd_sku, thumb_image, tv_hh, tv_hint_hh, tv_price, tv_price_unit,
    // tv_prop, tv_title_select_sku. Only the first missing one is reported, even if several are
    // absent.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.gd_sku;
      GridView gdSku = rootView.findViewById(id);
      if (gdSku == null) {
        break missingId;
      }

      // Example: if btn_ok and gd_sku are found but thumb_image is missing, the break leaves id as
      // R.id.thumb_image, and that name ends the message.
      id = R.id.thumb_image;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.tv_hh;
      TextView tvHh = rootView.findViewById(id);
      if (tvHh == null) {
        break missingId;
      }

      id = R.id.tv_hint_hh;
      TextView tvHintHh = rootView.findViewById(id);
      if (tvHintHh == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_prop;
      TextView tvProp = rootView.findViewById(id);
      if (tvProp == null) {
        break missingId;
      }

      id = R.id.tv_title_select_sku;
      TextView tvTitleSelectSku = rootView.findViewById(id);
      if (tvTitleSelectSku == null) {
        break missingId;
      }

      // All nine views are non-null here, and the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogPlaceOrderWalanBinding((LinearLayout) rootView, btnOk, gdSku, thumbImage,
          tvHh, tvHintHh, tvPrice, tvPriceUnit, tvProp, tvTitleSelectSku);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
