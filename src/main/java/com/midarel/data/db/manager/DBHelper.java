/*
 * Creates and migrates the SQLite database that holds the system_msg and order_msg tables. Fresh
 * installs get the current schema from onCreate. Older databases go through onUpgrade, whose if
 * blocks are independent, so several of them can run in sequence for one old version.
 */
package com.midarel.data.db.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper
{
	private static final String DATABASE_NAME = "tnc.db";
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade with the stored version as
	 * oldVersion.
	 */
	private static final int DATABASE_VERSION = 6;
	public static final String TB_NAME_SYSTEM = "system_msg";
	public static final String TB_NAME_ORDER = "order_msg";

	public DBHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE system_msg (id integer primary key autoincrement,message_id integer, message_title varchar(20),message_content_id varchar(20),message_type varchar(10),message_time INT8,message_content INT4,message_url varchar(100),is_see varchar(10),is_detail_see varchar(10),user_id varchar(10))");
		db.execSQL("CREATE TABLE order_msg (id integer primary key autoincrement,order_id integer, order_title varchar(50),order_time varchar(50),order_status varchar(50),order_img varchar(100),order_no varchar(50),productNum INT4,is_see varchar(10),user_id varchar(10),user_type INT4)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Before version 3 neither table existed, so system_msg is created in an older shape and
		// the later blocks add its missing columns. For oldVersion 2, this block runs, then the
		// <=4 and <=5 blocks, ending with the same columns onCreate makes.
		if (oldVersion < 3) {
			db.execSQL("CREATE TABLE system_msg (id integer primary key autoincrement,message_id integer, message_title varchar(20),message_time INT8,message_content INT4,message_url varchar(100),is_see varchar(10),user_id varchar(10))");
			db.execSQL("CREATE TABLE order_msg (id integer primary key autoincrement,order_id integer, order_title varchar(50),order_time varchar(50),order_status varchar(50),order_img varchar(100),order_no varchar(50),productNum INT4,is_see varchar(10),user_id varchar(10),user_type INT4)");
		}
		// Version 3 already had system_msg but not order_msg. It then also passes through the next
		// two blocks.
		if (oldVersion == 3) {
			db.execSQL("CREATE TABLE order_msg (id integer primary key autoincrement,order_id integer, order_title varchar(50),order_time varchar(50),order_status varchar(50),order_img varchar(100),order_no varchar(50),productNum INT4,is_see varchar(10),user_id varchar(10),user_type INT4)");
		}
		if (oldVersion <= 4) {
			db.execSQL("ALTER TABLE system_msg add column message_content_id varchar(20)");
			db.execSQL("ALTER TABLE system_msg add column message_type varchar(10)");
		}
		// This block runs for every old version up to 5, so all upgrade paths end with
		// is_detail_see.
		if (oldVersion <= 5) {
			db.execSQL("ALTER TABLE system_msg add column is_detail_see varchar(10)");
		}
	}
}
