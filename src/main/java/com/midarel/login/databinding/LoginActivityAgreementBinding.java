/*
 * Binds the login agreement layout, whose LinearLayout root holds a toolbar (bound through
 * ToolbarBinding) and a WebView. inflate builds the view tree and passes it to bind. bind looks up
 * each required child by ID and throws a NullPointerException naming the first missing ID instead
 * of returning a partial binding.
 */
package com.midarel.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.databinding.ToolbarBinding;
import com.midarel.login.R;

public final class LoginActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding myToolbar;

  @NonNull
  public final WebView wv;

  private LoginActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding myToolbar, @NonNull WebView wv) {
    this.rootView = rootView;
    this.myToolbar = myToolbar;
    this.wv = wv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params; the root is added
    // afterwards if requested, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so after a break id names the missing
    // view for the message below.
    missingId: {
      id = R.id.my_toolbar;
      View myToolbar = rootView.findViewById(id);
      if (myToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_myToolbar = ToolbarBinding.bind(myToolbar);

      id = R.id.wv;
      WebView wv = rootView.findViewById(id);
      if (wv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise the cast throws.
      return new LoginActivityAgreementBinding((LinearLayout) rootView, binding_myToolbar, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
