/*
 * Binds the login_activity_bind_login_one_click layout, whose root FrameLayout is also the only
 * view it exposes. inflate inflates the layout detached, adds it to the parent if asked, and hands
 * the root to bind, which wraps it without looking up any child views.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.login.R;

public final class LoginActivityBindLoginOneClickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMainLoginMobile;

  private LoginActivityBindLoginOneClickBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMainLoginMobile) {
    this.rootView = rootView;
    this.flMainLoginMobile = flMainLoginMobile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindLoginOneClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindLoginOneClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_bind_login_one_click, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindLoginOneClickBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flMainLoginMobile is the root view itself, so both fields refer to the same FrameLayout; a
    // root of any other type fails this cast.
    FrameLayout flMainLoginMobile = (FrameLayout) rootView;

    return new LoginActivityBindLoginOneClickBinding((FrameLayout) rootView, flMainLoginMobile);
  }
}
