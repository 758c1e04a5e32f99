/*
 * Wraps the item_grid_product_pattern layout, which has a RelativeLayout root. inflate builds the
 * tree and hands its root to bind. bind finds four TextViews and one ImageView by id and stores
 * them in final public fields. The binding is returned only when every one is present; otherwise
 * bind throws, naming the first id not found.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ItemGridProductPatternBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView operator;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  private ItemGridProductPatternBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull TextView name, @NonNull ImageView operator, @NonNull TextView price,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
    this.operator = operator;
    this.price = price;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridProductPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridProductPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request; requesting attachment
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_grid_product_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridProductPatternBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go desc, name, operator, price, unit and stop at the first miss; e.g. with operator
    // and unit both absent, the exception names operator and unit is never searched.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.operator;
      ImageView operator = rootView.findViewById(id);
      if (operator == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast fails if the layout root is not a
      // RelativeLayout.
      return new ItemGridProductPatternBinding((RelativeLayout) rootView, desc, name, operator,
          price, unit);
    }
    // getResourceName turns the id left by the failed lookup into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
