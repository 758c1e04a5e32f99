/*
 * Binds the item_select_category layout, a FrameLayout root holding a plain View and a TextView,
 * to typed fields. The inflate overloads inflate the layout and then call bind, which looks up
 * sort_line and then sort_title. It returns the binding only when both are found and otherwise
 * throws a NullPointerException that names the first missing id.
 */
package com.midarel.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.trade.R;

public final class ItemSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View sortLine;

  @NonNull
  public final TextView sortTitle;

  private ItemSelectCategoryBinding(@NonNull FrameLayout rootView, @NonNull View sortLine,
      @NonNull TextView sortTitle) {
    this.rootView = rootView;
    this.sortLine = sortLine;
    this.sortTitle = sortTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the missing view
    int id;
    missingId: {
      id = R.id.sort_line;
      // sort_line is kept as a plain View, so no cast is needed and any view type with this id is
      // accepted.
      View sortLine = rootView.findViewById(id);
      if (sortLine == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = (TextView) rootView.findViewById(id);
      if (sortTitle == null) {
        break missingId;
      }

      return new ItemSelectCategoryBinding((FrameLayout) rootView, sortLine, sortTitle);
    }
    // getResourceName gives the full package:type/name form, so if only sort_title is absent the
    // message ends in id/sort_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
