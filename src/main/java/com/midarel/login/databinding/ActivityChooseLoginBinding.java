/*
 * Holds typed references to the seven child views of the activity_choose_login layout and to its
 * LinearLayout root. Callers either call inflate, which creates the layout and hands it to bind,
 * or call bind on a view they already have. bind looks up each id in a fixed order. It either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find, so no field is ever left null.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.login.R;

/**
 * Views of the activity_choose_login layout, found by id.
 */
public final class ActivityChooseLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivDy;

  @NonNull
  public final ImageView ivWeibo;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvWxLogin;

  /**
   * Private, so every instance comes from bind, after each view has passed its null check.
   */
  private ActivityChooseLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView ivDy, @NonNull ImageView ivWeibo, @NonNull TextView tvAccountLogin,
      @NonNull TextView tvPhoneLogin, @NonNull TextView tvProtocol, @NonNull TextView tvWxLogin) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivDy = ivDy;
    this.ivWeibo = ivWeibo;
    this.tvAccountLogin = tvAccountLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvProtocol = tvProtocol;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand. This keeps the
   * inflated root, not the parent, as the view bind receives. Passing attachToParent true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityChooseLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup that breaks out of this block leaves it
    // holding the missing id. Lookups run in declaration order, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_dy;
      ImageView ivDy = ViewBindings.findChildViewById(rootView, id);
      if (ivDy == null) {
        break missingId;
      }

      id = R.id.iv_weibo;
      ImageView ivWeibo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeibo == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityChooseLoginBinding((LinearLayout) rootView, cb, ivDy, ivWeibo,
          tvAccountLogin, tvPhoneLogin, tvProtocol, tvWxLogin);
    }
    // Turns the numeric id into its package:type/entry resource name, so a missing tv_protocol is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
