/*
 * Binds pai_item_attachment_img, a layout whose root is itself the ImageView, so bind looks up no
 * child and cannot fail on a missing id.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.service.pai.R;

public final class PaiItemAttachmentImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private PaiItemAttachmentImgBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiItemAttachmentImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiItemAttachmentImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pai_item_attachment_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiItemAttachmentImgBinding bind(@NonNull View rootView) {
    // The only check is for a null argument, and the exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // img and rootView end up as the same ImageView object, so an image set through img shows on
    // the view getRoot returns. A root that is not an ImageView throws a ClassCastException here.
    ImageView img = (ImageView) rootView;

    return new PaiItemAttachmentImgBinding((ImageView) rootView, img);
  }
}
