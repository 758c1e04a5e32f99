/*
 * Counts new purchase messages as one integer stored under "newPurMsgCount" in the private
 * ".pur_msg_pref" preferences, so the count survives restarts. Adding a message raises it by one,
 * marking one read lowers it by one but not below zero, and marking all read sets it to 0. Message
 * objects and suffixes are ignored.
 */
package com.midarel.pur.push.provider;

import android.content.Context;
import android.content.SharedPreferences;

import com.midarel.lib.application.MyApplication;
import com.midarel.manager.msg.MsgProvider;

public class PurMsgProvider implements MsgProvider {

    private static final String MSG_PREF = ".pur_msg_pref";
    private static final String NEW_PUR_MSG_COUNT = "newPurMsgCount";

    private final SharedPreferences pref;

    public PurMsgProvider() {
        pref = MyApplication.app().getSharedPreferences(MSG_PREF, Context.MODE_PRIVATE);
    }

    @Override
    public void addNewMsg(Object object) {
        // A count below 1, for example -2 left by setNewMsgCount(-2), is first reset to 0, so one
        // added message yields 1.
        if (this.getNewMsgCount() < 1) {
            setNewMsgCount(0);
        }
        int count = this.getNewMsgCount();
        count++;
        pref.edit().putInt(NEW_PUR_MSG_COUNT, count).apply();
    }

    @Override
    public boolean hasNewMsg() {
        boolean result = pref.getInt(NEW_PUR_MSG_COUNT, 0) > 0;
        return result;
    }

    @Override
    public void setNewMsgCount(int count) {
        pref.edit().putInt(NEW_PUR_MSG_COUNT, count).apply();
    }

    @Override
    public int getNewMsgCount() {
        int count = pref.getInt(NEW_PUR_MSG_COUNT, 0);
        return count;
    }

    @Override
    public void updateMsgRead(String suffix) {
        if (this.getNewMsgCount() < 1) {
            return;
        }
        int count = this.getNewMsgCount();
        count--;
        pref.edit().putInt(NEW_PUR_MSG_COUNT, count).apply();
    }

    @Override
    public void updateAllMsgRead() {
        setNewMsgCount(0);
    }
}
