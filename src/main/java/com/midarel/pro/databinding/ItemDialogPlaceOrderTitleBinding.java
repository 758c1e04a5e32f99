/*
 * Wraps the item_dialog_place_order_title layout: inflate builds it, and bind requires a TextView
 * with id sku_item under the LinearLayout root and stores it beside that root, throwing with the
 * id's name if it is missing.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ItemDialogPlaceOrderTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, since bind returns only after finding this view.
   */
  @NonNull
  public final TextView skuItem;

  private ItemDialogPlaceOrderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skuItem) {
    this.rootView = rootView;
    this.skuItem = skuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPlaceOrderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPlaceOrderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; with attachToParent true the root is added to parent afterwards,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.item_dialog_place_order_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPlaceOrderTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sku_item;
      TextView skuItem = rootView.findViewById(id);
      if (skuItem == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemDialogPlaceOrderTitleBinding((LinearLayout) rootView, skuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
