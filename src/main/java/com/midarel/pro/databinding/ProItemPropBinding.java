/*
 * Wraps the pro_item_prop layout, a RelativeLayout holding an ImageView, an EditText and three
 * TextViews. Both inflate overloads funnel into bind, which resolves the five children by id in a
 * fixed order. It stops at the first child it cannot find and reports that id's resource name in a
 * NullPointerException.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemPropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvTick;

  @NonNull
  public final TextView tvValue;

  private ProItemPropBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull EditText etValue, @NonNull TextView name, @NonNull TextView tvTick,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.etValue = etValue;
    this.name = name;
    this.tvTick = tvTick;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemPropBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemPropBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. If both et_value
      // and tv_value are missing, the message names et_value, since it is checked second and
      // tv_value last.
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

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when every child was found.
      return new ProItemPropBinding((RelativeLayout) rootView, arrow, etValue, name, tvTick,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
