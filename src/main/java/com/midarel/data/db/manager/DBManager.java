/*
 * Lazily builds one shared instance that opens the writable database through DBHelper and
 * registers a manager object per table under the table's name. Callers fetch a manager with
 * getTable.
 */
package com.midarel.data.db.manager;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.db.inter.DBInterface;
import com.midarel.lib.utils.CommonUtils;

import java.util.HashMap;

public class DBManager
{
	private static final String Tag = "DBManager";
	private static DBManager dbManager = null;
	private HashMap<String, DBInterface> tablesMap = new HashMap<String, DBInterface>();
	private SQLiteDatabase db;

	private DBManager()
	{
		SQLiteOpenHelper dbHelper = new DBHelper(MyApplication.app());
		// Opening the database here is what triggers DBHelper's onCreate or onUpgrade.
		this.db = dbHelper.getWritableDatabase();

		this.addTable("system_msg", new SystemMsgManager(this.db));
		this.addTable("order_msg", new OrderMsgManager(this.db));
	}

	public synchronized static DBManager getInstance()
	{
		if (dbManager == null) {
			dbManager = new DBManager();
		}
		return dbManager;
	}

	public synchronized void addTable(String tableFlag, DBInterface tlb)
	{
		// Blank keys are skipped, and a repeated key replaces the earlier manager.
		if (!CommonUtils.isBlank(tableFlag)) {
			tablesMap.put(tableFlag, tlb);
		}
	}

	public synchronized void deleteTable(String tableFlag, DBInterface tlb)
	{
		if (!CommonUtils.isBlank(tableFlag))
			tablesMap.remove(tableFlag);
	}

	/**
	 * Not synchronized. Returns null for a blank or unregistered key, so callers must check the
	 * result.
	 */
	public DBInterface getTable(String tableFlag)
	{
		if (!CommonUtils.isBlank(tableFlag) && tablesMap.containsKey(tableFlag)) {
			return tablesMap.get(tableFlag);
		}
		return null;
	}

}
