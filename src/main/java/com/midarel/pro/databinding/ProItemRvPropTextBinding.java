/*
 * Binds the pro_item_rv_prop_text layout, a LinearLayout with an EditText and a TextView. inflate
 * creates the layout, optionally adds it to a parent, and passes it to bind, which requires both
 * children to exist.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemRvPropTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final TextView name;

  private ProItemRvPropTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemRvPropTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the layout_ attributes on the layout's root
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemRvPropTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_rv_prop_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemRvPropTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_value;
      // findViewById searches the root and its descendants. If et_value is missing, name is never
      // looked up and the error reports et_value.
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ProItemRvPropTextBinding((LinearLayout) rootView, etValue, name);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
