/*
 * Binds the delivery template list layout: a RelativeLayout root with a ListView and a confirm
 * TextView, both exposed as typed fields. Either inflate overload builds the tree and passes it to
 * bind. bind finds list and then tv_confirm, and the binding exists only when both are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.midarel.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.pro.R;

public final class FragmentBindProDeliveryTempListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  /**
   * tvConfirm is a TextView rather than a Button, so it responds to taps only if the layout or a
   * caller makes it clickable.
   */
  @NonNull
  public final TextView tvConfirm;

  private FragmentBindProDeliveryTempListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView list, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.list = list;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindProDeliveryTempListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root comes back detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindProDeliveryTempListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params; the addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bind_pro_delivery_temp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindProDeliveryTempListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure can name the missing view.
    int id;
    missingId: {
      // list is checked first, so if both views are missing the message names list, and tv_confirm
      // is never searched.
      id = R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Both views are non-null here, and the root must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new FragmentBindProDeliveryTempListBinding((RelativeLayout) rootView, list, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
