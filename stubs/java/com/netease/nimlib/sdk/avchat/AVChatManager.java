// Stand-in for the NetEase IM SDK (com.netease.nimlib): no IM server here, so a process-wide in-memory store.
package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.RequestCallback;

/** Audio/video calls need the AV servers and a device: no call is ever in progress here. */
public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();
    private long currentChatId;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    public long getCurrentChatId() {
        return currentChatId;
    }

    /** No peer to reach; reports failure to a callback. */
    public void sendControlCommand(long chatId, byte command, RequestCallback<Void> callback) {
        if (callback != null) {
            callback.onFailed(404);
        }
    }
}
