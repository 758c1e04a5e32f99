/*
 * Binds the pro_item_rv_prop_option_parent layout, a LinearLayout holding an ImageView and two
 * TextViews. It follows the same flow as the other bindings in this package: inflate builds the
 * view tree, and bind finds the three children by id and exposes them as final fields.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemRvPropOptionParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * child lookup has succeeded.
   */
  private ProItemRvPropOptionParentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView name, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.name = name;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemRvPropOptionParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemRvPropOptionParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_rv_prop_option_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemRvPropOptionParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checked in the order arrow, name, tv_value, so a layout lacking both name and tv_value fails
    // with the name id.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ProItemRvPropOptionParentBinding((LinearLayout) rootView, arrow, name, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
