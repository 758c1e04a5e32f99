package com.midarel.lib.db.inter;

import java.util.ArrayList;

/**
 * One message table: the messages of a user, their seen state and new-message counts.
 */
public interface DBInterface<T> {
    ArrayList<T> queryMessage(String userId);

    boolean isHasNewMessage(String userId);

    void addMessage(T msg);

    void deleteMessage(T msg);

    int getNewMessageCount(String userId);

    T getFirstMsg(String userId);

    void updateAllMsgSeen();

    void updateMsgDetailSeen(String msgId);

    void updateMsgSeen(String id);
}
