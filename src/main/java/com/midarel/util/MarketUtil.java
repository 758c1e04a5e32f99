package com.midarel.util;

import com.midarel.model.market.MarketInfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The physical markets by code (same list as the market tab) and their floor map resource prefixes.
 */
public class MarketUtil {
    private static final Map<String, String> MAP_RES_NAMES = new HashMap<>();

    static {
        MAP_RES_NAMES.put("1", "map_beishichang_");
        MAP_RES_NAMES.put("2", "map_beilian_");
        MAP_RES_NAMES.put("3", "map_laoshichang_");
        MAP_RES_NAMES.put("4", "map_lianhe_");
        MAP_RES_NAMES.put("5", "map_dongshichang_");
        MAP_RES_NAMES.put("6", "map_dongshenglu_");
        MAP_RES_NAMES.put("7", "map_pibu_");
        MAP_RES_NAMES.put("8", "map_tianhui_");
    }

    public static Map<String, MarketInfo> getMarketInfoMap() {
        Map<String, MarketInfo> map = new LinkedHashMap<>();
        for (MarketInfo info : new MarketInfo[]{
                new MarketInfo(8, "6", "东升路市场", "A1,A2,B1,B2,B3,B4,C1,C2,C3,C4"),
                new MarketInfo(5, "5", "东市场", "1,2,3"),
                new MarketInfo(4, "3", "东升路D区", "1,2,3,4,5"),
                new MarketInfo(3, "4", "联合市场", "1,2,3"),
                new MarketInfo(7, "8", "天汇市场", "1,2,3"),
                new MarketInfo(2, "2", "北联市场", "1,2,3"),
                new MarketInfo(1, "1", "北市场", "1,2,3,b"),
                new MarketInfo(6, "7", "坯布市场", "1,2"),
                new MarketInfo(9, "47", "服装服饰市场", "1,2,3,4,5")}) {
            map.put(info.getCode(), info);
        }
        return map;
    }

    /** "" for a market without floor maps. */
    public static String getMarketMapResName(MarketInfo info) {
        String name = MAP_RES_NAMES.get(info.getCode());
        return name == null ? "" : name;
    }
}
