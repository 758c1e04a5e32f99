/*
 * Sends each picked gallery image as an image message. The constructor sets the photo icon and
 * title and turns on multi-select. The parent action calls onPicked once per prepared file; it
 * builds a chat-room message when the container reports a chat-room session, and a normal session
 * message otherwise.
 */
package com.midarel.nim.ui.action;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * 图片消息（图库）
 * <p/>
 */
public class NimImageAction extends NimPickImageAction {

    public NimImageAction() {
        super(R.drawable.nim_message_plus_photo_selector, R.string.input_panel_photo, true);
    }

    @Override
    protected void onPicked(File file) {
        IMMessage message;
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(
                    getAccount(),
                    file,
                    file.getName()
            );
        } else {
            message = MessageBuilder.createImageMessage(
                    getAccount(), getSessionType(), file, file.getName());
        }
        sendMessage(message);
    }
}
