/*
 * Binds the pro_item_simple_coupon layout, a FrameLayout whose only required child is the
 * tvCouponName TextView. Both inflate overloads end in bind, which resolves that one child or
 * throws with its resource name.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProItemSimpleCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCouponName;

  /**
   * Stores the root and the child as given without checking them, so their validity rests on bind.
   */
  private ProItemSimpleCouponBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProItemSimpleCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProItemSimpleCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pro_item_simple_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProItemSimpleCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Even with a single check, the labeled block keeps the same pattern: a missing tv_coupon_name
    // breaks out with id set and leads to the exception below.
    missingId: {
      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      return new ProItemSimpleCouponBinding((FrameLayout) rootView, tvCouponName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
