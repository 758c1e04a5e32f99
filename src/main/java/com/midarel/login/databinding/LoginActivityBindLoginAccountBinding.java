/*
 * Binds the account-and-password login layout and exposes its button, two edit fields, three
 * images, five text views and the LinearLayout root as final fields. bind looks up each required
 * view in a fixed order and stops at the first one missing, throwing a NullPointerException that
 * carries that view's resource name. inflate builds the tree from
 * login_activity_bind_login_account and delegates to bind, so both entry points give either a
 * complete binding or an exception.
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

import com.midarel.login.R;

public final class LoginActivityBindLoginAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgNameArrow;

  @NonNull
  public final ImageView imgWx;

  /**
   * llLoginMain is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout llLoginMain;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvGoLoginByValid;

  @NonNull
  public final TextView tvHotLine;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvThirdLogin;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private LoginActivityBindLoginAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull EditText etAccount, @NonNull EditText etPsd,
      @NonNull ImageView imgEye, @NonNull ImageView imgNameArrow, @NonNull ImageView imgWx,
      @NonNull LinearLayout llLoginMain, @NonNull TextView tvForgetPsd,
      @NonNull TextView tvGoLoginByValid, @NonNull TextView tvHotLine, @NonNull TextView tvRegister,
      @NonNull TextView tvThirdLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPsd = etPsd;
    this.imgEye = imgEye;
    this.imgNameArrow = imgNameArrow;
    this.imgWx = imgWx;
    this.llLoginMain = llLoginMain;
    this.tvForgetPsd = tvForgetPsd;
    this.tvGoLoginByValid = tvGoLoginByValid;
    this.tvHotLine = tvHotLine;
    this.tvRegister = tvRegister;
    this.tvThirdLogin = tvThirdLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached afterwards when asked, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_bind_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindLoginAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, if et_psd is missing, the first two lookups pass and the message names et_psd.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_psd;
      EditText etPsd = rootView.findViewById(id);
      if (etPsd == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = rootView.findViewById(id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.img_name_arrow;
      ImageView imgNameArrow = rootView.findViewById(id);
      if (imgNameArrow == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = rootView.findViewById(id);
      if (imgWx == null) {
        break missingId;
      }

      // There is no lookup for llLoginMain because the root view serves as it. No check is needed,
      // and id still holds the img_wx ID at this point.
      LinearLayout llLoginMain = (LinearLayout) rootView;

      id = R.id.tv_forget_psd;
      TextView tvForgetPsd = rootView.findViewById(id);
      if (tvForgetPsd == null) {
        break missingId;
      }

      id = R.id.tv_go_login_by_valid;
      TextView tvGoLoginByValid = rootView.findViewById(id);
      if (tvGoLoginByValid == null) {
        break missingId;
      }

      id = R.id.tv_hot_line;
      TextView tvHotLine = rootView.findViewById(id);
      if (tvHotLine == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_third_login;
      TextView tvThirdLogin = rootView.findViewById(id);
      if (tvThirdLogin == null) {
        break missingId;
      }

      // Both the root argument and llLoginMain are the cast rootView; the casts throw
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new LoginActivityBindLoginAccountBinding((LinearLayout) rootView, btnLogin, etAccount,
          etPsd, imgEye, imgNameArrow, imgWx, llLoginMain, tvForgetPsd, tvGoLoginByValid, tvHotLine,
          tvRegister, tvThirdLogin);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
