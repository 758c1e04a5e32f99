/*
 * Gives typed fields for the seven child views of the device check layout, whose root is a
 * RelativeLayout. These include a logo, an input with its button, a code-request text, two labels
 * and a header container. The inflate overloads produce the tree and pass it to bind. bind looks
 * up each child in field-name order and throws on the first one it cannot find. The resulting
 * binding is a fixed set of references.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.login.R;

public final class LoginActivityDeviceCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView botLogo;

  @NonNull
  public final Button btnMain;

  @NonNull
  public final EditText etMain;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvGetValidCode;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvPhone;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded.
   */
  private LoginActivityDeviceCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView botLogo, @NonNull Button btnMain, @NonNull EditText etMain,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvGetValidCode, @NonNull TextView tvLast,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.botLogo = botLogo;
    this.btnMain = btnMain;
    this.etMain = etMain;
    this.toolbar = toolbar;
    this.tvGetValidCode = tvGetValidCode;
    this.tvLast = tvLast;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout parameters and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityDeviceCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout parameters; attaching is done explicitly below
    // so bind gets the layout root.
    View root = inflater.inflate(R.layout.login_activity_device_check, parent, false);
    // true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityDeviceCheckBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.bot_logo;
      ImageView botLogo = rootView.findViewById(id);
      if (botLogo == null) {
        break missingId;
      }

      id = R.id.btn_main;
      Button btnMain = rootView.findViewById(id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.et_main;
      EditText etMain = rootView.findViewById(id);
      if (etMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Here toolbar is looked up directly as a RelativeLayout, not wrapped in a nested binding. A
      // view with this id of another class throws ClassCastException.
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_get_valid_code;
      TextView tvGetValidCode = rootView.findViewById(id);
      if (tvGetValidCode == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // bind requires a RelativeLayout root; anything else fails this cast.
      return new LoginActivityDeviceCheckBinding((RelativeLayout) rootView, botLogo, btnMain,
          etMain, toolbar, tvGetValidCode, tvLast, tvPhone);
    }
    // id names the first failed lookup. For example, if et_main is missing, the message reports
    // et_main even when tv_phone is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
