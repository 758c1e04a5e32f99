/*
 * Binds the image item layout: a RelativeLayout root and one ImageView found under pro_img.
 * inflate builds the view tree and hands it to bind, the only place an instance is created.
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

public final class ItemCompImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView proImg;

  private ItemCompImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView proImg) {
    this.rootView = rootView;
    this.proImg = proImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the new root; the optional
    // addView afterwards attaches it while bind still receives the root.
    View root = inflater.inflate(R.layout.item_comp_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pro_img;
      ImageView proImg = rootView.findViewById(id);
      if (proImg == null) {
        break missingId;
      }

      return new ItemCompImageBinding((RelativeLayout) rootView, proImg);
    }
    // Only pro_img can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
