/*
 * Serializable configuration entry made of display data (name, logo, url, cert), three boolean
 * switches and a list of MarketSimpleInfo entries. The booleans default to false and the object
 * fields to null until their setters run, so a caller reading an unset marketList gets null rather
 * than an empty list. The class only stores values; what the switches do is decided by its
 * callers.
 */
package com.midarel.ms.market.model;

import java.io.Serializable;
import java.util.ArrayList;

public class QfcIndexBusinessConfigInfo implements Serializable {
    private String cert;
    private String logo;
    /**
     * The getter returns this same list reference, so changes a caller makes to it are seen
     * through this object.
     */
    private ArrayList<MarketSimpleInfo> marketList;
    private String name;
    private boolean needAuth;
    private boolean show;
    private boolean showMarketDialog;
    private String url;

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public ArrayList<MarketSimpleInfo> getMarketList() {
        return marketList;
    }

    public void setMarketList(ArrayList<MarketSimpleInfo> marketList) {
        this.marketList = marketList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNeedAuth() {
        return needAuth;
    }

    public void setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isShowMarketDialog() {
        return showMarketDialog;
    }

    public void setShowMarketDialog(boolean showMarketDialog) {
        this.showMarketDialog = showMarketDialog;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * One market entry of marketList, identified by code, id and name.
     */
    public static class MarketSimpleInfo implements Serializable {
        private String code;
        /**
         * enable is a String rather than a boolean, so callers must compare its text themselves.
         */
        private String enable;
        private String id;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getEnable() {
            return enable;
        }

        public void setEnable(String enable) {
            this.enable = enable;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
