/*
 * Binds the login_item_wx_login layout, exposing its ImageView, its TextView and its root
 * LinearLayout. Both inflate overloads end in bind. bind finds the two child views by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.login.R;

public final class LoginItemWxLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgWx;

  /**
   * Refers to the very same LinearLayout as rootView and getRoot; it is not a separate child view.
   */
  @NonNull
  public final LinearLayout llLoginMain;

  @NonNull
  public final TextView tvThirdLogin;

  private LoginItemWxLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgWx,
      @NonNull LinearLayout llLoginMain, @NonNull TextView tvThirdLogin) {
    this.rootView = rootView;
    this.imgWx = imgWx;
    this.llLoginMain = llLoginMain;
    this.tvThirdLogin = tvThirdLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginItemWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginItemWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, when asked for, is done by addView below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.login_item_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemWxLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_wx;
      ImageView imgWx = rootView.findViewById(id);
      if (imgWx == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup happens and id is left untouched; a root of
      // another type makes this cast throw ClassCastException.
      LinearLayout llLoginMain = (LinearLayout) rootView;

      id = R.id.tv_third_login;
      TextView tvThirdLogin = rootView.findViewById(id);
      if (tvThirdLogin == null) {
        break missingId;
      }

      return new LoginItemWxLoginBinding((LinearLayout) rootView, imgWx, llLoginMain,
          tvThirdLogin);
    }
    // Reached only by a break, with id holding img_wx or tv_third_login, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
