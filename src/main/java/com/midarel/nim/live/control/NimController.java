package com.midarel.nim.live.control;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

/**
 * Joins the chat room of a live room (intent extra "ROOM_ID") for the anchor or a viewer, and
 * leaves it again.
 */
public class NimController {

    private final Activity activity;
    private NimContract.Ui ui;
    private String roomId;
    private boolean isAudience;

    public NimController(Activity activity, NimContract.Ui ui) {
        this.activity = activity;
        this.ui = ui;
    }

    public void setAudience(boolean isAudience) {
        this.isAudience = isAudience;
    }

    public void onHandleIntent(Intent intent) {
        roomId = intent.getStringExtra("ROOM_ID");
        DialogMaker.showProgressDialog(activity, isAudience ? "进入直播间..." : "创建直播间...");
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData(roomId))
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData result) {
                        DialogMaker.dismissProgressDialog();
                        if (ui == null || activity.isFinishing()) {
                            return;
                        }
                        ui.onEnterChatRoomSuc(result.getRoomId());
                        ui.refreshRoomInfo(result.getRoomInfo());
                    }

                    @Override
                    public void onFailed(int code) {
                        DialogMaker.dismissProgressDialog();
                        if (ui != null) {
                            ui.onChatRoomFinished("进入聊天室失败(" + code + ")");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        DialogMaker.dismissProgressDialog();
                        if (ui != null) {
                            ui.onChatRoomFinished("进入聊天室失败");
                        }
                    }
                });
    }

    /**
     * The anchor removes a member from the room. The IM stand-in has no server-side kick, so only
     * the anchor's screen is told.
     */
    public void kickMember(ChatRoomMember member) {
        if (ui != null && member != null) {
            ui.showTextToast("已将" + member.getNick() + "踢出房间");
        }
    }

    /**
     * Toggles the member's muted state, the state the operate panel shows.
     */
    public void muteMember(ChatRoomMember member) {
        if (member == null) {
            return;
        }
        member.setMuted(!member.isMuted());
        if (ui != null) {
            ui.showTextToast(member.isMuted() ? "已禁言" : "已解除禁言");
        }
    }

    public void logoutChatRoom() {
        if (roomId != null) {
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        }
    }

    /**
     * The screen is going away: no more callbacks to it.
     */
    public void onDestroy() {
        ui = null;
    }
}
