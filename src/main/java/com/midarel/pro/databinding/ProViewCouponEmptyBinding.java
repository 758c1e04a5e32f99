/*
 * Wraps the pro_view_coupon_empty layout, whose LinearLayout root has no children referenced by
 * id, so the binding exposes only the root. inflate builds the tree and passes it to bind, which
 * checks for null and casts.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProViewCouponEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProViewCouponEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProViewCouponEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProViewCouponEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_view_coupon_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProViewCouponEmptyBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation; a null argument throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ProViewCouponEmptyBinding((LinearLayout) rootView);
  }
}
