/*
 * Gives typed access to the view_guide_0 layout without looking up any child view: the root
 * RelativeLayout is the only view referenced, reachable both through getRoot and through flGuide.
 * inflate builds the tree from R.layout.view_guide_0 and passes its root to bind.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.yft.R;

public final class ViewGuide0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; both names lead to the layout's root.
   */
  @NonNull
  public final RelativeLayout flGuide;

  private ViewGuide0Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flGuide) {
    this.rootView = rootView;
    this.flGuide = flGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuide0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuide0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuide0Binding bind(@NonNull View rootView) {
    // No lookup runs here that would fail on null, and casting null succeeds, so without this
    // check a null root would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a RelativeLayout.
    RelativeLayout flGuide = (RelativeLayout) rootView;

    return new ViewGuide0Binding((RelativeLayout) rootView, flGuide);
  }
}
