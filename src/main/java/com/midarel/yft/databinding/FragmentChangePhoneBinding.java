/*
 * Binds the fragment_change_phone layout. inflate creates the tree under a LinearLayout root, and
 * bind checks eight IDs in order, wrapping the my_toolbar include in a ToolbarBinding and keeping
 * the rest as typed views. The first missing ID stops bind with a NullPointerException naming it,
 * so a returned instance always holds all eight references.
 */
package com.midarel.yft.databinding;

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
import com.midarel.yft.R;

public final class FragmentChangePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText oldPsdTv;

  @NonNull
  public final LinearLayout reGet;

  @NonNull
  public final EditText replaceIdentifyingcodeEdt;

  @NonNull
  public final EditText replacePhoneEditText;

  @NonNull
  public final TextView second;

  private FragmentChangePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getVerificationCode, @NonNull ToolbarBinding myToolbar, @NonNull Button okBtn,
      @NonNull EditText oldPsdTv, @NonNull LinearLayout reGet,
      @NonNull EditText replaceIdentifyingcodeEdt, @NonNull EditText replacePhoneEditText,
      @NonNull TextView second) {
    this.rootView = rootView;
    this.getVerificationCode = getVerificationCode;
    this.myToolbar = myToolbar;
    this.okBtn = okBtn;
    this.oldPsdTv = oldPsdTv;
    this.reGet = reGet;
    this.replaceIdentifyingcodeEdt = replaceIdentifyingcodeEdt;
    this.replacePhoneEditText = replacePhoneEditText;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind gets the layout's root itself. When attachToParent is
    // true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is updated before each findViewById, the value left after a break identifies the
    // absent view. For example, with get_verification_code present and my_toolbar missing, the
    // block exits at the second check and the message names my_toolbar.
    missingId: {
      id = R.id.get_verification_code;
      TextView getVerificationCode = rootView.findViewById(id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so its inner checks run before ok_btn and the
      // later IDs are looked up. Exceptions from ToolbarBinding.bind pass straight through.
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.old_psd_tv;
      EditText oldPsdTv = rootView.findViewById(id);
      if (oldPsdTv == null) {
        break missingId;
      }

      id = R.id.re_get;
      // re_get is looked up as a LinearLayout. If the layout declares a different class for it,
      // the assignment throws ClassCastException instead of the missing-ID error.
      LinearLayout reGet = rootView.findViewById(id);
      if (reGet == null) {
        break missingId;
      }

      id = R.id.replace_identifyingcode_edt;
      EditText replaceIdentifyingcodeEdt = rootView.findViewById(id);
      if (replaceIdentifyingcodeEdt == null) {
        break missingId;
      }

      id = R.id.replace_phone_editText;
      EditText replacePhoneEditText = rootView.findViewById(id);
      if (replacePhoneEditText == null) {
        break missingId;
      }

      id = R.id.second;
      TextView second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's return type.
      return new FragmentChangePhoneBinding((LinearLayout) rootView, getVerificationCode,
          binding_myToolbar, okBtn, oldPsdTv, reGet, replaceIdentifyingcodeEdt, replacePhoneEditText,
          second);
    }
    // This runs only after a break and turns the failed int ID into a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
