/*
 * Binds the pai_view_apply layout, a RelativeLayout root with the TextView tv_signUp. bind throws
 * if that view is absent, so the returned field is always usable.
 */
package com.midarel.service.pai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.service.pai.R;

public final class PaiViewApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSignUp;

  private PaiViewApplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiViewApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiViewApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the result is the layout root and not the parent. The root is
    // added to the parent below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pai_view_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiViewApplyBinding bind(@NonNull View rootView) {
    // The id is spelled tv_signUp with a capital U and must match the layout exactly, or this
    // lookup returns null and bind throws.
    int id = R.id.tv_signUp;
    TextView tvSignUp = rootView.findViewById(id);
    if (tvSignUp == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of any type other than RelativeLayout makes this cast throw.
    return new PaiViewApplyBinding((RelativeLayout) rootView, tvSignUp);
  }
}
