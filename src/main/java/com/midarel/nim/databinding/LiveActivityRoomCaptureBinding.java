/*
 * Binds the live_activity_room_capture layout. It holds three FrameLayout containers by id, the
 * root RelativeLayout as layoutLiveRoot, and two included sections that are wrapped in their own
 * binding objects. inflate inflates the layout and passes its root to bind. bind finds each view
 * in a fixed order and throws on the first absent one. For the two included sections, bind passes
 * the view it found to that section's binding class's bind.
 */
package com.midarel.nim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midarel.nim.R;

public final class LiveActivityRoomCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutChatRoom;

  @NonNull
  public final RelativeLayout layoutLiveRoot;

  @NonNull
  public final FrameLayout layoutMainContent;

  @NonNull
  public final FrameLayout layoutRoomInfo;

  /**
   * A binding object rather than a view. It is built from the view with id ll_live_finish.
   */
  @NonNull
  public final LiveLayoutLiveFinishedBinding llLiveFinish;

  /**
   * Built by LayoutMemberOperateBinding.bind from the view with id rl_member_operate.
   */
  @NonNull
  public final LayoutMemberOperateBinding rlMemberOperate;

  private LiveActivityRoomCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutChatRoom, @NonNull RelativeLayout layoutLiveRoot,
      @NonNull FrameLayout layoutMainContent, @NonNull FrameLayout layoutRoomInfo,
      @NonNull LiveLayoutLiveFinishedBinding llLiveFinish,
      @NonNull LayoutMemberOperateBinding rlMemberOperate) {
    this.rootView = rootView;
    this.layoutChatRoom = layoutChatRoom;
    this.layoutLiveRoot = layoutLiveRoot;
    this.layoutMainContent = layoutMainContent;
    this.layoutRoomInfo = layoutRoomInfo;
    this.llLiveFinish = llLiveFinish;
    this.rlMemberOperate = rlMemberOperate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityRoomCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityRoomCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_activity_room_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityRoomCaptureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if layout_chat_room is found but layout_main_content is not, id holds
    // R.id.layout_main_content at the break and the exception names it.
    missingId: {
      id = R.id.layout_chat_room;
      FrameLayout layoutChatRoom = rootView.findViewById(id);
      if (layoutChatRoom == null) {
        break missingId;
      }

      // This cast does not change id. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout layoutLiveRoot = (RelativeLayout) rootView;

      id = R.id.layout_main_content;
      FrameLayout layoutMainContent = rootView.findViewById(id);
      if (layoutMainContent == null) {
        break missingId;
      }

      id = R.id.layout_room_info;
      FrameLayout layoutRoomInfo = rootView.findViewById(id);
      if (layoutRoomInfo == null) {
        break missingId;
      }

      id = R.id.ll_live_finish;
      View llLiveFinish = rootView.findViewById(id);
      if (llLiveFinish == null) {
        break missingId;
      }
      // Only the presence of the included view is checked at this level. Its inner views are left
      // to LiveLayoutLiveFinishedBinding.bind.
      LiveLayoutLiveFinishedBinding binding_llLiveFinish = LiveLayoutLiveFinishedBinding.bind(llLiveFinish);

      id = R.id.rl_member_operate;
      View rlMemberOperate = rootView.findViewById(id);
      if (rlMemberOperate == null) {
        break missingId;
      }
      LayoutMemberOperateBinding binding_rlMemberOperate = LayoutMemberOperateBinding.bind(rlMemberOperate);

      return new LiveActivityRoomCaptureBinding((RelativeLayout) rootView, layoutChatRoom,
          layoutLiveRoot, layoutMainContent, layoutRoomInfo, binding_llLiveFinish,
          binding_rlMemberOperate);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
