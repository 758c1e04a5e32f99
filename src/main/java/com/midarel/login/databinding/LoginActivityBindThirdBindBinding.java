/*
 * Binds the third-party account binding layout, whose root must be a LinearLayout, to sixteen
 * typed fields. The fields cover buttons, inputs, images, containers, a nested toolbar binding and
 * a divider view. Both inflate overloads create the tree and delegate to bind. bind resolves the
 * children in field-name order and aborts on the first missing id. It wraps the included toolbar
 * in its own ToolbarBinding and reuses the root as llLoginMain. Instances are immutable holders of
 * view references.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.login.R;

public final class LoginActivityBindThirdBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPsd;

  @NonNull
  public final EditText etValidCode;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgEye;

  @NonNull
  public final ImageView imgTvDel;

  @NonNull
  public final CircleImageView imgWxLogo;

  @NonNull
  public final LinearLayout llLoginMain;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final RelativeLayout rlPsd;

  @NonNull
  public final TextView tvGetValidCode;

  @NonNull
  public final TextView tvWxName;

  @NonNull
  public final View vPsdLine;

  /**
   * Private; bind is the only caller, and it passes views it has already checked, plus the root a
   * second time as llLoginMain.
   */
  private LoginActivityBindThirdBindBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogin, @NonNull EditText etAccount, @NonNull EditText etPsd,
      @NonNull EditText etValidCode, @NonNull ImageView icon, @NonNull ImageView imgEye,
      @NonNull ImageView imgTvDel, @NonNull CircleImageView imgWxLogo,
      @NonNull LinearLayout llLoginMain, @NonNull LinearLayout llProtocol,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView protocol, @NonNull RelativeLayout rlPsd,
      @NonNull TextView tvGetValidCode, @NonNull TextView tvWxName, @NonNull View vPsdLine) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPsd = etPsd;
    this.etValidCode = etValidCode;
    this.icon = icon;
    this.imgEye = imgEye;
    this.imgTvDel = imgTvDel;
    this.imgWxLogo = imgWxLogo;
    this.llLoginMain = llLoginMain;
    this.llProtocol = llProtocol;
    this.myToolbar = myToolbar;
    this.protocol = protocol;
    this.rlPsd = rlPsd;
    this.tvGetValidCode = tvGetValidCode;
    this.tvWxName = tvWxName;
    this.vPsdLine = vPsdLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindThirdBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindThirdBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here. The parent only supplies layout
    // parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.login_activity_bind_third_bind, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindThirdBindBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.btn_login;
      // The lookup result is cast to the declared type. A view with this id but of another class
      // throws ClassCastException instead of reporting a missing id.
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

      id = R.id.et_valid_code;
      EditText etValidCode = rootView.findViewById(id);
      if (etValidCode == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_eye;
      ImageView imgEye = rootView.findViewById(id);
      if (imgEye == null) {
        break missingId;
      }

      id = R.id.img_tv_del;
      ImageView imgTvDel = rootView.findViewById(id);
      if (imgTvDel == null) {
        break missingId;
      }

      id = R.id.img_wx_logo;
      // The view must be a CircleImageView, the library widget, and not a plain ImageView, or the
      // assignment fails.
      CircleImageView imgWxLogo = rootView.findViewById(id);
      if (imgWxLogo == null) {
        break missingId;
      }

      // No lookup is made, because this field is the root itself. id is left unchanged, this step
      // cannot fail, and llLoginMain is the same object that getRoot returns.
      LinearLayout llLoginMain = (LinearLayout) rootView;

      id = R.id.ll_protocol;
      LinearLayout llProtocol = rootView.findViewById(id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The toolbar comes from an included layout, so it is fetched as a plain View and wrapped
      // next.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind resolves the toolbar's own children. Any failure there surfaces from
      // that call before the remaining lookups here run.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.protocol;
      TextView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.rl_psd;
      RelativeLayout rlPsd = rootView.findViewById(id);
      if (rlPsd == null) {
        break missingId;
      }

      id = R.id.tv_get_valid_code;
      TextView tvGetValidCode = rootView.findViewById(id);
      if (tvGetValidCode == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = rootView.findViewById(id);
      if (tvWxName == null) {
        break missingId;
      }

      id = R.id.v_psd_line;
      View vPsdLine = rootView.findViewById(id);
      if (vPsdLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the llLoginMain cast above.
      return new LoginActivityBindThirdBindBinding((LinearLayout) rootView, btnLogin, etAccount,
          etPsd, etValidCode, icon, imgEye, imgTvDel, imgWxLogo, llLoginMain, llProtocol,
          binding_myToolbar, protocol, rlPsd, tvGetValidCode, tvWxName, vPsdLine);
    }
    // id holds the first failed lookup in the order above. For example, if both icon and protocol
    // are absent, the message names icon, because icon is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
