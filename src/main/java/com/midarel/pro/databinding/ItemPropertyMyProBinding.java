/*
 * Binds the item_property_my_pro layout, a LinearLayout holding an AlignTextView key and a plain
 * TextView value. inflate builds the layout and forwards its root to bind. bind looks up both
 * children by id and either returns an instance with both fields set or throws naming the first
 * one absent. Fields are final and set once in the private constructor.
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

import com.midarel.lib.ui.widget.AlignTextView;
import com.midarel.pro.R;

public final class ItemPropertyMyProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlignTextView propKey;

  @NonNull
  public final TextView propValue;

  private ItemPropertyMyProBinding(@NonNull LinearLayout rootView,
      @NonNull AlignTextView propKey, @NonNull TextView propValue) {
    this.rootView = rootView;
    this.propKey = propKey;
    this.propValue = propValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyMyProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyMyProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root for bind. A true
    // attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_property_my_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyMyProBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the current lookup, so a break reports prop_key if it is missing, and prop_value
    // only when prop_key was found.
    missingId: {
      id = R.id.prop_key;
      // The generic lookup casts to AlignTextView here, so a prop_key view of another class throws
      // ClassCastException instead of reaching the missing-view path.
      AlignTextView propKey = rootView.findViewById(id);
      if (propKey == null) {
        break missingId;
      }

      id = R.id.prop_value;
      TextView propValue = rootView.findViewById(id);
      if (propValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemPropertyMyProBinding((LinearLayout) rootView, propKey, propValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
