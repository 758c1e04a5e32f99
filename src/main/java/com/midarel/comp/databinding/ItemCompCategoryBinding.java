/*
 * Binds the category item layout, a LinearLayout root with two TextViews under delete_tv and tv.
 * Both inflate paths end in bind, which looks up delete_tv first and then tv, and constructs the
 * binding only when both exist.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class ItemCompCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView tv;

  private ItemCompCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteTv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comp_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor; id then holds the failed lookup's id,
    // which is delete_tv if both are missing.
    missingId: {
      id = R.id.delete_tv;
      TextView deleteTv = rootView.findViewById(id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The unchecked cast makes a non-LinearLayout root throw ClassCastException here, after both
      // children were found.
      return new ItemCompCategoryBinding((LinearLayout) rootView, deleteTv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
