/*
 * Provides typed access to the views of the main login layout, whose root is a LinearLayout. They
 * include account and password inputs, links for password recovery and registration, a login
 * button, images, texts and the nested toolbar binding. Both inflate overloads build the tree and
 * call bind. bind resolves each child in field-name order and throws on the first missing id. It
 * reuses the root as llLoginMain and wraps the toolbar in ToolbarBinding. The finished binding
 * holds only those references.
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

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.login.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView botText;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final TextView findPassword;

  @NonNull
  public final ImageView imgNameArrow;

  @NonNull
  public final TextView immediatelyRegister;

  @NonNull
  public final ImageView keyHidden;

  @NonNull
  public final LinearLayout llLoginMain;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView qfcLogo;

  @NonNull
  public final TextView tip;

  /**
   * Private; only bind constructs instances, passing the root twice, once as rootView and once as
   * llLoginMain.
   */
  private LoginActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView botText,
      @NonNull EditText etAccount, @NonNull TextView findPassword,
      @NonNull ImageView imgNameArrow, @NonNull TextView immediatelyRegister,
      @NonNull ImageView keyHidden, @NonNull LinearLayout llLoginMain,
      @NonNull Button loginBtn, @NonNull ToolbarBinding myToolbar, @NonNull EditText password,
      @NonNull ImageView qfcLogo, @NonNull TextView tip) {
    this.rootView = rootView;
    this.botText = botText;
    this.etAccount = etAccount;
    this.findPassword = findPassword;
    this.imgNameArrow = imgNameArrow;
    this.immediatelyRegister = immediatelyRegister;
    this.keyHidden = keyHidden;
    this.llLoginMain = llLoginMain;
    this.loginBtn = loginBtn;
    this.myToolbar = myToolbar;
    this.password = password;
    this.qfcLogo = qfcLogo;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; attaching is done by the explicit
    // addView so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.bot_text;
      // The found view is cast to the declared type. A mismatched class under this id throws
      // ClassCastException rather than reaching the missing-id path.
      TextView botText = rootView.findViewById(id);
      if (botText == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.find_password;
      TextView findPassword = rootView.findViewById(id);
      if (findPassword == null) {
        break missingId;
      }

      id = R.id.img_name_arrow;
      ImageView imgNameArrow = rootView.findViewById(id);
      if (imgNameArrow == null) {
        break missingId;
      }

      id = R.id.immediately_register;
      TextView immediatelyRegister = rootView.findViewById(id);
      if (immediatelyRegister == null) {
        break missingId;
      }

      id = R.id.key_hidden;
      ImageView keyHidden = rootView.findViewById(id);
      if (keyHidden == null) {
        break missingId;
      }

      // llLoginMain needs no lookup because it is the root, so this step cannot fail and leaves id
      // unchanged.
      LinearLayout llLoginMain = (LinearLayout) rootView;

      id = R.id.login_btn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind checks the toolbar's own children. A failure there stops binding
      // before password, qfc_logo and tip are looked up.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.qfc_logo;
      ImageView qfcLogo = rootView.findViewById(id);
      if (qfcLogo == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // bind requires a LinearLayout root, or this cast throws ClassCastException.
      return new LoginActivityLoginBinding((LinearLayout) rootView, botText, etAccount,
          findPassword, imgNameArrow, immediatelyRegister, keyHidden, llLoginMain, loginBtn,
          binding_myToolbar, password, qfcLogo, tip);
    }
    // id names the first failed lookup. For example, if bot_text is present but et_account and tip
    // are both absent, the message reports et_account.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
