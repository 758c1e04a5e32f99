/*
 * Binds a layout whose root is itself the horizontal line view, so the holder needs no child
 * lookups.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class ItemViewLineHoriBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View vLine;

  private ItemViewLineHoriBinding(@NonNull View rootView, @NonNull View vLine) {
    this.rootView = rootView;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLineHoriBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLineHoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, shapes the layout parameters; the root joins it only if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_view_line_hori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLineHoriBinding bind(@NonNull View rootView) {
    // With no children to find, the only check left is that a root was passed in.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // The same view fills both rootView and vLine, so changes made through either field affect one
    // object.
    return new ItemViewLineHoriBinding(rootView, rootView);
  }
}
