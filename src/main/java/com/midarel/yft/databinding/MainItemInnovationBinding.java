/*
 * Wraps a layout made of one ShapeableImageView that is both the root and the siv field. inflate
 * builds the view and passes it to bind, which rejects null, casts, and returns the binding
 * without any child lookup.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

public final class MainItemInnovationBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Shares its object with rootView.
   */
  @NonNull
  public final ShapeableImageView siv;

  private MainItemInnovationBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView siv) {
    this.rootView = rootView;
    this.siv = siv;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemInnovationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemInnovationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ShapeableImageView root; the parent contributes only layout
    // parameters.
    View root = inflater.inflate(R.layout.main_item_innovation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemInnovationBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException, since @NonNull is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for any other root type.
    ShapeableImageView siv = (ShapeableImageView) rootView;

    return new MainItemInnovationBinding((ShapeableImageView) rootView, siv);
  }
}
