/*
 * Wraps the main_view_grid_category layout: a LinearLayout root holding a GridLayout, an ImageView
 * and a TextView. bind finds these three by id in order and returns the binding, or throws naming
 * the first missing id. The inflate methods only create the tree and hand it to bind.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

/**
 * Views of the main_view_grid_category layout, found by id.
 */
public final class MainViewGridCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout gl;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView txtTitle;

  private MainViewGridCategoryBinding(@NonNull LinearLayout rootView, @NonNull GridLayout gl,
      @NonNull ImageView ivMore, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.gl = gl;
    this.ivMore = ivMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewGridCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewGridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.main_view_grid_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewGridCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gl;
      // This is android.widget.GridLayout; a view of a different class under this id fails the
      // cast on assignment.
      GridLayout gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new MainViewGridCategoryBinding((LinearLayout) rootView, gl, ivMore, txtTitle);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
