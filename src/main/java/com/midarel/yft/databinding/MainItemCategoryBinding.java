/*
 * Wraps a category item whose LinearLayout root holds a ShapeableImageView and a TextView. Both
 * inflate overloads pass the created root to bind. bind looks up the two children in order and
 * throws naming the first one it cannot find, so a returned instance has both set.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.midarel.yft.R;

public final class MainItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.siv; typed as a ShapeableImageView from the Material library.
   */
  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tv;

  private MainItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView siv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.siv = siv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root LinearLayout is returned; attaching is done by hand so bind
    // receives that root.
    View root = inflater.inflate(R.layout.main_item_category, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. If siv is missing, the break leaves id at R.id.siv and
    // tv is never searched.
    missingId: {
      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MainItemCategoryBinding((LinearLayout) rootView, siv, tv);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
