/*
 * Binds the item_grid_pro_bottom layout: a LinearLayout root with two images and four text views.
 * inflate creates the view tree and passes the root to bind. bind resolves the six children by id
 * in order and builds the immutable binding only if every one is present. A missing view ends the
 * lookup at once and raises NullPointerException naming that id.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemGridProBottomBinding implements ViewBinding {
  // Returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivGoodFabric;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitYuan;

  // Private; bind guarantees that every argument is a found, non-null view.
  private ItemGridProBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivGoodFabric, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView unit, @NonNull TextView unitYuan) {
    this.rootView = rootView;
    this.img = img;
    this.ivGoodFabric = ivGoodFabric;
    this.name = name;
    this.price = price;
    this.unit = unit;
    this.unitYuan = unitYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridProBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridProBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; adding to it is done below, and that step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_grid_pro_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridProBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out, id names
    // that view; for example, a layout lacking unit_yuan ends with id equal to R.id.unit_yuan.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_goodFabric;
      ImageView ivGoodFabric = rootView.findViewById(id);
      if (ivGoodFabric == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      id = R.id.unit_yuan;
      TextView unitYuan = rootView.findViewById(id);
      if (unitYuan == null) {
        break missingId;
      }

      // Reached only after all six views were found.
      return new ItemGridProBottomBinding((LinearLayout) rootView, img, ivGoodFabric, name, price,
          unit, unitYuan);
    }
    // Used only on the break path, to put the missing resource name into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
