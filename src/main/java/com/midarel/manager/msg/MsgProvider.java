package com.midarel.manager.msg;

/**
 * The store of one kind of new message (database, preferences or the IM SDK).
 */
public interface MsgProvider {

    void addNewMsg(Object object);

    boolean hasNewMsg();

    void setNewMsgCount(int count);

    int getNewMsgCount();

    void updateMsgRead(String suffix);

    void updateAllMsgRead();
}
