/*
 * Hands media3 a SQLite database by letting SQLiteOpenHelper's readable and writable database
 * getters fulfil DatabaseProvider.
 */
package com.cn.elvilix.module.base.video

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import androidx.media3.database.DatabaseProvider

/**
 * Opens with the application context, so the helper never holds a shorter-lived context.
 */
class ExampleDatabaseProvider(
    context: Context,
    databaseName: String = "example_exoplayer_internal.db",
    version: Int = 1,
) : SQLiteOpenHelper(context.applicationContext, databaseName, null, version), DatabaseProvider {

    override fun onCreate(sqLiteDatabase: SQLiteDatabase) {
    }

    /**
     * Raising the version does nothing here; existing contents stay as they are.
     */
    override fun onUpgrade(sqLiteDatabase: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
