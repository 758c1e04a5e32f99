/*
 * Binds the item_viewpager_purchase_image layout, a LinearLayout root with one required ImageView,
 * imgStart; the inflate overloads build the tree and return whatever bind makes of its root.
 */
package com.midarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.R;

public final class ItemViewpagerPurchaseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStart;

  private ItemViewpagerPurchaseImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStart) {
    this.rootView = rootView;
    this.imgStart = imgStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerPurchaseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached with no parent, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerPurchaseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewpager_purchase_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerPurchaseImageBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // With a single required child, img_start is the only id that can appear in the missing-view
      // message.
      id = R.id.img_start;
      ImageView imgStart = rootView.findViewById(id);
      if (imgStart == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if a caller binds a root of another type that still
      // contains img_start.
      return new ItemViewpagerPurchaseImageBinding((LinearLayout) rootView, imgStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
