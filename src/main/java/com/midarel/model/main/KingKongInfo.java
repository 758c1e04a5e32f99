/*
 * Describes one icon entry with a code, name, status, link and two image fields. A boolean is
 * derived from the status, and only the link getter replaces null.
 */
package com.midarel.model.main;

public class KingKongInfo {

    private String iconCode;
    private String iconName;
    private String iconStatus;
    private String linkUrl;
    private String staticImg;
    private String svgImg;

    public String getIconCode() {
        return iconCode;
    }

    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getIconStatus() {
        return iconStatus;
    }

    public void setIconStatus(String iconStatus) {
        this.iconStatus = iconStatus;
    }

    public String getLinkUrl() {
        // This is the only null-guarded getter here; the others can return null.
        return linkUrl == null ? "" : linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getStaticImg() {
        return staticImg;
    }

    public void setStaticImg(String staticImg) {
        this.staticImg = staticImg;
    }

    public String getSvgImg() {
        return svgImg;
    }

    public void setSvgImg(String svgImg) {
        this.svgImg = svgImg;
    }

    public boolean isShowSVGA(){
        // True only for the exact string "1", so null, "0" or " 1" give false; calling equals on
        // the literal avoids a null dereference when iconStatus is unset.
        return "1".equals(iconStatus);
    }
}
