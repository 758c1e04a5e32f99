/*
 * Binds a layout rooted in a LinearLayout holding a ListView plus three TextViews. bind checks
 * them in the order lv, tvOverdue, tvUnused, tvUsed and throws with the first absent id's resource
 * name, so callers of inflate or bind get either all four views or an exception. No included
 * layout appears here, so unlike the toolbar-based bindings nothing is nested.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class ProActivityBindCouponListMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvUnused;

  @NonNull
  public final TextView tvUsed;

  /**
   * Private; bind is the only caller and passes views it has already found to be non-null.
   */
  private ProActivityBindCouponListMyBinding(@NonNull LinearLayout rootView, @NonNull ListView lv,
      @NonNull TextView tvOverdue, @NonNull TextView tvUnused, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.lv = lv;
    this.tvOverdue = tvOverdue;
    this.tvUnused = tvUnused;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityBindCouponListMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityBindCouponListMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root; the optional attach follows on the next
    // lines.
    View root = inflater.inflate(R.layout.pro_activity_bind_coupon_list_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProActivityBindCouponListMyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The order of checks below decides which id is reported when several are missing: with both
    // tv_unused and tv_used absent, only tv_unused is named.
    missingId: {
      id = R.id.lv;
      ListView lv = rootView.findViewById(id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      TextView tvOverdue = rootView.findViewById(id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tv_unused;
      TextView tvUnused = rootView.findViewById(id);
      if (tvUnused == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = rootView.findViewById(id);
      if (tvUsed == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException after all four
      // lookups have passed.
      return new ProActivityBindCouponListMyBinding((LinearLayout) rootView, lv, tvOverdue,
          tvUnused, tvUsed);
    }
    // Runs only after a break; id is the resource id of the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
