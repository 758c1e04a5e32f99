/*
 * Binds the layout for completing registration details into typed view fields. Callers either
 * inflate through the overloads or call bind() on an existing tree. bind() resolves each view and
 * aborts with the first missing one's resource name. Unlike the step bindings, the toolbar here is
 * a plain Toolbar widget, and its centred text view is a separate field rather than reached
 * through a nested binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.midarel.login.R;

public final class LoginActivityRegisterPerfectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView botText;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llRegion;

  @NonNull
  public final LinearLayout mainLinear;

  /**
   * A Toolbar widget held directly, not a nested binding, so any views inside it need their own
   * fields.
   */
  @NonNull
  public final Toolbar myToolbar;

  /**
   * findViewById searches every descendant of the root, so this view is found wherever it sits,
   * including inside myToolbar.
   */
  @NonNull
  public final TextView toolbarMidTv;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRegion;

  private LoginActivityRegisterPerfectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView botText, @NonNull Button btnFinish, @NonNull EditText etCompanyName,
      @NonNull LinearLayout llModel, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llRegion, @NonNull LinearLayout mainLinear,
      @NonNull Toolbar myToolbar, @NonNull TextView toolbarMidTv, @NonNull TextView tvModel,
      @NonNull TextView tvProduct, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.botText = botText;
    this.btnFinish = btnFinish;
    this.etCompanyName = etCompanyName;
    this.llModel = llModel;
    this.llProduct = llProduct;
    this.llRegion = llRegion;
    this.mainLinear = mainLinear;
    this.myToolbar = myToolbar;
    this.toolbarMidTv = toolbarMidTv;
    this.tvModel = tvModel;
    this.tvProduct = tvProduct;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRegisterPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRegisterPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Returning the root rather than the parent is why
    // attachToParent is applied separately below.
    View root = inflater.inflate(R.layout.login_activity_register_perfect_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRegisterPerfectInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, leaving that view's id in id. If
    // ll_model and tv_region were both absent, only ll_model would be named.
    missingId: {
      id = R.id.bot_text;
      TextView botText = rootView.findViewById(id);
      if (botText == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      EditText etCompanyName = rootView.findViewById(id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = rootView.findViewById(id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_region;
      LinearLayout llRegion = rootView.findViewById(id);
      if (llRegion == null) {
        break missingId;
      }

      // The root itself, cast without a null check; a root of another type throws
      // ClassCastException.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      // Typed lookup, so a my_toolbar view that is not an androidx Toolbar throws
      // ClassCastException here.
      Toolbar myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_mid_tv;
      TextView toolbarMidTv = rootView.findViewById(id);
      if (toolbarMidTv == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = rootView.findViewById(id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // Only reached once all eleven looked-up views are non-null.
      return new LoginActivityRegisterPerfectInfoBinding((LinearLayout) rootView, botText, btnFinish,
          etCompanyName, llModel, llProduct, llRegion, mainLinear, myToolbar, toolbarMidTv,
          tvModel, tvProduct, tvRegion);
    }
    // Resource name of the failing id, used as the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
