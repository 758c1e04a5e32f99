/*
 * Binds a pro_item_add_pro_img row with a RelativeLayout root. It holds an arrow image, an
 * et_value text field, and name, tv_tick and tv_value text views. Both inflate overloads call
 * bind. bind looks the five ids up in order, builds the object only if all are found, and
 * otherwise throws NullPointerException carrying the first missing id's resource name.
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

public final class ProItemAddProImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * The et_value view must be an EditText or subclass. It is kept next to the tv_value TextView,
   * and bind requires both, so the layout must declare both ids.
   */
  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvTick;

  @NonNull
  public final TextView tvValue;

  private ProItemAddProImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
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
  public static ProItemAddProImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemAddProImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so bind gets this row's root. The optional addView below then
    // attaches it by hand.
    View root = inflater.inflate(R.layout.pro_item_add_pro_img, parent, false);
    // When attachToParent is true and parent is null, addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemAddProImgBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if arrow and et_value resolve but name is missing, id ends as R.id.name, the
      // message names that id, and tv_tick and tv_value are never looked up.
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

      // Reached only after all five views resolve. The root is then cast to RelativeLayout and
      // throws ClassCastException if it is another type.
      return new ProItemAddProImgBinding((RelativeLayout) rootView, arrow, etValue, name, tvTick,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
