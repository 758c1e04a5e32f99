/*
 * Binds a layout whose RelativeLayout root holds a single PullToRefreshGridView from the handmark
 * pull-to-refresh library, and exposes it as the list field. Both inflate overloads build the tree
 * and hand it to bind. bind checks for the view and then either builds the binding or throws a
 * NullPointerException naming the missing id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.pro.R;

public final class FragmentBindMyPatternListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshGridView list;

  private FragmentBindMyPatternListBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshGridView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindMyPatternListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindMyPatternListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only supplies layout params; attachToParent true
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bind_my_pattern_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindMyPatternListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    missingId: {
      id = R.id.list;
      // Same id name, list, as the list-view binding, but typed as a grid here. The generic
      // findViewById casts on assignment, so a view of another class under this id throws
      // ClassCastException here.
      PullToRefreshGridView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new FragmentBindMyPatternListBinding((RelativeLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
