/*
 * Binds pai_item_chat_room_msg, a RelativeLayout row with five text views. bind takes the root
 * itself as rlItem and looks up the text views by id in a fixed order, throwing for the first one
 * that is missing. inflate reaches bind the same way as in the other bindings.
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

public final class PaiItemChatRoomMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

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

  private PaiItemChatRoomMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvMe, @NonNull TextView tvNo,
      @NonNull TextView tvPaiStatus, @NonNull TextView tvPrice, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.rlItem = rlItem;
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
  public static PaiItemChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaiItemChatRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pai_item_chat_room_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaiItemChatRoomMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast instead of searched for, so this step never jumps to the error path; a
      // root of another type fails here with a ClassCastException before any lookup.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // Lookups run in the order tv_me, tv_no, tv_pai_status, tv_price, tv_tel; if both tv_no and
      // tv_tel are absent, the message names only tv_no.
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

      return new PaiItemChatRoomMsgBinding((RelativeLayout) rootView, rlItem, tvMe, tvNo,
          tvPaiStatus, tvPrice, tvTel);
    }
    // id is always set when this runs, because each break follows a lookup that has just assigned
    // it, and the first assignment is the one for tv_me.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
