/*
 * Binds the item_sort_fabric layout, whose root is a FrameLayout holding a plain View sort_line
 * and a TextView sort_title. inflate builds the tree and calls bind, which looks up both children
 * in order and throws with the name of whichever is missing first.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class ItemSortFabricBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View sortLine;

  @NonNull
  public final TextView sortTitle;

  private ItemSortFabricBinding(@NonNull FrameLayout rootView, @NonNull View sortLine,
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
  public static ItemSortFabricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortFabricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false, so parent gives only layout params; the
    // explicit addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sort_fabric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortFabricBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sort_line;
      View sortLine = rootView.findViewById(id);
      if (sortLine == null) {
        break missingId;
      }

      id = R.id.sort_title;
      TextView sortTitle = rootView.findViewById(id);
      if (sortTitle == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new ItemSortFabricBinding((FrameLayout) rootView, sortLine, sortTitle);
    }
    // If sort_line is missing, sort_title is never searched and the message names sort_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
