/*
 * Wraps the views of the SMS login layout in one object with a final field per view, so callers
 * reach them without looking each one up. Both inflate methods end in the three-argument one,
 * which inflates the layout, optionally adds it to the parent, and hands the root to bind. bind
 * looks up each required view by id in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws, naming the id. The root LinearLayout ends up stored twice, as
 * rootView and as llLoginMain.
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

/**
 * Binding for login_activity_bind_login_sms; all eleven views plus the root are required.
 */
public final class LoginActivityBindLoginSmsBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it is the same object as llLoginMain.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final ImageView imgTvDel;

  @NonNull
  public final ImageView imgWx;

  @NonNull
  public final LinearLayout llLoginMain;

  @NonNull
  public final TextView tvGetValidCode;

  @NonNull
  public final TextView tvHotLine;

  @NonNull
  public final TextView tvPsdLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvThirdLogin;

  /**
   * Private, so instances come only from bind, which reaches this constructor only after every
   * lookup has returned a view.
   */
  private LoginActivityBindLoginSmsBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etAccount, @NonNull EditText etPsd, @NonNull ImageView imgTvDel,
      @NonNull ImageView imgWx, @NonNull LinearLayout llLoginMain,
      @NonNull TextView tvGetValidCode, @NonNull TextView tvHotLine, @NonNull TextView tvPsdLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvThirdLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPsd = etPsd;
    this.imgTvDel = imgTvDel;
    this.imgWx = imgWx;
    this.llLoginMain = llLoginMain;
    this.tvGetValidCode = tvGetValidCode;
    this.tvHotLine = tvHotLine;
    this.tvPsdLogin = tvPsdLogin;
    this.tvRegister = tvRegister;
    this.tvThirdLogin = tvThirdLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Each call returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LoginActivityBindLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and the caller must add it to a
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.login_activity_bind_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout that lacks any listed id makes inflate
    // throw as well.
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindLoginSmsBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id set to the view that was not found, which the exception after the block
    // reports.
    missingId: {
      // Example: if btn_login and et_account are found but et_psd is not, id holds R.id.et_psd at
      // the break, so the message names et_psd even if later views are also absent.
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

      id = R.id.img_tv_del;
      ImageView imgTvDel = rootView.findViewById(id);
      if (imgTvDel == null) {
        break missingId;
      }

      id = R.id.img_wx;
      ImageView imgWx = rootView.findViewById(id);
      if (imgWx == null) {
        break missingId;
      }

      // The root doubles as llLoginMain, so this field has no lookup or check of its own.
      LinearLayout llLoginMain = (LinearLayout) rootView;

      id = R.id.tv_get_valid_code;
      TextView tvGetValidCode = rootView.findViewById(id);
      if (tvGetValidCode == null) {
        break missingId;
      }

      id = R.id.tv_hot_line;
      TextView tvHotLine = rootView.findViewById(id);
      if (tvHotLine == null) {
        break missingId;
      }

      id = R.id.tv_psd_login;
      TextView tvPsdLogin = rootView.findViewById(id);
      if (tvPsdLogin == null) {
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

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LoginActivityBindLoginSmsBinding((LinearLayout) rootView, btnLogin, etAccount,
          etPsd, imgTvDel, imgWx, llLoginMain, tvGetValidCode, tvHotLine, tvPsdLogin, tvRegister,
          tvThirdLogin);
    }
    // The message carries the full resource name of the missing id, for example "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
