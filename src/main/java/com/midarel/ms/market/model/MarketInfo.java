/*
 * Describes one market: a code, an optId and optText pair, and a list of nested BusinessConfig
 * entries. Each entry holds string settings: cert, name, logo, show, infocollect, sort and url.
 * Every value is a String, so show and sort are not booleans or numbers here. Nothing in this code
 * sorts, filters or interprets the list.
 */
package com.midarel.ms.market.model;

import java.util.ArrayList;

public class MarketInfo {

    private String marketCode;
    private String optId;
    private String optText;
    /**
     * Declared as ArrayList, not List. The setter stores the caller's list object itself, so later
     * changes to that list show through getConfigs. It is null until set.
     */
    private ArrayList<BusinessConfig> configs;

    public String getMarketCode() {
        return marketCode;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public String getOptText() {
        return optText;
    }

    public void setOptText(String optText) {
        this.optText = optText;
    }

    public ArrayList<BusinessConfig> getConfigs() {
        return configs;
    }

    public void setConfigs(ArrayList<BusinessConfig> configs) {
        this.configs = configs;
    }

    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    /**
     * Static nested class, so entries can be created without an enclosing MarketInfo instance.
     */
    public static class BusinessConfig {

        private String cert;
        private String name;
        private String logo;
        private String show;
        private String infocollect;
        /**
         * Held as text. If entries are ordered by comparing these strings directly, "10" sorts
         * before "2".
         */
        private String sort;
        // 认证连接
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCert() {
            return cert;
        }

        public void setCert(String cert) {
            this.cert = cert;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public String getInfocollect() {
            return infocollect;
        }

        public void setInfocollect(String infocollect) {
            this.infocollect = infocollect;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
