/*
 * Keeps per-screen search history lists in shared preferences, one list per key constant, each
 * stored as one string that CommonUtils converts to and from an ArrayList. putHistoryKeyword moves
 * a keyword to the front, drops its older copy and trims the list to a per-key cap. The two delete
 * methods either blank the key or overwrite it with a list the caller supplies.
 */
package com.cn.elvilix.module.base.search;

import android.content.Context;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Description: 搜索关键字SharedPrefs 工具类
 */
public class SearchKeyWordsUtil {

    /**
     * 产品搜索关键字类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchHistoryKey {
    }

    /**
     * 产品搜索
     */
    public static final String SEARCH_HISTORY_KEY_PRODUCT = "productSearchHistoryKey";
    /**
     * 企友号搜索
     */
    public static final String SEARCH_HISTORY_KEY_COMPANY = "companySearchHistoryKey";
    public static final String SEARCH_HISTORY_KEY_QFC = "qfcSearchHistoryKey";
    /**
     * 找布搜索
     */
    public static final String SEARCH_HISTORY_KEY_FINDCLOTH = "searchHistoryKeyFindCloth";
    /**
     * 采购单搜索
     */
    public static final String SEARCH_HISTORY_KEY_PURCHASE = "searchHistoryKeyPurchase";

    /**
     * 虚拟产品
     */
    public static final String SEARCH_HISTORY_KEY_PRODUCT_VIRTUAL = "virtualSearchHistoryKey";


    /**
     * Returns the list decoded from the string stored under keyName, with the newest entry first,
     * in the order putHistoryKeyword writes it.
     */
    public static ArrayList<String> getHistoryKeyword(Context context, String keyName) {
        String keyword = SharedPrefsUtil.getValue(context, keyName, "");
        return CommonUtils.convertStringToList(keyword);
    }


    public static void putHistoryKeyword(Context context, String keyName, String keyWord) {
        if (keyWord == null) {
            return;
        }
        if (keyWord.isEmpty()) {
            return;
        }
        String keywordString = SharedPrefsUtil.getValue(context, keyName, "");
        ArrayList<String> keywordList = CommonUtils.convertStringToList(keywordString);
        // Only the first equal entry is removed before the break, so the re-added keyword appears
        // once, at the front.
        Iterator<String> iterator = keywordList.iterator();
        while (iterator.hasNext()) {
            String word = iterator.next();
            //如果已有相同的历史记录，则先删除原位置，再置顶
            if (word.equals(keyWord)) {
                iterator.remove();
                break;
            }
        }
        int maxHistoryNumber = 10;

        //虚拟产品搜索最多保留6条历史
        if (SEARCH_HISTORY_KEY_PRODUCT_VIRTUAL.equals(keyName)) {
            maxHistoryNumber = 6;
        }

        // 达到上限时移除最后一条
        if (keywordList.size() == maxHistoryNumber) {
            keywordList.remove(maxHistoryNumber - 1);
        }
        keywordList.add(0, keyWord);
        SharedPrefsUtil.putValue(context, keyName, CommonUtils.convertListToString(keywordList));
    }


    /**
     * Writes an empty string, which wipes the whole list for keyName.
     */
    public static void deleteHistoryKeyword(Context context, String keyName) {
        SharedPrefsUtil.putValue(context, keyName, "");
    }


    /**
     * Overwrites the stored list with keywordList as given, for callers that removed single
     * entries themselves.
     */
    public static void deleteHistory(Context context, String keyName, ArrayList<String> keywordList) {
        SharedPrefsUtil.putValue(context, keyName, CommonUtils.convertListToString(keywordList));
    }
}
