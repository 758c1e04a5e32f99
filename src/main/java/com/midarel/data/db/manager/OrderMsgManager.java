/*
 * Reads and writes rows of the order_msg table on the database it is given. Reads filter by the
 * userId argument and walk the cursor from its last row back to its first, while addMessage and
 * deleteMessage take the user from LoginManager's current user instead. The seen flag is stored as
 * the strings "true" and "false": new rows start as "false", and the update methods set "true".
 */
package com.midarel.data.db.manager;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.midarel.data.db.model.OrderMsgInfo;
import com.midarel.lib.db.inter.DBInterface;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;

import java.util.ArrayList;

public class OrderMsgManager implements DBInterface<OrderMsgInfo>
{
	private SQLiteDatabase db;

	public OrderMsgManager(SQLiteDatabase db)
	{
		this.db = db;
	}

	@Override
	public ArrayList<OrderMsgInfo> queryMessage(String userId)
	{
		if (CommonUtils.isBlank(userId))
			return new ArrayList<OrderMsgInfo>();

		String[] selectionArgs = { userId };
		ArrayList<OrderMsgInfo> OrderMsgInfoList = new ArrayList<OrderMsgInfo>();
		// A null projection returns all columns. No ORDER BY is given, so rows come in the
		// database's query order, and this loop reverses it.
		Cursor cursor = db.query(DBHelper.TB_NAME_ORDER, null, "user_id=?", selectionArgs, null, null, null);
		if (cursor.moveToLast()) {
			// Starting at the last row and stepping back once per pass visits each of the getCount
			// rows exactly once.
			for (int i = 0; i < cursor.getCount(); i++) {
				OrderMsgInfo mInfo = new OrderMsgInfo();
				mInfo.setOrderId(cursor.getString(cursor.getColumnIndex("order_id")));
				mInfo.setOrderTitle(cursor.getString(cursor.getColumnIndex("order_title")));
				mInfo.setMsgTime(cursor.getString(cursor.getColumnIndex("order_time")));
				mInfo.setOrderStatus(cursor.getString(cursor.getColumnIndex("order_status")));
				mInfo.setOrderImgUrl(cursor.getString(cursor.getColumnIndex("order_img")));
				mInfo.setOrderNo(cursor.getString(cursor.getColumnIndex("order_no")));
				mInfo.setOrderProNum(cursor.getString(cursor.getColumnIndex("productNum")));
				mInfo.setIsMsgSeen(cursor.getString(cursor.getColumnIndex("is_see")));
				mInfo.setUserType(cursor.getInt(cursor.getColumnIndex("user_type")));
				OrderMsgInfoList.add(mInfo);
				cursor.moveToPrevious();
			}
		}
		cursor.close();
		return OrderMsgInfoList;
	}

	@Override
	public boolean isHasNewMessage(String userId)
	{
		if (CommonUtils.isBlank(userId)) {
			return false;
		}
		String isSee = "true";
		String[] selectionArgs = { userId };
		Cursor cursor = db.query(DBHelper.TB_NAME_ORDER, null, "user_id=?", selectionArgs, null, null, null);
		if (cursor.moveToLast()) {
			for (int i = 0; i < cursor.getCount(); i++) {
				String seen = cursor.getString(cursor.getColumnIndex("is_see"));
				// Only the exact string "false" counts as unseen, so a null is_see is treated as
				// seen. The loop stops at the first unseen row it finds.
				if ("false".equals(seen)) {
					isSee = "false";
					break;
				}
				cursor.moveToPrevious();
			}
		}
		cursor.close();
		return isSee.equals("false");
	}

	@Override
	public void addMessage(OrderMsgInfo msg)
	{
		ContentValues values = new ContentValues();
		values.put("order_id", msg.getOrderId());
		values.put("order_title", msg.getOrderTitle());
		values.put("order_time", msg.getMsgTime());
		values.put("order_status", msg.getOrderStatus());
		values.put("order_img", msg.getOrderImgUrl());
		values.put("order_no", msg.getOrderNo());
		values.put("productNum", msg.getOrderProNum());
		values.put("is_see", "false");
		// The owner is the currently logged-in account, not a field of msg, so the row is filed
		// under whoever is logged in at insert time.
		values.put("user_id", LoginManager.getInstance().getUser().getAccountId());
		values.put("user_type", msg.getUserType());
		db.insert(DBHelper.TB_NAME_ORDER, null, values);
	}

	@Override
	public void deleteMessage(OrderMsgInfo msg)
	{
		// Removes every row with this order id for the current user, so repeated inserts of one
		// order are all deleted.
		db.delete(DBHelper.TB_NAME_ORDER, "order_id=? and user_id=?",
				new String[] { msg.getOrderId(), LoginManager.getInstance().getUser().getAccountId() });
	}

	@Override
	public int getNewMessageCount(String userId)
	{
		if (CommonUtils.isBlank(userId)) {
			return 0;
		}
		int newMsgCount = 0;
		String[] selectionArgs = { userId };
		Cursor cursor = db.query(DBHelper.TB_NAME_ORDER, null, "user_id=?", selectionArgs, null, null, null);
		if (cursor.moveToLast()) {
			for (int i = 0; i < cursor.getCount(); i++) {
				String seen = cursor.getString(cursor.getColumnIndex("is_see"));
				// For three rows with is_see values false, true and false, the count is 2.
				if ("false".equals(seen)) {
					newMsgCount = newMsgCount + 1;
				}
				cursor.moveToPrevious();
			}
		}
		cursor.close();
		return newMsgCount;
	}

	@Override
	public OrderMsgInfo getFirstMsg(String userId)
	{
		if (CommonUtils.isBlank(userId)) {
			return null;
		}
		OrderMsgInfo mInfo = null;
		String[] selectionArgs = { userId };
		Cursor cursor = db.query(DBHelper.TB_NAME_ORDER, null, "user_id=?", selectionArgs, null, null, null);
		// Only the last row in query order is read. With no rows, or with a blank userId, the
		// result is null.
		if (cursor.moveToLast()) {
			mInfo = new OrderMsgInfo();
			// These fixed indexes rely on the column order of order_msg: id 0, order_id 1 through
			// productNum 7, is_see 8, user_id 9 and user_type 10. Adding or reordering columns
			// shifts these reads.
			mInfo.setOrderId(cursor.getString(1));
			mInfo.setOrderTitle(cursor.getString(2));
			mInfo.setMsgTime(cursor.getString(3));
			mInfo.setOrderStatus(cursor.getString(4));
			mInfo.setOrderImgUrl(cursor.getString(5));
			mInfo.setOrderNo(cursor.getString(6));
			mInfo.setOrderProNum(cursor.getString(7));
			mInfo.setIsMsgSeen(cursor.getString(cursor.getColumnIndex("is_see")));
			mInfo.setUserType(cursor.getInt(10));
		}
		cursor.close();
		return mInfo;
	}

	@Override
	public void updateAllMsgSeen()
	{
		ContentValues values = new ContentValues();
		values.put("is_see", "true");
		// There is no where clause, so rows of every user are marked seen.
		db.update(DBHelper.TB_NAME_ORDER, values, null, null);
	}

	@Override
	public void updateMsgDetailSeen(String msgId)
	{
	}

	@Override
	public void updateMsgSeen(String orderId)
	{
		ContentValues values = new ContentValues();
		values.put("is_see", "true");
		String[] selectionArgs = { orderId };
		// Matches by order_id alone, so rows for that order under any user are marked seen.
		db.update(DBHelper.TB_NAME_ORDER, values, "order_id=?", selectionArgs);
	}
}
