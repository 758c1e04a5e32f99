/*
 * Binds the item_num_price layout, whose root is a RelativeLayout, to four typed TextView fields.
 * inflate builds the layout and passes its root to bind. bind looks up the four children in field
 * order and either returns a fully populated instance or throws for the first id it cannot find.
 * Nothing is cached between instances, and each call to bind searches the given root afresh.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ItemNumPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPriceSample;

  @NonNull
  public final TextView tvProNum;

  @NonNull
  public final TextView tvProPrice;

  @NonNull
  public final TextView tvProUnit;

  private ItemNumPriceBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPriceSample,
      @NonNull TextView tvProNum, @NonNull TextView tvProPrice, @NonNull TextView tvProUnit) {
    this.rootView = rootView;
    this.tvPriceSample = tvPriceSample;
    this.tvProNum = tvProNum;
    this.tvProPrice = tvProPrice;
    this.tvProUnit = tvProUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNumPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNumPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires.
    // Attaching, if asked, happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_num_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNumPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the first missing
    // view. For example, a layout lacking only tv_pro_price stops there, and tv_pro_unit is never
    // searched.
    missingId: {
      id = R.id.tv_price_sample;
      TextView tvPriceSample = rootView.findViewById(id);
      if (tvPriceSample == null) {
        break missingId;
      }

      id = R.id.tv_pro_num;
      TextView tvProNum = rootView.findViewById(id);
      if (tvProNum == null) {
        break missingId;
      }

      id = R.id.tv_pro_price;
      TextView tvProPrice = rootView.findViewById(id);
      if (tvProPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_unit;
      TextView tvProUnit = rootView.findViewById(id);
      if (tvProUnit == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemNumPriceBinding((RelativeLayout) rootView, tvPriceSample, tvProNum,
          tvProPrice, tvProUnit);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
