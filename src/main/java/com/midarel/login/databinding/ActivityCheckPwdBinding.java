/*
 * Holds typed references to the views of the activity_check_pwd layout: two password fields, each
 * with an eye icon, a nested toolbar binding and a confirm text. Both inflate overloads build the
 * layout and hand it to bind. bind looks up each required id in turn and, at the first one
 * missing, throws NullPointerException naming that id's resource. The root view is cast to
 * LinearLayout, so the layout's root must be one.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.login.R;

/**
 * Views of the activity_check_pwd layout, found by id.
 */
public final class ActivityCheckPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCheckPsd;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageView imgCheckEye;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvSure;

  private ActivityCheckPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCheckPsd,
      @NonNull EditText etPsd, @NonNull ImageView imgCheckEye, @NonNull ImageView imgEye,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCheckPsd = etCheckPsd;
    this.etPsd = etPsd;
    this.imgCheckEye = imgCheckEye;
    this.imgEye = imgEye;
    this.myToolbar = myToolbar;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent still supplies layout params, then adds the
    // view by hand. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_check_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPwdBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block with id still holding the id that was just searched, and
    // the code after the block uses it to build the error.
    missingId: {
      id = R.id.et_check_psd;
      EditText etCheckPsd = ViewBindings.findChildViewById(rootView, id);
      if (etCheckPsd == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = ViewBindings.findChildViewById(rootView, id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.img_check_eye;
      ImageView imgCheckEye = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckEye == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = ViewBindings.findChildViewById(rootView, id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its found root is wrapped in its own ToolbarBinding.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityCheckPwdBinding((LinearLayout) rootView, etCheckPsd, etPsd, imgCheckEye,
          imgEye, binding_myToolbar, tvSure);
    }
    // getResourceName gives the full package:type/name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
