/*
 * Binds the pai_item_paide layout, a RelativeLayout root with four TextViews, to final fields. The
 * inflate methods create the root and pass it to bind. bind resolves each child by id in a fixed
 * order and throws on the first one that is missing.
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

public final class PaiItemPaideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private PaiItemPaideBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvHot,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvHot = tvHot;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiItemPaideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiItemPaideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout root rather than the
    // parent. The attach is done separately, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.pai_item_paide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiItemPaideBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order tv_hot, tv_name, tv_status, tv_time. If, say, tv_status is
    // missing, the block is left with id equal to R.id.tv_status, and tv_time is never searched.
    missingId: {
      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw.
      return new PaiItemPaideBinding((RelativeLayout) rootView, tvHot, tvName, tvStatus, tvTime);
    }
    // The exception is a NullPointerException whose text includes the resolved resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
