/*
 * Binds the pai_view_end_status_fail layout, a RelativeLayout root holding the TextView tv_status,
 * and fails fast if that view is missing. inflate only creates the root and passes it to bind.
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

public final class PaiViewEndStatusFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvStatus;

  private PaiViewEndStatusFailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiViewEndStatusFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiViewEndStatusFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must return the root itself, so it does not attach. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pai_view_end_status_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiViewEndStatusFailBinding bind(@NonNull View rootView) {
    // The same tv_status id is looked up by other bindings, but findViewById searches only under
    // this rootView, so the view found belongs to this layout.
    int id = R.id.tv_status;
    TextView tvStatus = rootView.findViewById(id);
    if (tvStatus == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or this cast throws.
    return new PaiViewEndStatusFailBinding((RelativeLayout) rootView, tvStatus);
  }
}
