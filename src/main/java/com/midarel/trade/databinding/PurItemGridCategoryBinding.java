/*
 * Binds pur_item_grid_category, a RelativeLayout that holds a delete image and a name text view.
 * inflate builds the tree and bind resolves img_delete and then tv_name. bind then either returns
 * one holder or throws for the first id it cannot find.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class PurItemGridCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvName;

  private PurItemGridCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is still used for layout params; the root is added to
    // parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.pur_item_grid_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurItemGridCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast needs a RelativeLayout.
      return new PurItemGridCategoryBinding((RelativeLayout) rootView, imgDelete, tvName);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
