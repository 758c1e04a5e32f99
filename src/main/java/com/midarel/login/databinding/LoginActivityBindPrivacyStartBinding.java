/*
 * Gives typed access to the four text views of the login_activity_bind_privacy_start layout, whose
 * root must be a RelativeLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child by id and stops at the first one that is absent; when all are
 * found it hands them to the private constructor. Once built, the binding only holds view
 * references and keeps no other state.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.login.R;

public final class LoginActivityBindPrivacyStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPrivacyProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every view
   * has been found non-null.
   */
  private LoginActivityBindPrivacyStartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAgree, @NonNull TextView tvDisagree,
      @NonNull TextView tvPrivacyProtocol, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBindPrivacyStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBindPrivacyStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create the root's layout parameters. Attaching is
    // left to the next step so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.login_activity_bind_privacy_start, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBindPrivacyStartBinding bind(@NonNull View rootView) {
    // The first view that is not found ends the lookup; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_agree;
      // findViewById infers the declared type, so a view with this id of another class throws
      // ClassCastException here rather than taking the missing-id path.
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_privacy_protocol;
      TextView tvPrivacyProtocol = rootView.findViewById(id);
      if (tvPrivacyProtocol == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = rootView.findViewById(id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new LoginActivityBindPrivacyStartBinding((RelativeLayout) rootView, tvAgree,
          tvDisagree, tvPrivacyProtocol, tvUserProtocol);
    }
    // This line runs only after a break, so id holds the lookup that failed. For example, if
    // tv_agree is found but tv_disagree is not, the message names tv_disagree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
