/*
 * Combines a market detail record with static lookups over the MARKETS table. market finds a row
 * by code. getFloorListByMarketCode splits that row's floor column and names each floor through
 * getFloorNameByFloorCode. getMarketNameByCode reads the row's name column, and
 * getMarketTypeCodeByName searches the other way, by name. MarketFloorInfo in the same package
 * also reads MARKETS directly, so editing a row changes both.
 */
package com.midarel.model.market;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A physical market's detail page data. The static part knows the markets of the city: code,
 * name, floor map resource prefix and floors.
 */
public class MarketDetailInfo implements Serializable {

    /** code, name, map resource prefix, floor codes (a letter prefix is a zone: "A1" = zone A, floor 1) */
    static final String[][] MARKETS = {
            {"1", "北市场", "map_beishichang_", "1,2,3"},
            {"2", "北联市场", "map_beilian_", "1,2,3"},
            {"3", "东升路市场D区", "map_laoshichang_", "1,2,3,4,5"},
            {"4", "联合市场", "map_lianhe_", "1,2,3"},
            {"5", "东市场", "map_dongshichang_", "1,2,3"},
            {"6", "东升路市场", "map_dongshenglu_", "A1,A2,B1,B2,B3,B4,C1,C2,C3,C4"},
            {"7", "坯布市场", "map_pibu_", "1,2"},
            {"8", "天汇市场", "map_tianhui_", "1,2,3"},
            {"47", "服装服饰市场", "map_fzsc_", "1,2,3,4,5"},
    };

    /**
     * A linear scan over the code column that returns the first matching row. An unknown or null
     * code gives null, since equals with a null argument is false.
     */
    private static String[] market(String code) {
        for (String[] m : MARKETS) {
            if (m[0].equals(code)) {
                return m;
            }
        }
        return null;
    }

    /**
     * The floors of a market; empty for an unknown code.
     */
    public static ArrayList<FloorInfo> getFloorListByMarketCode(String marketCode) {
        ArrayList<FloorInfo> list = new ArrayList<>();
        String[] m = market(marketCode);
        if (m != null) {
            // Each comma-separated floor code becomes one FloorInfo, in table order. For code "6"
            // that gives ten entries, from A1 named A区1楼 through C4 named C区4楼.
            for (String code : m[3].split(",")) {
                FloorInfo info = new FloorInfo();
                info.setFloorCode(code);
                info.setFloorName(getFloorNameByFloorCode(code));
                list.add(info);
            }
        }
        return list;
    }

    /**
     * The market's name; "" for an unknown code.
     */
    public static String getMarketNameByCode(String marketCode) {
        String[] m = market(marketCode);
        return m == null ? "" : m[1];
    }

    /**
     * "3" gives "3楼", "A1" gives "A区1楼"; blank gives "".
     */
    public static String getFloorNameByFloorCode(String floorCode) {
        // Null and empty input return early, so charAt(0) below cannot throw.
        if (floorCode == null || floorCode.length() == 0) {
            return "";
        }
        // A lone letter such as "A" fails the length test and falls through to "A楼"; a lowercase
        // "b2" becomes "B区2楼" through toUpperCase.
        if (Character.isLetter(floorCode.charAt(0)) && floorCode.length() > 1) {
            return floorCode.substring(0, 1).toUpperCase() + "区" + floorCode.substring(1) + "楼";
        }
        return floorCode + "楼";
    }

    /**
     * The code of the market with this name ("东升路D区" is also taken for "东升路市场D区"); -1 when
     * unknown.
     */
    public static int getMarketTypeCodeByName(String marketName) {
        // The short name is rewritten before the search, so this is the only alias accepted
        // besides the exact names in the table.
        if ("东升路D区".equals(marketName)) {
            marketName = "东升路市场D区";
        }
        for (String[] m : MARKETS) {
            if (m[1].equals(marketName)) {
                // Parses the code column, so "47" gives 47. Every code in the table is numeric,
                // which keeps parseInt from throwing.
                return Integer.parseInt(m[0]);
            }
        }
        // A null name also ends here, because no row's name equals null.
        return -1;
    }

    private List<LinkMan> linkMan;
    private String marketAddress;
    private String marketCoor;
    private String marketLogoUrl;
    private String marketPropagandaText;
    private String marketPropagandaVoice;
    /**
     * A list carried by the detail record itself, separate from the floor codes in MARKETS;
     * nothing here keeps the two in step.
     */
    private List<String> marketZoneFloor;
    private String optText;
    private String vrSceneUrl;

    public List<LinkMan> getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(List<LinkMan> linkMan) {
        this.linkMan = linkMan;
    }

    public String getMarketAddress() {
        return marketAddress;
    }

    public void setMarketAddress(String marketAddress) {
        this.marketAddress = marketAddress;
    }

    public String getMarketCoor() {
        return marketCoor;
    }

    public void setMarketCoor(String marketCoor) {
        this.marketCoor = marketCoor;
    }

    public String getMarketLogoUrl() {
        return marketLogoUrl;
    }

    public void setMarketLogoUrl(String marketLogoUrl) {
        this.marketLogoUrl = marketLogoUrl;
    }

    public String getMarketPropagandaText() {
        return marketPropagandaText;
    }

    public void setMarketPropagandaText(String marketPropagandaText) {
        this.marketPropagandaText = marketPropagandaText;
    }

    public String getMarketPropagandaVoice() {
        return marketPropagandaVoice;
    }

    public void setMarketPropagandaVoice(String marketPropagandaVoice) {
        this.marketPropagandaVoice = marketPropagandaVoice;
    }

    public List<String> getMarketZoneFloor() {
        return marketZoneFloor;
    }

    public void setMarketZoneFloor(List<String> marketZoneFloor) {
        this.marketZoneFloor = marketZoneFloor;
    }

    public String getOptText() {
        return optText;
    }

    public void setOptText(String optText) {
        this.optText = optText;
    }

    public String getVrSceneUrl() {
        return vrSceneUrl;
    }

    public void setVrSceneUrl(String vrSceneUrl) {
        this.vrSceneUrl = vrSceneUrl;
    }

    /**
     * One floor from getFloorListByMarketCode: its raw code and the display name built from it.
     */
    public static class FloorInfo implements Serializable {
        private String floorCode;
        private String floorName;

        public String getFloorCode() {
            return floorCode;
        }

        public void setFloorCode(String floorCode) {
            this.floorCode = floorCode;
        }

        public String getFloorName() {
            return floorName;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }
    }

    /**
     * A title and telephone string pair, one entry of the linkMan list.
     */
    public static class LinkMan implements Serializable {
        private String marketLinkTel;
        private String title;

        public String getMarketLinkTel() {
            return marketLinkTel;
        }

        public void setMarketLinkTel(String marketLinkTel) {
            this.marketLinkTel = marketLinkTel;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
