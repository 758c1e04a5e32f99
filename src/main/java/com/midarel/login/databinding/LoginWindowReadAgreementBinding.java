/*
 * Binds the login_window_read_agreement layout, a LinearLayout root with four TextViews and one
 * plain View. Each inflate overload builds the tree and calls bind. bind finds the five children
 * by id in field order and throws a NullPointerException naming the first id it cannot find. The
 * binding holds no state beyond these references.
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

public final class LoginWindowReadAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreementTitle;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Typed only as View, so a view of any class with id v_line_split satisfies the lookup.
   */
  @NonNull
  public final View vLineSplit;

  private LoginWindowReadAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvAgreementTitle, @NonNull TextView tvDisagree,
      @NonNull TextView tvProtocol, @NonNull View vLineSplit) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvDisagree = tvDisagree;
    this.tvProtocol = tvProtocol;
    this.vLineSplit = vLineSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWindowReadAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWindowReadAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching, if asked for, is done by addView below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.login_window_read_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWindowReadAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so the id left when a break exits the block names the
    // failed view; with tv_disagree and tv_protocol both absent, tv_disagree is reported because
    // it is checked first.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = rootView.findViewById(id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.v_line_split;
      View vLineSplit = rootView.findViewById(id);
      if (vLineSplit == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException, and only after
      // all five lookups have passed.
      return new LoginWindowReadAgreementBinding((LinearLayout) rootView, tvAgree,
          tvAgreementTitle, tvDisagree, tvProtocol, vLineSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
