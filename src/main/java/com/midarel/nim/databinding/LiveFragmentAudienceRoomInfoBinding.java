/*
 * Wraps the live_fragment_audience_room_info layout. inflate inflates it and passes the root to
 * bind, which looks up twelve child views by id, among them image views, text views, a
 * CircleImageView, a RecyclerView and a ScrollView. bind builds the binding only when every one is
 * found. getRoot returns the RelativeLayout root. The first id whose lookup returns null aborts
 * with a NullPointerException naming it.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.midarel.lib.ui.widget.CircleImageView;
import com.midarel.nim.R;

public final class LiveFragmentAudienceRoomInfoBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot; no public field refers to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgServiceArrow;

  @NonNull
  public final ImageView ivPlayback;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final CircleImageView masterHead;

  @NonNull
  public final TextView onlineCountText;

  @NonNull
  public final ImageView playerExit;

  @NonNull
  public final RelativeLayout rlRoomInfo;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final RecyclerView rvRoomMember;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvRoomId;

  /**
   * Declared as plain View, so a view of any class carrying v_top satisfies the lookup.
   */
  @NonNull
  public final View vTop;

  /**
   * Reached only from bind, and the argument list there must keep this parameter order. With three
   * ImageView and three TextView parameters, a swapped pair would still compile but bind the wrong
   * views.
   */
  private LiveFragmentAudienceRoomInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgServiceArrow, @NonNull ImageView ivPlayback,
      @NonNull LinearLayout llService, @NonNull CircleImageView masterHead,
      @NonNull TextView onlineCountText, @NonNull ImageView playerExit,
      @NonNull RelativeLayout rlRoomInfo, @NonNull TextView roomName,
      @NonNull RecyclerView rvRoomMember, @NonNull ScrollView sv, @NonNull TextView tvRoomId,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.imgServiceArrow = imgServiceArrow;
    this.ivPlayback = ivPlayback;
    this.llService = llService;
    this.masterHead = masterHead;
    this.onlineCountText = onlineCountText;
    this.playerExit = playerExit;
    this.rlRoomInfo = rlRoomInfo;
    this.roomName = roomName;
    this.rvRoomMember = rvRoomMember;
    this.sv = sv;
    this.tvRoomId = tvRoomId;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant return: callers get the RelativeLayout without a cast, while ViewBinding users see
    // a View.
    return rootView;
  }

  @NonNull
  public static LiveFragmentAudienceRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentAudienceRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.live_fragment_audience_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentAudienceRoomInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_service_arrow;
      ImageView imgServiceArrow = rootView.findViewById(id);
      if (imgServiceArrow == null) {
        break missingId;
      }

      id = R.id.iv_playback;
      ImageView ivPlayback = rootView.findViewById(id);
      if (ivPlayback == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.master_head;
      // findViewById is generic, so assigning its result casts it. A view with this id but of
      // another class throws ClassCastException here instead of counting as missing.
      CircleImageView masterHead = rootView.findViewById(id);
      if (masterHead == null) {
        break missingId;
      }

      id = R.id.online_count_text;
      TextView onlineCountText = rootView.findViewById(id);
      if (onlineCountText == null) {
        break missingId;
      }

      id = R.id.player_exit;
      ImageView playerExit = rootView.findViewById(id);
      if (playerExit == null) {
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

      id = R.id.sv;
      ScrollView sv = rootView.findViewById(id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // The root is cast without a prior check, so a root that is not a RelativeLayout fails only
      // after all twelve lookups have succeeded.
      return new LiveFragmentAudienceRoomInfoBinding((RelativeLayout) rootView, imgServiceArrow,
          ivPlayback, llService, masterHead, onlineCountText, playerExit, rlRoomInfo, roomName,
          rvRoomMember, sv, tvRoomId, vTop);
    }
    // getResourceName gives the full package:type/entry name for the id left by the failed lookup,
    // e.g. the rv_room_member entry when that is the first null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
