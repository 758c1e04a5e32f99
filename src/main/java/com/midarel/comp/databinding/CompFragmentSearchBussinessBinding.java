/*
 * Holds typed references to the views of the search result layout: a LinearLayout root with an
 * empty-state view and a RecyclerView list. Both inflate overloads inflate the layout and pass its
 * root to bind, which finds each child by id and builds the instance; bind also works on a view
 * inflated elsewhere.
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

public final class CompFragmentSearchBussinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View empty;

  @NonNull
  public final RecyclerView list;

  private CompFragmentSearchBussinessBinding(@NonNull LinearLayout rootView, @NonNull View empty,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompFragmentSearchBussinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompFragmentSearchBussinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params that fit it; with false the inflater
    // returns the new root rather than parent, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.comp_fragment_search_bussiness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompFragmentSearchBussinessBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it holding the id of the first missing
    // view, which the code after the block turns into the error message.
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new CompFragmentSearchBussinessBinding((LinearLayout) rootView, empty, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
