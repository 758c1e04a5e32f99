/*
 * Binds the item_sort_category layout, holding its LinearLayout root plus a MultipleTextViewGroup,
 * a title TextView and a plain View. inflate creates the tree and hands the root to bind. bind
 * checks category, txt_title and v_line in that order and throws with the name of the first one it
 * cannot find.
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
import com.midarel.lib.ui.widget.MultipleTextViewGroup;

public final class ItemSortCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultipleTextViewGroup category;

  @NonNull
  public final TextView txtTitle;

  /**
   * Kept as a plain View, so any view type at v_line satisfies the binding.
   */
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
    // parent only supplies layout params here; attaching is done afterwards and throws when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_sort_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.category;
      // The found view is cast to MultipleTextViewGroup; a different type at this ID throws
      // ClassCastException, not the missing-ID error.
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

      return new ItemSortCategoryBinding((LinearLayout) rootView, category, txtTitle, vLine);
    }
    // id holds the last ID tried, which is the missing one, since each lookup resets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
