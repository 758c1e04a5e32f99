/*
 * Reads and writes rows of the system_msg SQLite table for one account at a time, matching rows on
 * the user_id column. addMessage stamps each new row with the logged-in user's account id and sets
 * both seen flags to the text "false". The counting, checking and listing methods query that
 * account's rows and walk the cursor backward from its last row, looking at no more than 100 rows.
 * The update methods set the text flags to "true", and only then do rows stop counting as new.
 */
package com.midarel.data.db.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.midarel.data.db.model.SystemMsgInfo;
import com.midarel.lib.db.inter.DBInterface;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;

import java.util.ArrayList;

public class SystemMsgManager implements DBInterface<SystemMsgInfo> {

    /**
     * The caller passes this handle in, and every method uses it directly; no method here opens or
     * closes it.
     */
    private SQLiteDatabase db;

    public SystemMsgManager(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void addMessage(SystemMsgInfo message) {
        ContentValues cv = new ContentValues();
        cv.put("message_id", message.getMsgId());
        cv.put("message_title", message.getMsgTitle());
        cv.put("message_content", message.getMsgContent());
        cv.put("message_content_id", message.getMcsRefId());
        cv.put("message_type", message.getMsgType());
        cv.put("message_url", message.getMsgUrl());
        cv.put("message_time", message.getMsgTime());
        // The flags are stored as the strings "false" and "true". Every reader compares against
        // "false" exactly, so any other spelling would never count as unseen.
        cv.put("is_see", "false");
        cv.put("is_detail_see", "false");
        // Each row is owned by the current login's account id, and the read methods find rows only
        // when given that same id.
        cv.put("user_id", LoginManager.getInstance().getUser().getAccountId());
        db.insert("system_msg", null, cv);
    }

    @Override
    public void deleteMessage(SystemMsgInfo message) {

    }

    @Override
    public int getNewMessageCount(String accountId) {
        int newMsgNumber = 0;
        // A blank account id returns zero without touching the database.
        if (CommonUtils.isBlank(accountId)) {
            return newMsgNumber;
        }
        String[] args = {accountId};
        Cursor cursor = db.query("system_msg", null, "user_id=?", args, null, null, null);
        int c = 0;
        if (cursor.moveToLast()) {
            int count = cursor.getCount();
            // This caps the scan: with 150 matching rows, only the last 100 in cursor order are
            // checked and the first 50 are ignored.
            c = Math.min(count, 100);
            for (int i = 0; i < c; i++) {
                // A row counts as new while either flag is still "false". A message marked by
                // updateMsgSeen alone keeps counting until its detail flag is also set.
                if ("false".equals(cursor.getString(cursor.getColumnIndex("is_see")))
                        || "false".equals(cursor.getString(cursor.getColumnIndex("is_detail_see")))) {
                    newMsgNumber++;
                }
                cursor.moveToPrevious();
            }
        }
        cursor.close();
        return newMsgNumber;
    }

    @Override
    public ArrayList<SystemMsgInfo> queryMessage(String accountId) {
        if (CommonUtils.isBlank(accountId)) {
            return new ArrayList<>();
        }
        String[] args = {accountId};
        ArrayList<SystemMsgInfo> messages = new ArrayList<>();
        Cursor cursor = db.query("system_msg", null, "user_id=?", args, null, null, null);
        int c = 0;
        if (cursor.moveToLast()) {
            int count = cursor.getCount();
            c = Math.min(count, 100);
            for (int i = 0; i < c; i++) {
                // Each model gets is_detail_see but not is_see, so callers of this list see only
                // the detail flag.
                SystemMsgInfo message = new SystemMsgInfo();
                message.setMsgId(cursor.getString(cursor.getColumnIndex("message_id")));
                message.setMsgTitle(cursor.getString(cursor.getColumnIndex("message_title")));
                message.setMsgContent(cursor.getString(cursor.getColumnIndex("message_content")));
                message.setMcsRefId(cursor.getString(cursor.getColumnIndex("message_content_id")));
                message.setMsgType(cursor.getString(cursor.getColumnIndex("message_type")));
                message.setMsgUrl(cursor.getString(cursor.getColumnIndex("message_url")));
                message.setMsgTime(cursor.getString(cursor.getColumnIndex("message_time")));
                message.setMsgDetailSeen(cursor.getString(cursor.getColumnIndex("is_detail_see")));
                messages.add(message);
                cursor.moveToPrevious();
            }
        }
        cursor.close();
        return messages;
    }

    @Override
    public boolean isHasNewMessage(String accountId) {
        if (CommonUtils.isBlank(accountId)) {
            return false;
        }
        // result stays "true" until an unseen row is found, and the method returns the inverse.
        // For three rows where the second from the end has is_detail_see "false", the loop stops
        // there, result becomes "false" and the method returns true.
        String result = "true";
        String[] args = {accountId};
        Cursor cursor = db.query("system_msg", null, "user_id=?", args, null, null, null);
        int c = 0;
        if (cursor.moveToLast()) {
            int count = cursor.getCount();
            c = Math.min(count, 100);
            for (int i = 0; i < c; i++) {
                if ("false".equals(cursor.getString(cursor.getColumnIndex("is_see"))) || "false".equals(cursor.getString(cursor.getColumnIndex("is_detail_see")))) {
                    result = "false";
                    // The break skips moveToPrevious, which does no harm because the cursor is
                    // closed straight after.
                    break;
                }
                cursor.moveToPrevious();
            }
        }
        cursor.close();
        return result.equals("false");
    }

    @Override
    public SystemMsgInfo getFirstMsg(String aid) {
        if(CommonUtils.isBlank(aid)){
            return null;
        }
        SystemMsgInfo message = null;
        String[] args = {aid};
        Cursor cursor = db.query("system_msg", null, "user_id=?", args, null, null, null);
        // Only the cursor's last row is read. Null comes back when the account has no rows or the
        // id is blank.
        if (cursor.moveToLast()) {
            message = new SystemMsgInfo();
            message.setMsgId(cursor.getString(cursor.getColumnIndex("message_id")));
            message.setMsgTitle(cursor.getString(cursor.getColumnIndex("message_title")));
            message.setMsgContent(cursor.getString(cursor.getColumnIndex("message_content")));
            message.setMcsRefId(cursor.getString(cursor.getColumnIndex("message_content_id")));
            message.setMsgType(cursor.getString(cursor.getColumnIndex("message_type")));
            message.setMsgUrl(cursor.getString(cursor.getColumnIndex("message_url")));
            message.setMsgTime(cursor.getString(cursor.getColumnIndex("message_time")));
            message.setMsgDetailSeen(cursor.getString(cursor.getColumnIndex("is_detail_see")));
        }
        cursor.close();
        return message;
    }

    @Override
    public void updateAllMsgSeen() {
        ContentValues cv = new ContentValues();
        cv.put("is_see", "true");
        cv.put("is_detail_see", "true");
        // There is no where clause, so every row of every account is marked seen, not just the
        // current user's rows.
        db.update("system_msg", cv, null, null);
    }

    @Override
    public void updateMsgSeen(String messageId) {
        ContentValues cv = new ContentValues();
        cv.put("is_see", "true");
        String[] args = {messageId};
        Log.e("", "is_see " + messageId);
        db.update("system_msg", cv, "message_id=?", args);
    }

    @Override
    public void updateMsgDetailSeen(String messageId) {
        ContentValues cv = new ContentValues();
        cv.put("is_detail_see", "true");
        String[] args = {messageId};
        // The update matches on message_id alone, so every row sharing that id is updated,
        // whichever account owns it.
        db.update("system_msg", cv, "message_id=?", args);
    }
}
