/*
 * Wraps the live_fragment_capture_room_info layout. inflate inflates it and passes the root to
 * bind, which finds nine child views by id: a LinearLayout, a CircleImageView, four text views, a
 * nested RelativeLayout, a RecyclerView and a plain View. Only then does bind call the private
 * constructor. getRoot returns the RelativeLayout root. A missing id stops bind with a
 * NullPointerException naming that id.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.nim.R;

public final class LiveFragmentCaptureRoomInfoBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final CircleImageView masterHead;

  @NonNull
  public final TextView onlineCountText;

  @NonNull
  public final RelativeLayout rlRoomInfo;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final RecyclerView rvRoomMember;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vTop;

  /**
   * With four TextView parameters, bind must pass them in exactly this order. A swap compiles but
   * binds the wrong views.
   */
  private LiveFragmentCaptureRoomInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTime, @NonNull CircleImageView masterHead,
      @NonNull TextView onlineCountText, @NonNull RelativeLayout rlRoomInfo,
      @NonNull TextView roomName, @NonNull RecyclerView rvRoomMember, @NonNull TextView tvRoomId,
      @NonNull TextView tvTime, @NonNull View vTop) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.masterHead = masterHead;
    this.onlineCountText = onlineCountText;
    this.rlRoomInfo = rlRoomInfo;
    this.roomName = roomName;
    this.rvRoomMember = rvRoomMember;
    this.tvRoomId = tvRoomId;
    this.tvTime = tvTime;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCaptureRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params are applied, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCaptureRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root, not the parent. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.live_fragment_capture_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCaptureRoomInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order and the first null one ends the block, so only the earliest
      // missing id is reported.
      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.master_head;
      // Assignment from the generic findViewById casts to CircleImageView. A view of a different
      // class under master_head throws ClassCastException here.
      CircleImageView masterHead = rootView.findViewById(id);
      if (masterHead == null) {
        break missingId;
      }

      id = R.id.online_count_text;
      TextView onlineCountText = rootView.findViewById(id);
      if (onlineCountText == null) {
        break missingId;
      }

      id = R.id.rl_room_info;
      RelativeLayout rlRoomInfo = rootView.findViewById(id);
      if (rlRoomInfo == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.rv_room_member;
      RecyclerView rvRoomMember = rootView.findViewById(id);
      if (rvRoomMember == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_top;
      // Plain View type, so any class under v_top satisfies the lookup.
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The root cast is unchecked here. A root that is not a RelativeLayout throws
      // ClassCastException after all nine lookups have succeeded.
      return new LiveFragmentCaptureRoomInfoBinding((RelativeLayout) rootView, llTime, masterHead,
          onlineCountText, rlRoomInfo, roomName, rvRoomMember, tvRoomId, tvTime, vTop);
    }
    // Reached only by a break. If ll_time and master_head are found but online_count_text is not,
    // id holds online_count_text and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
