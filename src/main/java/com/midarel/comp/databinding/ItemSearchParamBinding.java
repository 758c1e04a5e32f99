/*
 * Binds the item_search_param layout. bind finds the TextView item under the given root and stores
 * the root both as rootView and as label. Both inflate overloads build the tree first and then
 * defer to bind, so every route goes through the same check.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class ItemSearchParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item;

  /**
   * Set to the root itself in bind, so label and getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout label;

  private ItemSearchParamBinding(@NonNull LinearLayout rootView, @NonNull TextView item,
      @NonNull LinearLayout label) {
    this.rootView = rootView;
    this.item = item;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; attachToParent then adds
    // it, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_search_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchParamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item;
      TextView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.item; a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-ID error.
      LinearLayout label = (LinearLayout) rootView;

      return new ItemSearchParamBinding((LinearLayout) rootView, item, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
