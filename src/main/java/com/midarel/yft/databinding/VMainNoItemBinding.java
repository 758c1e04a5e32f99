/*
 * Gives typed access to the v_main_no_item layout: inflate builds it from R.layout.v_main_no_item
 * and bind looks up two TextViews under a RelativeLayout root. Both lookups must succeed before
 * the private constructor runs, so a binding never holds a null view.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class VMainNoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyBtn;

  @NonNull
  public final TextView tv;

  private VMainNoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyBtn,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VMainNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VMainNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_main_no_item, parent, false);
    // Inflation above never attaches; the view is added here, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VMainNoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // empty_btn is checked first, so when both views are absent the exception names empty_btn.
      id = R.id.empty_btn;
      TextView emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the given tree is not a RelativeLayout.
      return new VMainNoItemBinding((RelativeLayout) rootView, emptyBtn, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
