/*
 * Binds the item_pro_property_dialog layout, a RelativeLayout holding a key TextView and a value
 * TextView. inflate creates the layout and passes its root to bind. bind resolves both children by
 * id and either returns an instance with both set or throws naming the first missing one. The
 * fields are final and assigned only in the private constructor.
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

public final class ItemProPropertyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPropKey;

  @NonNull
  public final TextView tvPropValue;

  private ItemProPropertyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvPropKey, @NonNull TextView tvPropValue) {
    this.rootView = rootView;
    this.tvPropKey = tvPropKey;
    this.tvPropValue = tvPropValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProPropertyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProPropertyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always returns the layout root here because attachToRoot is false. Attaching is
    // done separately, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pro_property_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProPropertyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tv_prop_key is checked before tv_prop_value. If both are missing, the exception names
    // tv_prop_key, because id is left at the first failing step.
    missingId: {
      id = R.id.tv_prop_key;
      TextView tvPropKey = rootView.findViewById(id);
      if (tvPropKey == null) {
        break missingId;
      }

      id = R.id.tv_prop_value;
      TextView tvPropValue = rootView.findViewById(id);
      if (tvPropValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemProPropertyDialogBinding((RelativeLayout) rootView, tvPropKey, tvPropValue);
    }
    // The resource name, of the form package:id/entry, makes the failing view readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
