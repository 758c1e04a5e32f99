/*
 * Binds the mobile-binding layout, whose LinearLayout root holds an OK button, edit fields for
 * mobile number, old password and verification code, a toolbar bound through ToolbarBinding, and a
 * text view for requesting a code. inflate creates the tree and passes it to bind. bind resolves
 * every view and throws a NullPointerException naming the first ID it cannot find.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.login.R;

public final class LoginActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etOldPsd;

  @NonNull
  public final EditText etValidCode;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final TextView tvGetValidCode;

  private LoginActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etMobile, @NonNull EditText etOldPsd, @NonNull EditText etValidCode,
      @NonNull ToolbarBinding myToolbar, @NonNull TextView tvGetValidCode) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etMobile = etMobile;
    this.etOldPsd = etOldPsd;
    this.etValidCode = etValidCode;
    this.myToolbar = myToolbar;
    this.tvGetValidCode = tvGetValidCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. The root is added
    // afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindMobileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one, so a break leaves it holding the
    // missing view's ID.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_old_psd;
      EditText etOldPsd = rootView.findViewById(id);
      if (etOldPsd == null) {
        break missingId;
      }

      id = R.id.et_valid_code;
      EditText etValidCode = rootView.findViewById(id);
      if (etValidCode == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      // The toolbar is found as a plain View and then wrapped by ToolbarBinding.bind; the null
      // check here covers only the toolbar's root view.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.tv_get_valid_code;
      TextView tvGetValidCode = rootView.findViewById(id);
      if (tvGetValidCode == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LoginActivityBindMobileBinding((LinearLayout) rootView, btnOk, etMobile, etOldPsd,
          etValidCode, binding_myToolbar, tvGetValidCode);
    }
    // Reached only through a break; the message carries the full resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
