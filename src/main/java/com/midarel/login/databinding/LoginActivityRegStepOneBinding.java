/*
 * Wraps the first registration step's layout in typed fields so callers reach each view without
 * calling findViewById themselves. Both inflate overloads funnel into bind(). bind() looks up
 * every required view under the root and stops at the first one that is absent, throwing with that
 * view's resource name. Only after every lookup succeeds does it call the private constructor, so
 * a binding never exists with a missing view. The included toolbar is exposed through its own
 * ToolbarBinding rather than as a raw view.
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

public final class LoginActivityRegStepOneBinding implements ViewBinding {
  /**
   * The inflated root; bind stores this same object in mainLinear too, so getRoot() and mainLinear
   * return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView botText;

  @NonNull
  public final EditText captcha;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCg;

  @NonNull
  public final ImageView ivGy;

  @NonNull
  public final ImageView keyHidden;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llCgs;

  @NonNull
  public final LinearLayout llGys;

  @NonNull
  public final LinearLayout mainLinear;

  /**
   * The included toolbar wrapped in its own binding, so its child views are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final Button nextStep;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final View vInviteCodeLine;

  private LoginActivityRegStepOneBinding(@NonNull LinearLayout rootView,
      @NonNull EditText account, @NonNull TextView botText, @NonNull EditText captcha,
      @NonNull EditText etInviteCode, @NonNull TextView getVerificationCode,
      @NonNull ImageView icon, @NonNull ImageView imgInvite, @NonNull ImageView ivAll,
      @NonNull ImageView ivCancel, @NonNull ImageView ivCg, @NonNull ImageView ivGy,
      @NonNull ImageView keyHidden, @NonNull LinearLayout llAll, @NonNull LinearLayout llCgs,
      @NonNull LinearLayout llGys, @NonNull LinearLayout mainLinear,
      @NonNull ToolbarBinding myToolbar, @NonNull Button nextStep, @NonNull EditText password,
      @NonNull TextView protocol, @NonNull View vInviteCodeLine) {
    this.rootView = rootView;
    this.account = account;
    this.botText = botText;
    this.captcha = captcha;
    this.etInviteCode = etInviteCode;
    this.getVerificationCode = getVerificationCode;
    this.icon = icon;
    this.imgInvite = imgInvite;
    this.ivAll = ivAll;
    this.ivCancel = ivCancel;
    this.ivCg = ivCg;
    this.ivGy = ivGy;
    this.keyHidden = keyHidden;
    this.llAll = llAll;
    this.llCgs = llCgs;
    this.llGys = llGys;
    this.mainLinear = mainLinear;
    this.myToolbar = myToolbar;
    this.nextStep = nextStep;
    this.password = password;
    this.protocol = protocol;
    this.vInviteCodeLine = vInviteCodeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LoginActivityRegStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have nothing to build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRegStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params matching the parent's type. Attaching
    // is always false here because inflate(..., parent, true) would return the parent instead of
    // the layout root, which bind needs.
    View root = inflater.inflate(R.layout.login_activity_reg_step_one, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null despite
      // @Nullable, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRegStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next, and the first null breaks out of this
    // block with id still holding the failing id. The order is fixed, so if both captcha and
    // password are missing, the error names captcha.
    missingId: {
      id = R.id.account;
      EditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bot_text;
      TextView botText = rootView.findViewById(id);
      if (botText == null) {
        break missingId;
      }

      id = R.id.captcha;
      EditText captcha = rootView.findViewById(id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = rootView.findViewById(id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.get_verification_code;
      TextView getVerificationCode = rootView.findViewById(id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_invite;
      ImageView imgInvite = rootView.findViewById(id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = rootView.findViewById(id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_cg;
      ImageView ivCg = rootView.findViewById(id);
      if (ivCg == null) {
        break missingId;
      }

      id = R.id.iv_gy;
      ImageView ivGy = rootView.findViewById(id);
      if (ivGy == null) {
        break missingId;
      }

      id = R.id.key_hidden;
      ImageView keyHidden = rootView.findViewById(id);
      if (keyHidden == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_cgs;
      LinearLayout llCgs = rootView.findViewById(id);
      if (llCgs == null) {
        break missingId;
      }

      id = R.id.ll_gys;
      LinearLayout llGys = rootView.findViewById(id);
      if (llGys == null) {
        break missingId;
      }

      // The root itself, not a lookup, and cast without a check: a root that is not a LinearLayout
      // throws ClassCastException here before the later lookups run.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      // Fetched as a plain View because it is handed to ToolbarBinding.bind below instead of being
      // typed as a widget.
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.next_step;
      Button nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = rootView.findViewById(id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.v_invite_code_line;
      View vInviteCodeLine = rootView.findViewById(id);
      if (vInviteCodeLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new LoginActivityRegStepOneBinding((LinearLayout) rootView, account, botText, captcha,
          etInviteCode, getVerificationCode, icon, imgInvite, ivAll, ivCancel, ivCg, ivGy,
          keyHidden, llAll, llCgs, llGys, mainLinear, binding_myToolbar, nextStep, password,
          protocol, vInviteCodeLine);
    }
    // getResourceName turns the numeric id into the form package:id/entry, for example ending in
    // id/captcha, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
