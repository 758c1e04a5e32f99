/*
 * Exposes the second registration step's layout as typed fields. The inflate overloads build the
 * view tree and pass it to bind(). bind() resolves each required view in a fixed order, and the
 * first one missing aborts with its resource name. When all are present, the private constructor
 * records them together with the root.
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
import com.midarel.lib.ui.widget.flowlayout.TagFlowLayout;
import com.midarel.login.R;

public final class LoginActivityRegStepTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final EditText addressDetail;

  @NonNull
  public final TextView botText;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText contact;

  @NonNull
  public final LinearLayout mainLinear;

  /**
   * The included toolbar held as its own binding rather than as a view.
   */
  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final EditText product;

  @NonNull
  public final Button register;

  /**
   * A TagFlowLayout from the lib module; assigning the lookup to this type means a view with this
   * id of another class throws ClassCastException in bind.
   */
  @NonNull
  public final TagFlowLayout tflRegi;

  private LoginActivityRegStepTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull EditText addressDetail, @NonNull TextView botText, @NonNull EditText companyName,
      @NonNull EditText contact, @NonNull LinearLayout mainLinear, @NonNull ToolbarBinding myToolbar,
      @NonNull EditText product, @NonNull Button register, @NonNull TagFlowLayout tflRegi) {
    this.rootView = rootView;
    this.address = address;
    this.addressDetail = addressDetail;
    this.botText = botText;
    this.companyName = companyName;
    this.contact = contact;
    this.mainLinear = mainLinear;
    this.myToolbar = myToolbar;
    this.product = product;
    this.register = register;
    this.tflRegi = tflRegi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityRegStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityRegStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, so the call returns the layout root. Attaching is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_reg_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityRegStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id set to the view that failed. Lookups that come after it
    // are never tried, so only the first absent view is reported.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_detail;
      EditText addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.bot_text;
      TextView botText = rootView.findViewById(id);
      if (botText == null) {
        break missingId;
      }

      id = R.id.company_name;
      EditText companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.contact;
      EditText contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      // Same object as rootView; the cast is unchecked, so a non-LinearLayout root throws
      // ClassCastException.
      LinearLayout mainLinear = (LinearLayout) rootView;

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // Wraps the included view so its own children become fields of myToolbar.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.product;
      EditText product = rootView.findViewById(id);
      if (product == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.tfl_regi;
      TagFlowLayout tflRegi = rootView.findViewById(id);
      if (tflRegi == null) {
        break missingId;
      }

      return new LoginActivityRegStepTwoBinding((LinearLayout) rootView, address, addressDetail,
          botText, companyName, contact, mainLinear, binding_myToolbar, product, register, tflRegi);
    }
    // Converts the last recorded id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
