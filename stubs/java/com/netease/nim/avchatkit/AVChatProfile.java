// Stand-in for the NetEase AVChatKit module (com.netease.nim.avchatkit): audio/video calls need the AV servers and a camera/microphone, so no call is ever placed or received here.
package com.netease.nim.avchatkit;

import android.content.Intent;

import com.netease.nim.avchatkit.activity.AVChatActivity;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

public class AVChatProfile {
    private static final AVChatProfile INSTANCE = new AVChatProfile();
    private boolean isAVChatting;

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chatting) {
        isAVChatting = chatting;
    }

    /** Opens the call screen for an incoming call. */
    public void launchActivity(AVChatData data, String displayName, int source) {
        Intent intent = new Intent(AVChatKit.getContext(), AVChatActivity.class);
        intent.putExtra(AVChatActivity.KEY_CALL_CONFIG, data);
        intent.putExtra(AVChatActivity.KEY_DISPLAY_NAME, displayName);
        intent.putExtra(AVChatActivity.KEY_SOURCE, source);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AVChatKit.getContext().startActivity(intent);
    }
}
