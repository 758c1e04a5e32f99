/*
 * Stores and reads app settings as string, int, boolean and long values by key, each in a
 * SharedPreferences file opened with MODE_PRIVATE. Overloads without a file name use the file
 * named by SETTING. Overloads with a file name can target any file, but only for strings and ints.
 * Every write goes through apply(), so a following read in the same process sees the new value at
 * once while the disk write finishes later. Every getter returns the caller's default when the key
 * is absent.
 */
package com.midarel.lib.utils.ui;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value settings of the app in one SharedPreferences file.
 */
public class SharedPrefsUtil {
    public static final String SETTING = "qfc_setting";

    /**
     * All overloads without a fileName argument go through here, so they all share the SETTING
     * file.
     */
    private static SharedPreferences prefs(Context context) {
        return prefs(context, SETTING);
    }

    private static SharedPreferences prefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * apply() returns without waiting for the disk write and reports no failure; use commit()
     * through the editor if the result must be known.
     */
    public static void putValue(Context context, String fileName, String key, String value) {
        prefs(context, fileName).edit().putString(key, value).apply();
    }

    public static void putValue(Context context, String fileName, String key, int value) {
        prefs(context, fileName).edit().putInt(key, value).apply();
    }

    public static String getValue(Context context, String fileName, String key, String defValue) {
        return prefs(context, fileName).getString(key, defValue);
    }

    /**
     * SharedPreferences.getInt throws ClassCastException when the key exists but was stored with
     * another type, for example a string written by the overload above.
     */
    public static int getValue(Context context, String fileName, String key, int defValue) {
        return prefs(context, fileName).getInt(key, defValue);
    }

    public static void putValue(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putValue(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putValue(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putValue(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static String getValue(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static int getValue(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    /**
     * Same type rule as the other getters: a key written as an int is not read back as a long.
     */
    public static long getValue(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

}
