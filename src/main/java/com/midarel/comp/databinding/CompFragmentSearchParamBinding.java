/*
 * Binds the search parameter layout, a LinearLayout root whose empty-state view and RecyclerView
 * of params are found by id and kept in final fields. The inflate overloads load the layout and
 * delegate to bind, so both ways of building an instance end in the same lookups.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;

public final class CompFragmentSearchParamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView params;

  private CompFragmentSearchParamBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull RecyclerView params) {
    this.rootView = rootView;
    this.empty = empty;
    this.params = params;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentSearchParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentSearchParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comp_fragment_search_param, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentSearchParamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.params;
      RecyclerView params = rootView.findViewById(id);
      if (params == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a view of another type
      // throws ClassCastException here even when both children exist.
      return new CompFragmentSearchParamBinding((LinearLayout) rootView, empty, params);
    }
    // getResourceName yields a name of the form package:id/params, so a layout lacking that id
    // fails with a message naming it instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
