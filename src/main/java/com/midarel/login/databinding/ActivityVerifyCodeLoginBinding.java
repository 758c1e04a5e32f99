/*
 * Holds typed references to the nine child views of the activity_verify_code_login layout, under a
 * LinearLayout root: a check box, the phone input, three images, the toolbar and three text views.
 * inflate creates the layout and passes it to bind. bind searches for each id in turn and either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * did not find.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;
import com.midarel.uilib.view.TncToolBar;

/**
 * Views of the activity_verify_code_login layout, found by id.
 */
public final class ActivityVerifyCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView ivDy;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWeibo;

  /**
   * Unlike on the find-password and get-verify-code screens, the toolbar here is a TncToolBar view
   * itself, not an included layout with its own binding.
   */
  @NonNull
  public final TncToolBar myToolbar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind is the only caller, so every field is non-null.
   */
  private ActivityVerifyCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull EditText etPhoneNumber, @NonNull ImageView ivDy, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWeibo, @NonNull TncToolBar myToolbar, @NonNull TextView tvAccount,
      @NonNull TextView tvProtocol, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.cb = cb;
    this.etPhoneNumber = etPhoneNumber;
    this.ivDy = ivDy;
    this.ivWechat = ivWechat;
    this.ivWeibo = ivWeibo;
    this.myToolbar = myToolbar;
    this.tvAccount = tvAccount;
    this.tvProtocol = tvProtocol;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created without layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static ActivityVerifyCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id on the view that was
    // missing. With nine lookups in declaration order, only the first gap is reported.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_dy;
      ImageView ivDy = ViewBindings.findChildViewById(rootView, id);
      if (ivDy == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // findChildViewById is generic, so its result is typed as TncToolBar here. A view of another
      // type under this id would fail the assignment with a ClassCastException.
      TncToolBar myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new ActivityVerifyCodeLoginBinding((LinearLayout) rootView, cb, etPhoneNumber, ivDy,
          ivWechat, ivWeibo, myToolbar, tvAccount, tvProtocol, tvSend);
    }
    // The id's resource name is read through the root's resources, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
