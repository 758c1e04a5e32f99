/*
 * Wraps the item_sort_category layout: inflation builds the view tree, then bind looks up the
 * category group, the title text and the line view by id. The resulting object exposes those three
 * views as final fields, next to the LinearLayout root. Both inflate overloads end in bind, so
 * every instance holds references that were checked once, when it was created.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.MultipleTextViewGroup;
import com.midarel.pro.R;

public final class ItemSortCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleTextViewGroup category;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vLine;

  private ItemSortCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MultipleTextViewGroup category, @NonNull TextView txtTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.category = category;
    this.txtTitle = txtTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, and when attachToParent is true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_sort_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.category;
      MultipleTextViewGroup category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException even when all three ids are found.
      return new ItemSortCategoryBinding((LinearLayout) rootView, category, txtTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
