/*
 * Binds the pro_item_price layout, a LinearLayout root holding two EditTexts and two TextViews,
 * and also exposes the root as llNumPrice. inflate builds the tree and passes it to bind, which
 * finds the children by id in a fixed order and throws NullPointerException naming the first one
 * that is absent.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amount;

  @NonNull
  public final TextView amountUnit;

  @NonNull
  public final LinearLayout llNumPrice;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView priceUnit;

  private ProItemPriceBinding(@NonNull LinearLayout rootView, @NonNull EditText amount,
      @NonNull TextView amountUnit, @NonNull LinearLayout llNumPrice, @NonNull EditText price,
      @NonNull TextView priceUnit) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountUnit = amountUnit;
    this.llNumPrice = llNumPrice;
    this.price = price;
    this.priceUnit = priceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout root as the return value, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.pro_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.amount;
      EditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_unit;
      TextView amountUnit = rootView.findViewById(id);
      if (amountUnit == null) {
        break missingId;
      }

      // llNumPrice is the root itself, not a child found by id, so it and getRoot return the same
      // LinearLayout; a root of another type throws ClassCastException.
      LinearLayout llNumPrice = (LinearLayout) rootView;

      id = R.id.price;
      EditText price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = rootView.findViewById(id);
      if (priceUnit == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private root and once for llNumPrice.
      return new ProItemPriceBinding((LinearLayout) rootView, amount, amountUnit, llNumPrice, price,
          priceUnit);
    }
    // Example: a layout with amount but without amount_unit breaks at the second check, so the
    // message carries the amount_unit resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
