/*
 * Wraps the WeChat notification binding layout, which has a LinearLayout root, exposing one
 * button, the root again as mainLinear, and the nested toolbar binding. The inflate overloads
 * build the tree and defer to bind, which looks up the button and toolbar and throws on the first
 * id it cannot find. After construction, the fields never change.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.login.R;

public final class LoginActivityBindWxNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final ToolbarBinding myToolbar;

  private LoginActivityBindWxNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btn, @NonNull LinearLayout mainLinear, @NonNull ToolbarBinding myToolbar) {
    this.rootView = rootView;
    this.btn = btn;
    this.mainLinear = mainLinear;
    this.myToolbar = myToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindWxNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindWxNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity_bind_wx_notification, parent, false);
    // Attaching requires a non-null parent. Otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindWxNotificationBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      // mainLinear is the root itself, so it needs no lookup and cannot fail. It is identical to
      // getRoot's result.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped by ToolbarBinding.bind, which checks its own children
      // before this binding is built.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LoginActivityBindWxNotificationBinding((LinearLayout) rootView, btn, mainLinear,
          binding_myToolbar);
    }
    // If btn is found but my_toolbar is not, id still holds my_toolbar, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
