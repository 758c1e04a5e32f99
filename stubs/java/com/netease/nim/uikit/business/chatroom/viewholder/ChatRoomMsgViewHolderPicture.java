// Stand-in for the NetEase IM UIKit source module (com.netease.nim.uikit), kept plain; works on the in-memory IM stand-in.
package com.netease.nim.uikit.business.chatroom.viewholder;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

public class ChatRoomMsgViewHolderPicture extends ChatRoomMsgViewHolderBase {
    public ChatRoomMsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String text(ChatRoomMessage message) {
        return UserInfoHelper.getUserDisplayName(message.getFromAccount()) + ": [图片]";
    }
}
