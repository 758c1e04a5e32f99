/*
 * Wraps the empty-state layout, which exposes no child views, only its LinearLayout root. The
 * inflate overloads create the view and pass it to bind, which checks it for null and casts it.
 */
package com.midarel.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.live.R;

public final class LiveViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LiveViewEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here. When attachToParent is true, the root is attached
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewEmptyBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only case reported with a
    // NullPointerException; its message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException here.
    return new LiveViewEmptyBinding((LinearLayout) rootView);
  }
}
