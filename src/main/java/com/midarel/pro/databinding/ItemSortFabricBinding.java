/*
 * Wraps the item_sort_fabric layout, whose FrameLayout root holds a line view and a title
 * TextView. The inflate overloads build the tree and hand it to bind. bind finds both children by
 * id and fails with the missing id's resource name if either is absent.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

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
    // Passing the parent with attachToRoot false lets it supply layout params. Attaching happens
    // below, where a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_sort_fabric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortFabricBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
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

      return new ItemSortFabricBinding((FrameLayout) rootView, sortLine, sortTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the message names
    // the view, for example sort_title, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
