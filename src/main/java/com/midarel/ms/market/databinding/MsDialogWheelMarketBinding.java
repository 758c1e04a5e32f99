/*
 * Holds the views of the ms_dialog_wheel_market layout, which are two TextViews and a WheelView
 * under a RelativeLayout root. inflate builds the tree and delegates to bind, which finds each
 * child in turn and either constructs the holder or throws an exception naming the first missing
 * ID. The public fields are final, so callers read the views directly and the set never changes
 * after construction.
 */
package com.midarel.ms.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.wheel.WheelView;
import com.midarel.ms.market.R;

public final class MsDialogWheelMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView wheelV;

  private MsDialogWheelMarketBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull WheelView wheelV) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.wheelV = wheelV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsDialogWheelMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsDialogWheelMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ms_dialog_wheel_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsDialogWheelMarketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_cancel, tv_ok, wheel_v, and id is overwritten before each one.
    // If tv_ok is missing, the message names tv_ok and wheel_v is never searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheel_v;
      // The generic findViewById casts to WheelView at the assignment, so a view of another type
      // under this ID throws ClassCastException rather than being treated as missing.
      WheelView wheelV = rootView.findViewById(id);
      if (wheelV == null) {
        break missingId;
      }

      return new MsDialogWheelMarketBinding((RelativeLayout) rootView, tvCancel, tvOk, wheelV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
