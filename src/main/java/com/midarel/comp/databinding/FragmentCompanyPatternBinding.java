/*
 * Binds the company pattern layout, a FrameLayout root holding one PullToRefreshRecycleView under
 * id rv. bind finds that single child and wraps it together with the root; inflate loads the
 * layout and calls bind.
 */
package com.midarel.comp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.comp.R;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;

public final class FragmentCompanyPatternBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PullToRefreshRecycleView rv;

  private FragmentCompanyPatternBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshRecycleView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyPatternBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_company_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyPatternBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv;
      // findViewById's generic result is cast to PullToRefreshRecycleView on assignment; a view
      // with id rv of another type throws ClassCastException here, not the missing-view error.
      PullToRefreshRecycleView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentCompanyPatternBinding((FrameLayout) rootView, rv);
    }
    // With only one lookup, reaching this line always means rv was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
