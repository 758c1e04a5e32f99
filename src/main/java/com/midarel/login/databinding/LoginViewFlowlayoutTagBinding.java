/*
 * Binds the login_view_flowlayout_tag layout, whose root is a single TextView with no child views
 * to look up; the binding holds only that root.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.login.R;

public final class LoginViewFlowlayoutTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LoginViewFlowlayoutTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewFlowlayoutTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewFlowlayoutTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.login_view_flowlayout_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewFlowlayoutTagBinding bind(@NonNull View rootView) {
    // There are no id lookups here, so a null root is the only missing-view case, and it is
    // reported by the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    return new LoginViewFlowlayoutTagBinding((TextView) rootView);
  }
}
