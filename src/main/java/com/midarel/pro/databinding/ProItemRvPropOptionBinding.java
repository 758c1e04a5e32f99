/*
 * Binds the pro_item_rv_prop_option layout, a LinearLayout row whose seven required children are
 * two ImageViews, one EditText and four TextViews. inflate creates the row and hands it to bind.
 * bind checks the children in a fixed order and either builds the binding with all of them or
 * throws naming the first absent id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemRvPropOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView imgArrowUnit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvTick;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private ProItemRvPropOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull EditText etValue, @NonNull ImageView imgArrowUnit, @NonNull TextView name,
      @NonNull TextView tvTick, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.etValue = etValue;
    this.imgArrowUnit = imgArrowUnit;
    this.name = name;
    this.tvTick = tvTick;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemRvPropOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemRvPropOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by the explicit addView
    // below, so with attachToParent false the caller must add the root itself.
    View root = inflater.inflate(R.layout.pro_item_rv_prop_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemRvPropOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step overwrites id before its lookup, so after a break id names the failed view. With
    // img_arrow_unit missing, the arrow and et_value checks pass, id becomes img_arrow_unit, and
    // the message reports that name.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.img_arrow_unit;
      ImageView imgArrowUnit = rootView.findViewById(id);
      if (imgArrowUnit == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_tick;
      TextView tvTick = rootView.findViewById(id);
      if (tvTick == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The order of constructor arguments must match the field list, since several share the
      // TextView or ImageView type and a swap would still compile.
      return new ProItemRvPropOptionBinding((LinearLayout) rootView, arrow, etValue, imgArrowUnit,
          name, tvTick, tvUnit, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
