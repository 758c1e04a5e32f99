/*
 * Binds the single-item pattern_item_list_address_province layout: a FrameLayout root holding a
 * TextView with id text, exposed as the field text after inflate or bind.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class PatternItemListAddressProvinceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text;

  private PatternItemListAddressProvinceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternItemListAddressProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternItemListAddressProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the FrameLayout root itself is returned. When parent is given
    // it supplies layout params here, and if attachToParent is true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.pattern_item_list_address_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternItemListAddressProvinceBinding bind(@NonNull View rootView) {
    // A lookup that finds no view leaves the block with its id for the message below.
    int id;
    missingId: {
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new PatternItemListAddressProvinceBinding((FrameLayout) rootView, text);
    }
    // text is the only lookup, so this path always reports the text id. The root is cast to
    // FrameLayout only after that view is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
