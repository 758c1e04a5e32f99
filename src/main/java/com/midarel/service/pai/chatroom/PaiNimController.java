/*
 * Enters a chat room through the NIM chat room service and reports the outcome to a screen
 * interface. onHandleIntent stores the room id and starts the asynchronous enter. Its callbacks go
 * to ui only while ui is still set. onDestroy clears ui so later callbacks are dropped, and
 * logoutChatRoom leaves the stored room.
 */
package com.midarel.service.pai.chatroom;

import android.app.Activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

/**
 * Joins the chat room of an auction target for the detail screen and leaves it again.
 */
public class PaiNimController extends PaiNimContract.BaseNimController {

    private Activity activity;
    private PaiNimContract.Ui ui;
    private String roomId;

    public PaiNimController(Activity activity, PaiNimContract.Ui ui) {
        this.activity = activity;
        this.ui = ui;
    }

    @Override
    public void onHandleIntent(String roomId) {
        // The id is stored before entering, so logoutChatRoom can exit even if the enter is still
        // pending or has failed.
        this.roomId = roomId;
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData(roomId))
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData result) {
                        // A success that arrives after onDestroy or while the activity is
                        // finishing is ignored. Failures only check ui, so they may still reach a
                        // finishing screen.
                        if (ui == null || activity.isFinishing()) {
                            return;
                        }
                        ui.onEnterChatRoomSuc(result.getRoomId());
                        ui.refreshRoomInfo(result.getRoomInfo());
                    }

                    @Override
                    public void onFailed(int code) {
                        if (ui != null) {
                            ui.onChatRoomFinished("进入聊天室失败(" + code + ")");
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (ui != null) {
                            ui.onChatRoomFinished("进入聊天室失败");
                        }
                    }
                });
    }

    /**
     * The screen is going away: no more callbacks to it.
     */
    @Override
    public void onDestroy() {
        ui = null;
    }

    @Override
    public void logoutChatRoom() {
        // Does nothing until onHandleIntent has stored a room id.
        if (roomId != null) {
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        }
    }
}
