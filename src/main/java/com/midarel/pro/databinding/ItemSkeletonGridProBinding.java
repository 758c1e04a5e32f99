/*
 * Binds the item_skeleton_grid_pro layout, a LinearLayout with a WHImageView and four TextViews,
 * to typed final fields. It uses the ids img, name, price, unit and unit_yuan, the same ids the
 * item_new_grid_pro binding looks up, but without that layout's extra flag, favourite and frame
 * views. inflate builds the layout and passes its root to bind. bind either returns an instance
 * with all five fields set or throws for the first missing id.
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
import com.midarel.pro.ui.adapter.WHImageView;

public final class ItemSkeletonGridProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WHImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView unitYuan;

  private ItemSkeletonGridProBinding(@NonNull LinearLayout rootView, @NonNull WHImageView img,
      @NonNull TextView name, @NonNull TextView price, @NonNull TextView unit,
      @NonNull TextView unitYuan) {
    this.rootView = rootView;
    this.img = img;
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
  public static ItemSkeletonGridProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonGridProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. A true attachToParent
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_skeleton_grid_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonGridProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, and id is updated before each one. A break therefore reports the
    // first absent view, such as price when img and name exist but price does not.
    missingId: {
      id = R.id.img;
      // The generic lookup casts to WHImageView, so an img view of another class throws
      // ClassCastException here.
      WHImageView img = rootView.findViewById(id);
      if (img == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSkeletonGridProBinding((LinearLayout) rootView, img, name, price, unit,
          unitYuan);
    }
    // getResourceName gives a name of the form package:id/entry, so the exception identifies which
    // of the five views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
