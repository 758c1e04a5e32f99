/*
 * Binds the order dialog layout and gives typed access to its seventeen views: three grid views, a
 * group of text labels, an editable amount field with plus and minus buttons, a confirm button and
 * a thumbnail image. Both inflate overloads build the tree from dialog_place_order and pass it to
 * bind. bind checks every view in a fixed order, and the private constructor, which only stores
 * what bind found, is reached only when all seventeen are present. The first missing id stops the
 * search and is reported by name in a NullPointerException.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class DialogPlaceOrderBinding implements ViewBinding {
  /**
   * The LinearLayout root of the dialog, returned by getRoot; callers set it as the content view
   * rather than the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView listType00;

  @NonNull
  public final GridView listType01;

  @NonNull
  public final GridView listType02;

  @NonNull
  public final TextView minAmount;

  @NonNull
  public final TextView minAmountTitle;

  @NonNull
  public final TextView price;

  /**
   * skuAmount is the one EditText among the fields, so it is the only view here whose text the
   * user can type into; the other text fields are plain TextViews.
   */
  @NonNull
  public final EditText skuAmount;

  @NonNull
  public final ImageButton skuAmountPlus;

  @NonNull
  public final ImageButton skuAmountSub;

  @NonNull
  public final Button skuOk;

  @NonNull
  public final TextView stockNumber;

  @NonNull
  public final TextView stockStatus;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView type00;

  @NonNull
  public final TextView type01;

  @NonNull
  public final TextView type02;

  @NonNull
  public final TextView unit;

  /**
   * The arguments come in the same order that bind looks the views up. The constructor checks
   * nothing, so bind is the only place where a missing view is caught.
   */
  private DialogPlaceOrderBinding(@NonNull LinearLayout rootView, @NonNull GridView listType00,
      @NonNull GridView listType01, @NonNull GridView listType02, @NonNull TextView minAmount,
      @NonNull TextView minAmountTitle, @NonNull TextView price, @NonNull EditText skuAmount,
      @NonNull ImageButton skuAmountPlus, @NonNull ImageButton skuAmountSub, @NonNull Button skuOk,
      @NonNull TextView stockNumber, @NonNull TextView stockStatus, @NonNull ImageView thumbImage,
      @NonNull TextView type00, @NonNull TextView type01, @NonNull TextView type02,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.listType00 = listType00;
    this.listType01 = listType01;
    this.listType02 = listType02;
    this.minAmount = minAmount;
    this.minAmountTitle = minAmountTitle;
    this.price = price;
    this.skuAmount = skuAmount;
    this.skuAmountPlus = skuAmountPlus;
    this.skuAmountSub = skuAmountSub;
    this.skuOk = skuOk;
    this.stockNumber = stockNumber;
    this.stockStatus = stockStatus;
    this.thumbImage = thumbImage;
    this.type00 = type00;
    this.type01 = type01;
    this.type02 = type02;
    this.unit = unit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false leaves the root detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params, and the root is
    // attached only by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_place_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaceOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    // The seventeen lookups run in the order the constructor takes its arguments, and each one
    // overwrites id before it searches, so a break always leaves id on the view that failed.
    missingId: {
      id = R.id.list_type_00;
      GridView listType00 = rootView.findViewById(id);
      if (listType00 == null) {
        break missingId;
      }

      id = R.id.list_type_01;
      GridView listType01 = rootView.findViewById(id);
      if (listType01 == null) {
        break missingId;
      }

      id = R.id.list_type_02;
      GridView listType02 = rootView.findViewById(id);
      if (listType02 == null) {
        break missingId;
      }

      // Example: if the three grid views are found but min_amount is not, id is R.id.min_amount at
      // the break, and the message ends with its resource name, which getResourceName gives in
      // package:type/entry form, here ending in id/min_amount.
      id = R.id.min_amount;
      TextView minAmount = rootView.findViewById(id);
      if (minAmount == null) {
        break missingId;
      }

      id = R.id.min_amount_title;
      TextView minAmountTitle = rootView.findViewById(id);
      if (minAmountTitle == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sku_amount;
      EditText skuAmount = rootView.findViewById(id);
      if (skuAmount == null) {
        break missingId;
      }

      id = R.id.sku_amount_plus;
      ImageButton skuAmountPlus = rootView.findViewById(id);
      if (skuAmountPlus == null) {
        break missingId;
      }

      id = R.id.sku_amount_sub;
      ImageButton skuAmountSub = rootView.findViewById(id);
      if (skuAmountSub == null) {
        break missingId;
      }

      id = R.id.sku_ok;
      Button skuOk = rootView.findViewById(id);
      if (skuOk == null) {
        break missingId;
      }

      id = R.id.stock_number;
      TextView stockNumber = rootView.findViewById(id);
      if (stockNumber == null) {
        break missingId;
      }

      id = R.id.stock_status;
      TextView stockStatus = rootView.findViewById(id);
      if (stockStatus == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.type_00;
      TextView type00 = rootView.findViewById(id);
      if (type00 == null) {
        break missingId;
      }

      id = R.id.type_01;
      TextView type01 = rootView.findViewById(id);
      if (type01 == null) {
        break missingId;
      }

      id = R.id.type_02;
      TextView type02 = rootView.findViewById(id);
      if (type02 == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // At this point all seventeen lookups have returned non-null views. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new DialogPlaceOrderBinding((LinearLayout) rootView, listType00, listType01,
          listType02, minAmount, minAmountTitle, price, skuAmount, skuAmountPlus, skuAmountSub,
          skuOk, stockNumber, stockStatus, thumbImage, type00, type01, type02, unit);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not in the
    // resources, so the message depends on every id coming from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
