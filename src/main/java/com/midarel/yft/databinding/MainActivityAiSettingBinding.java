/*
 * Binds a settings screen laid out under a RelativeLayout root, exposing twelve views as typed
 * fields. inflate loads the layout and then calls bind. bind looks up eleven children by id in a
 * fixed order and throws an error naming the first one that is absent. The root itself is cast
 * into the llMain field, so llMain and getRoot are the same view.
 */
package com.midarel.yft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarel.yft.R;

public final class MainActivityAiSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFullScreenAiLogo;

  @NonNull
  public final ImageView imgAiLogo;

  @NonNull
  public final ImageView imgAiLogoBig;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPhone;

  /**
   * Not found by id; it holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final TextView tvClear;

  /**
   * Declared as a plain View, so any view type with the v_status id passes.
   */
  @NonNull
  public final View vStatus;

  private MainActivityAiSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFullScreenAiLogo, @NonNull ImageView imgAiLogo,
      @NonNull ImageView imgAiLogoBig, @NonNull ImageView imgBack, @NonNull ImageView imgPhone,
      @NonNull RelativeLayout llMain, @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlDel,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAiName, @NonNull TextView tvClear,
      @NonNull View vStatus) {
    this.rootView = rootView;
    this.flFullScreenAiLogo = flFullScreenAiLogo;
    this.imgAiLogo = imgAiLogo;
    this.imgAiLogoBig = imgAiLogoBig;
    this.imgBack = imgBack;
    this.imgPhone = imgPhone;
    this.llMain = llMain;
    this.rlClear = rlClear;
    this.rlDel = rlDel;
    this.rlTitle = rlTitle;
    this.tvAiName = tvAiName;
    this.tvClear = tvClear;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityAiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityAiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. The explicit addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.main_activity_ai_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityAiSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // The lookups run in id order from fl_full_screen_ai_logo to v_status. If img_phone and rl_del
    // are both absent, the error names img_phone, because it is checked fifth and rl_del seventh.
    missingId: {
      id = R.id.fl_full_screen_ai_logo;
      FrameLayout flFullScreenAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (flFullScreenAiLogo == null) {
        break missingId;
      }

      id = R.id.img_ai_logo;
      ImageView imgAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgAiLogo == null) {
        break missingId;
      }

      id = R.id.img_ai_logo_big;
      ImageView imgAiLogoBig = ViewBindings.findChildViewById(rootView, id);
      if (imgAiLogoBig == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      // The child search looks only below the root, so the root is cast here instead. A root that
      // is not a RelativeLayout throws a ClassCastException before rl_clear and the later views
      // are checked.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ai_name;
      TextView tvAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiName == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.v_status;
      View vStatus = ViewBindings.findChildViewById(rootView, id);
      if (vStatus == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and llMain. This second cast cannot fail
      // once the earlier llMain cast has succeeded.
      return new MainActivityAiSettingBinding((RelativeLayout) rootView, flFullScreenAiLogo,
          imgAiLogo, imgAiLogoBig, imgBack, imgPhone, llMain, rlClear, rlDel, rlTitle, tvAiName,
          tvClear, vStatus);
    }
    // Reached only through a break, so id names the lookup that returned null. Its resource name
    // is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
