/*
 * Holds typed references to the activity_get_verify_code layout's verify-code button, included
 * toolbar and message text, under a LinearLayout root. inflate builds the layout and hands it to
 * bind. bind looks the views up in a fixed order and returns a filled binding, or throws with the
 * name of the first missing id.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.login.R;

/**
 * Views of the activity_get_verify_code layout, found by id.
 */
public final class ActivityGetVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetVerifyCode;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvMsg;

  private ActivityGetVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetVerifyCode, @NonNull ToolbarBinding myToolbar,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.myToolbar = myToolbar;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and added by hand afterwards, so bind gets the
    // layout's own root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_get_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_get_verify_code;
      Button btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is bound before tv_msg is looked up, so this runs even when tv_msg turns out
      // to be missing.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new ActivityGetVerifyCodeBinding((LinearLayout) rootView, btnGetVerifyCode,
          binding_myToolbar, tvMsg);
    }
    // For example, if tv_msg is absent, id still holds R.id.tv_msg, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
