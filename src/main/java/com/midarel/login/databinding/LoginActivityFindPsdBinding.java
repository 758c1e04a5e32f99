/*
 * Exposes the views of the password recovery layout, whose root is a LinearLayout, as thirteen
 * typed fields. They cover account, captcha and password inputs, countdown and message texts, a
 * confirm button, a nested toolbar binding and a VerifyCodeView. Creation always goes through
 * bind, either directly or after one of the inflate overloads. bind resolves the children in
 * field-name order and stops at the first id that is absent. Fields are final and only hold
 * references.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cn.elvilix.module.base.widget.VerifyCodeView;
import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.login.R;

public final class LoginActivityFindPsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final EditText captcha;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final ImageView keyHidden;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout reGet;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VerifyCodeView vcv;

  /**
   * Private, so every instance comes from bind with children already verified non-null. The root
   * is stored separately from the listed fields.
   */
  private LoginActivityFindPsdBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull EditText captcha, @NonNull TextView getVerificationCode,
      @NonNull ImageView keyHidden, @NonNull ToolbarBinding myToolbar, @NonNull Button okBtn,
      @NonNull EditText password, @NonNull LinearLayout reGet, @NonNull TextView second,
      @NonNull TextView tvMsg, @NonNull TextView tvSure, @NonNull TextView tvTime,
      @NonNull VerifyCodeView vcv) {
    this.rootView = rootView;
    this.account = account;
    this.captcha = captcha;
    this.getVerificationCode = getVerificationCode;
    this.keyHidden = keyHidden;
    this.myToolbar = myToolbar;
    this.okBtn = okBtn;
    this.password = password;
    this.reGet = reGet;
    this.second = second;
    this.tvMsg = tvMsg;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.vcv = vcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityFindPsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityFindPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.login_activity_find_psd, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityFindPsdBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.account;
      // Each lookup's result is cast to the field's type. A view with this id of another class
      // throws ClassCastException here, not the missing-id exception.
      EditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.captcha;
      EditText captcha = rootView.findViewById(id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.get_verification_code;
      TextView getVerificationCode = rootView.findViewById(id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.key_hidden;
      ImageView keyHidden = rootView.findViewById(id);
      if (keyHidden == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout wrapped by ToolbarBinding.bind. Its own checks run
      // before the lookups that follow.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.re_get;
      LinearLayout reGet = rootView.findViewById(id);
      if (reGet == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vcv;
      // The view must be a VerifyCodeView from the base widget package; a different class under
      // this id fails the assignment.
      VerifyCodeView vcv = rootView.findViewById(id);
      if (vcv == null) {
        break missingId;
      }

      // Unlike some sibling layouts, no field here reuses the root. The root must still be a
      // LinearLayout for this cast.
      return new LoginActivityFindPsdBinding((LinearLayout) rootView, account, captcha,
          getVerificationCode, keyHidden, binding_myToolbar, okBtn, password, reGet, second, tvMsg, tvSure,
          tvTime, vcv);
    }
    // id holds the failed lookup. For example, if account, captcha, get_verification_code and
    // key_hidden are found but my_toolbar is not, the message names my_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
