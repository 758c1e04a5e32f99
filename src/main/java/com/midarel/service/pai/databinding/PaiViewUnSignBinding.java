/*
 * Wraps the root RelativeLayout of layout pai_view_un_sign and looks up no child views, so bind
 * only checks the root for null and casts it.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.service.pai.R;

public final class PaiViewUnSignBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PaiViewUnSignBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiViewUnSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiViewUnSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which addView then attaches on
    // request. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.pai_view_un_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiViewUnSignBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding whose root is null, so null is rejected here
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaiViewUnSignBinding((RelativeLayout) rootView);
  }
}
