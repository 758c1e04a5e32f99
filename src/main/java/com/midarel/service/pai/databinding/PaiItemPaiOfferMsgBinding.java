/*
 * Binds the pai_item_pai_offer_msg layout to typed fields: the RelativeLayout root, a nested
 * RelativeLayout and five TextViews. The inflate methods produce the root and hand it to bind.
 * bind fills every field or throws, so callers can use the fields without null checks.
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

public final class PaiItemPaiOfferMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final TextView tvMe;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPaiStatus;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTel;

  private PaiItemPaiOfferMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlNo, @NonNull TextView tvMe,
      @NonNull TextView tvNo, @NonNull TextView tvPaiStatus, @NonNull TextView tvPrice,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.rlNo = rlNo;
    this.tvMe = tvMe;
    this.tvNo = tvNo;
    this.tvPaiStatus = tvPaiStatus;
    this.tvPrice = tvPrice;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaiItemPaiOfferMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiItemPaiOfferMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root, which bind needs. The parent only
    // supplies layout params, and it is attached by hand below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.pai_item_pai_offer_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiItemPaiOfferMsgBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor. id then names the lookup that failed, which
    // the code after the block reports.
    missingId: {
      // rlItem is the root view itself, not a child found by id, so this step cannot fail and sets
      // no id. rlItem and getRoot() therefore return the same object. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.rl_no;
      RelativeLayout rlNo = rootView.findViewById(id);
      if (rlNo == null) {
        break missingId;
      }

      id = R.id.tv_me;
      TextView tvMe = rootView.findViewById(id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_pai_status;
      TextView tvPaiStatus = rootView.findViewById(id);
      if (tvPaiStatus == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Both the root and rlItem go into the constructor as the same instance.
      return new PaiItemPaiOfferMsgBinding((RelativeLayout) rootView, rlItem, rlNo, tvMe, tvNo,
          tvPaiStatus, tvPrice, tvTel);
    }
    // Reached only by a break; the message carries the full resource name of the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
