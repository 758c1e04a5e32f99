/*
 * Stores system messages in the "system_msg" table from DBManager and reports, for the logged-in
 * account, whether any are new and how many. Reads need a login and a non-blank account id and
 * otherwise return false or 0. Adding a message and marking messages read do not look at login. If
 * the table is null, each call does nothing or returns false or 0, except setNewMsgCount, which
 * always throws because the count is taken from the table.
 */
package com.midarel.pur.push.provider;

import com.midarel.data.db.manager.DBManager;
import com.midarel.data.db.model.SystemMsgInfo;
import com.midarel.lib.db.inter.DBInterface;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MsgProvider;

public class SystemMsgProvider implements MsgProvider {

    private DBInterface<SystemMsgInfo> table;

    public SystemMsgProvider() {
        table = DBManager.getInstance().getTable("system_msg");
    }

    @Override
    public void addNewMsg(Object object) {
        if (table == null || null == object) return;
        // Only SystemMsgInfo instances are stored; anything else returns without error.
        if (!(object instanceof SystemMsgInfo)) return;

        table.addMessage((SystemMsgInfo) object);
    }

    @Override
    public boolean hasNewMsg() {
        if (!LoginManager.getInstance().isLogin())
            return false;
        if (CommonUtils.isBlank(LoginManager.getInstance().getUser().getAccountId()))
            return false;
        if (table == null)
            return false;
        return table.isHasNewMessage(LoginManager.getInstance().getUser().getAccountId());
    }

    @Override
    public void setNewMsgCount(int count) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getNewMsgCount() {
        if (!LoginManager.getInstance().isLogin())
            return 0;
        if (CommonUtils.isBlank(LoginManager.getInstance().getUser().getAccountId()))
            return 0;
        if (table == null)
            return 0;
        return table.getNewMessageCount(LoginManager.getInstance().getUser().getAccountId());
    }

    @Override
    public void updateMsgRead(String suffix) {
        if (table == null) return;
        if (CommonUtils.isBlank(suffix)) return;

        table.updateMsgSeen(suffix);
        // Marking one message read updates both the message row and its detail, both keyed by the
        // same non-blank suffix.
        table.updateMsgDetailSeen(suffix);
    }

    @Override
    public void updateAllMsgRead() {
        if (table == null) return;

        table.updateAllMsgSeen();
    }
}
