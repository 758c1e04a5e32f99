/*
 * Binds the single ImageView pro_img of the item_metal_image layout under a RelativeLayout root.
 * inflate builds the layout and hands it to bind, which throws if pro_img is absent.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class ItemMetalImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView proImg;

  private ItemMetalImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView proImg) {
    this.rootView = rootView;
    this.proImg = proImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetalImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetalImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_metal_image, parent, false);
    // Attaches by hand, since the inflater is always told not to. parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetalImageBinding bind(@NonNull View rootView) {
    // With only one lookup, a plain if replaces the labelled block the other bindings use, and the
    // missing id is always pro_img.
    int id = R.id.pro_img;
    ImageView proImg = rootView.findViewById(id);
    if (proImg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ItemMetalImageBinding((RelativeLayout) rootView, proImg);
  }
}
