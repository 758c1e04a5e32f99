package com.midarel.pur.push.provider;

import com.midarel.manager.msg.MsgProvider;
import com.midarel.nim.util.NIMUtils;

public class ImMsgProvider implements MsgProvider {

    @Override
    public void addNewMsg(Object object) {
        // Empty. Do nothing here.
    }

    @Override
    public boolean hasNewMsg() {
        return NIMUtils.unreadCount() > 0;
    }

    @Override
    public void setNewMsgCount(int count) {
        // Empty. Do nothing here.
    }

    @Override
    public int getNewMsgCount() {
        return NIMUtils.unreadCount();
    }

    @Override
    public void updateMsgRead(String suffix) {
        // Empty. Do nothing here.
    }

    @Override
    public void updateAllMsgRead() {
        // Empty. Do nothing here.
    }
}
