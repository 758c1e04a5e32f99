/*
 * Binds the physical_market_fragment_floor_choose layout, whose RelativeLayout root is exposed
 * both through getRoot and through the filterRl field. bind looks up confirm_btn, floor_gv, line,
 * loca_iv, loca_tv and market_gv under the root. It throws naming the first id that is missing,
 * and otherwise builds the instance. inflate just creates the tree and delegates to bind.
 */
package com.midarel.physical.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.physical.market.R;

public final class PhysicalMarketFragmentFloorChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmBtn;

  /**
   * The same object as rootView; bind takes it from the root directly instead of looking it up.
   */
  @NonNull
  public final RelativeLayout filterRl;

  @NonNull
  public final GridView floorGv;

  /**
   * Declared as a plain View, so any view type in the layout satisfies this lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView locaIv;

  @NonNull
  public final TextView locaTv;

  @NonNull
  public final GridView marketGv;

  private PhysicalMarketFragmentFloorChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmBtn, @NonNull RelativeLayout filterRl, @NonNull GridView floorGv,
      @NonNull View line, @NonNull ImageView locaIv, @NonNull TextView locaTv,
      @NonNull GridView marketGv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.filterRl = filterRl;
    this.floorGv = floorGv;
    this.line = line;
    this.locaIv = locaIv;
    this.locaTv = locaTv;
    this.marketGv = marketGv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalMarketFragmentFloorChooseBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalMarketFragmentFloorChooseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.physical_market_fragment_floor_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalMarketFragmentFloorChooseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Example: if confirm_btn and floor_gv resolve but line does not, the break leaves id equal to
    // R.id.line, and loca_iv onward are never looked up.
    missingId: {
      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      // Cast without a null check, since the root view is always present; a root of another type
      // fails here with ClassCastException.
      RelativeLayout filterRl = (RelativeLayout) rootView;

      id = R.id.floor_gv;
      GridView floorGv = rootView.findViewById(id);
      if (floorGv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loca_iv;
      ImageView locaIv = rootView.findViewById(id);
      if (locaIv == null) {
        break missingId;
      }

      id = R.id.loca_tv;
      TextView locaTv = rootView.findViewById(id);
      if (locaTv == null) {
        break missingId;
      }

      id = R.id.market_gv;
      GridView marketGv = rootView.findViewById(id);
      if (marketGv == null) {
        break missingId;
      }

      return new PhysicalMarketFragmentFloorChooseBinding((RelativeLayout) rootView, confirmBtn,
          filterRl, floorGv, line, locaIv, locaTv, marketGv);
    }
    // Reached only by a break; the id becomes its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
