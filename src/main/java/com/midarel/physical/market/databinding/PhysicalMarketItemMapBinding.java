/*
 * Wraps the physical_market_item_map layout, a RelativeLayout root holding one TextView, so
 * callers reach that text view through a field instead of a lookup. A view made by either inflate
 * method, or one passed straight to bind, goes through the single presence check in bind.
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

public final class PhysicalMarketItemMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView marketName;

  private PhysicalMarketItemMapBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView marketName) {
    this.rootView = rootView;
    this.marketName = marketName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketItemMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketItemMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the result is the layout root; a true attachToParent then adds
    // it to parent, which must not be null.
    View root = inflater.inflate(R.layout.physical_market_item_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketItemMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block gives the missing-view path below a single exit point; with only one view it can
    // only report market_name.
    missingId: {
      id = R.id.market_name;
      TextView marketName = rootView.findViewById(id);
      if (marketName == null) {
        break missingId;
      }

      return new PhysicalMarketItemMapBinding((RelativeLayout) rootView, marketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
