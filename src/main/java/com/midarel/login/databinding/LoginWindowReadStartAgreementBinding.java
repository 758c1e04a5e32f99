/*
 * Binds the login_window_read_start_agreement layout, a LinearLayout root with three TextViews.
 * inflate builds the tree and passes it to bind. bind finds tv_agreement_title, tv_ok and
 * tv_protocol in that order and throws a NullPointerException naming the first one absent.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.login.R;

public final class LoginWindowReadStartAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProtocol;

  private LoginWindowReadStartAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreementTitle, @NonNull TextView tvOk, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvOk = tvOk;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWindowReadStartAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWindowReadStartAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it when asked, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.login_window_read_start_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWindowReadStartAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so the id left behind by a break is the one the message
    // below reports; for a tree lacking only tv_ok, the message names tv_ok.
    missingId: {
      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = rootView.findViewById(id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LoginWindowReadStartAgreementBinding((LinearLayout) rootView, tvAgreementTitle,
          tvOk, tvProtocol);
    }
    // getResourceName builds the readable resource name from the stored numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
