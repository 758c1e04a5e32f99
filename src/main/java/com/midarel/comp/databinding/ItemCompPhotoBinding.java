/*
 * Binds the photo item layout, a LinearLayout root around a single ImageView with id
 * item_company_detail_photo. Both inflate overloads go through the three-argument one and then to
 * bind, so every instance comes from bind's lookup.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class ItemCompPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null whenever a binding exists, since bind throws rather than constructing one without it.
   */
  @NonNull
  public final ImageView itemCompanyDetailPhoto;

  private ItemCompPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCompanyDetailPhoto) {
    this.rootView = rootView;
    this.itemCompanyDetailPhoto = itemCompanyDetailPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comp_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_company_detail_photo;
      ImageView itemCompanyDetailPhoto = rootView.findViewById(id);
      if (itemCompanyDetailPhoto == null) {
        break missingId;
      }

      return new ItemCompPhotoBinding((LinearLayout) rootView, itemCompanyDetailPhoto);
    }
    // Example: a layout without item_company_detail_photo throws NullPointerException with a
    // message ending in id/item_company_detail_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
