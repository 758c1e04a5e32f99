/*
 * Saves any object as a JSON string in the ACache obtained from the application context, and reads
 * entries back as raw strings that callers must parse themselves. Each call fetches the cache
 * again through ACache.get, so no state is held here.
 */
package com.midarel.lib.util.cache;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.application.MyApplication;
import com.midarel.util.common.StringUtil;

public final class ACacheUtil {
    public static final String A_CACHE_KEY_COMP_DETAIL = "cache_comp_detail";
    public static final String A_CACHE_KEY_PRO_DETAIL = "cache_pro_detail";
    public static final String A_CACHE_KEY_PUR_DETAIL = "cache_pur_detail";

    /**
     * 缓存时间(ms)
     */
    public static final int A_CACHE_TIME_DETAIL =  60 * 1000;
    /**
     * 缓存时间(ms)
     */
    public static final int A_CACHE_TIME_PRO_TRACK =  24 * 60 * 60 * 1000;

    public static void saveCache(String key, Object obj, int time) {
        String detailStr = JSON.toJSONString(obj);
        ACache aCache = ACache.get(MyApplication.app());
        aCache.put(key, detailStr, time);
    }

    /**
     * Gives "" rather than null when the key is absent or its value is blank, at the cost of
     * reading the entry twice.
     */
    public static String getCache(String key) {
        if(!isKeyExist(key)){
            return "";
        }
        ACache aCache = ACache.get(MyApplication.app());
        return aCache.getAsString(key);
    }

    public static boolean isKeyExist(String key){
        ACache aCache = ACache.get(MyApplication.app());
        return StringUtil.isNotBlank(aCache.getAsString(key));
    }

}
