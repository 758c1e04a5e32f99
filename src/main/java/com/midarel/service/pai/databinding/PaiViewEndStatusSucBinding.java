/*
 * Binds the pai_view_end_status_suc layout, a RelativeLayout root with the TextViews tv_hint and
 * tv_status. Both inflate methods end in bind, which returns an instance only when both children
 * are found.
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

public final class PaiViewEndStatusSucBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvStatus;

  private PaiViewEndStatusSucBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHint,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiViewEndStatusSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiViewEndStatusSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching keeps the returned view as the layout root for bind. The attach done
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.pai_view_end_status_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiViewEndStatusSucBinding bind(@NonNull View rootView) {
    int id;
    // tv_hint is searched before tv_status. If both are missing, only tv_hint is reported, because
    // the first break ends the block.
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws otherwise.
      return new PaiViewEndStatusSucBinding((RelativeLayout) rootView, tvHint, tvStatus);
    }
    // Reached only after a break, with id naming the missing view, whose full resource name goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
