/*
 * Wraps base_item_comp_list_pro_image_v3, a RelativeLayout holding one ShapeableImageView named
 * image, in a typed binding. inflate creates the view tree and passes it to bind, which finds
 * image and builds the binding, or throws a NullPointerException if image is absent.
 */
package com.midarel.module.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.module.base.R;

public final class BaseItemCompListProImageV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  private BaseItemCompListProImageV3Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemCompListProImageV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemCompListProImageV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_item_comp_list_pro_image_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemCompListProImageV3Binding bind(@NonNull View rootView) {
    // With only one child to find, the check is written inline instead of in a labeled block, and
    // id is assigned once.
    int id = R.id.image;
    ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check; binding a view that is not a RelativeLayout throws
    // ClassCastException.
    return new BaseItemCompListProImageV3Binding((RelativeLayout) rootView, image);
  }
}
