/*
 * Binds the physical_market_item_market_floor layout, a RelativeLayout root with one TextView that
 * bind resolves once and keeps in a final field. Both inflate overloads create the view and then
 * call bind, and bind is also the entry point for views inflated elsewhere.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.physical.market.R;

public final class PhysicalMarketItemMarketFloorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvFloor;

  private PhysicalMarketItemMarketFloorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvFloor) {
    this.rootView = rootView;
    this.tvFloor = tvFloor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketItemMarketFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form neither takes layout params from a parent nor attaches, leaving
    // placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketItemMarketFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.physical_market_item_market_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketItemMarketFloorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_floor;
      TextView tvFloor = rootView.findViewById(id);
      if (tvFloor == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException when bind is handed a root of
      // another type, even if tv_floor is found.
      return new PhysicalMarketItemMarketFloorBinding((RelativeLayout) rootView, tvFloor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
