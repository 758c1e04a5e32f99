/*
 * Serializable pattern record whose flags and statuses arrive as strings, with a few methods that
 * turn them into booleans or display labels. isPatternPrivate checks isPrivate and compares
 * companyId with the logged-in company id from LoginManager. getPatternStatusStr and
 * getPatternAuditStatusStr map productStatus and auditStatus codes to labels. CompInfo and ImgInfo
 * are nested value types for the owning company and for pictures, and they implement Serializable
 * because PatternInfo holds them in fields.
 */
package com.midarel.model.pattern;

import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.im.IMInfo;

import java.io.Serializable;
import java.util.List;

public class PatternInfo implements Serializable {
    /**
     * Read only by getPatternAuditStatusStr, which recognises "0", "1" and "2" and gives "" for
     * anything else, including null.
     */
    private String auditStatus;
    private String cateCode;
    private String cateFullName;
    private String cateName;
    private String checkFailReason;
    /**
     * Nested company details. The companyId and companyName fields below are separate and are not
     * kept in step with it.
     */
    private CompInfo compInfo;
    /**
     * Compared by isPatternPrivate against the logged-in company's id. A null value never equals
     * that id, so a private pattern with no companyId counts as another company's.
     */
    private String companyId;
    private String companyName;
    private boolean fromMobile;
    private IMInfo im;
    /**
     * Full picture list, separate from the single img. Nothing here derives one from the other.
     */
    private List<ImgInfo> images;
    private ImgInfo img;
    private String is3Dsy;
    private String isCollect;
    /**
     * Only the exact string "1" marks the pattern private in isPatternPrivate; "0", null or "true"
     * do not.
     */
    private String isPrivate;
    private boolean placeholder;
    /**
     * Prices stay as strings and are never parsed here, so no numeric check or ordering between
     * priceMin and priceMax is enforced.
     */
    private String priceMax;
    private String priceMin;
    private String productCustomNumber;
    private String productDesc;
    private String productId;
    private String productName;
    private String productNumber;
    /**
     * Drives getPatternStatusStr. Codes other than "0", "1" and "2" give an empty label.
     */
    private String productStatus;

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getCateFullName() {
        return cateFullName;
    }

    public void setCateFullName(String cateFullName) {
        this.cateFullName = cateFullName;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getCheckFailReason() {
        return checkFailReason;
    }

    public void setCheckFailReason(String checkFailReason) {
        this.checkFailReason = checkFailReason;
    }

    public CompInfo getCompInfo() {
        return compInfo;
    }

    public void setCompInfo(CompInfo compInfo) {
        this.compInfo = compInfo;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public boolean isFromMobile() {
        return fromMobile;
    }

    public void setFromMobile(boolean fromMobile) {
        this.fromMobile = fromMobile;
    }

    public IMInfo getIm() {
        return im;
    }

    public void setIm(IMInfo im) {
        this.im = im;
    }

    public List<ImgInfo> getImages() {
        return images;
    }

    public void setImages(List<ImgInfo> images) {
        this.images = images;
    }

    public ImgInfo getImg() {
        return img;
    }

    public void setImg(ImgInfo img) {
        this.img = img;
    }

    public String getIs3Dsy() {
        return is3Dsy;
    }

    public void setIs3Dsy(String is3Dsy) {
        this.is3Dsy = is3Dsy;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getIsPrivate() {
        return isPrivate;
    }

    public void setIsPrivate(String isPrivate) {
        this.isPrivate = isPrivate;
    }

    /**
     * Hidden from this user: flagged private ("1") and owned by another company.
     */
    public boolean isPatternPrivate() {
        // The literal comes first, so a null isPrivate yields false, and the && means LoginManager
        // is consulted only for patterns flagged "1". Example: isPrivate "1", companyId "A", own
        // id "B" gives true; with own id "A" it gives false.
        return "1".equals(isPrivate) && !LoginManager.getInstance().getMyCompId().equals(companyId);
    }

    public boolean isPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(boolean placeholder) {
        this.placeholder = placeholder;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public String getProductCustomNumber() {
        return productCustomNumber;
    }

    public void setProductCustomNumber(String productCustomNumber) {
        this.productCustomNumber = productCustomNumber;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(String productNumber) {
        this.productNumber = productNumber;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    /**
     * Owning company's summary, with flagMap typed as CompanyInfo.CompFlag. Every field starts
     * null and has a plain accessor.
     */
    public static class CompInfo implements Serializable {
        private String companyId;
        private String companyName;
        private CompanyInfo.CompFlag flagMap;
        private String logo;
        private String compAddress;
        private String mobile;
        private String otherMsg;

        public String getCompAddress() {
            return compAddress;
        }

        public void setCompAddress(String compAddress) {
            this.compAddress = compAddress;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOtherMsg() {
            return otherMsg;
        }

        public void setOtherMsg(String otherMsg) {
            this.otherMsg = otherMsg;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public CompanyInfo.CompFlag getFlagMap() {
            return flagMap;
        }

        public void setFlagMap(CompanyInfo.CompFlag flagMap) {
            this.flagMap = flagMap;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

    /**
     * Image entry with imageCode, origin and small strings, each null until set. No format or size
     * is checked here.
     */
    public static class ImgInfo implements Serializable {
        private String imageCode;
        private String origin;
        private String small;

        public String getImageCode() {
            return imageCode;
        }

        public void setImageCode(String imageCode) {
            this.imageCode = imageCode;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getSmall() {
            return small;
        }

        public void setSmall(String small) {
            this.small = small;
        }
    }

    /**
     * Shelf state label: "1" 已上架, "0"/"2" 未上架, else "".
     */
    public String getPatternStatusStr() {
        // Equals is called on the constant, so a null productStatus falls through to "". Example:
        // "2" fails the first test and matches the second; "3" matches neither and returns "".
        if ("1".equals(productStatus)) {
            return "已上架";
        } else if ("0".equals(productStatus) || "2".equals(productStatus)) {
            return "未上架";
        }
        return "";
    }

    /**
     * Review state label: "0" 审核中, "1" 审核通过, "2" 需要修改, else "".
     */
    public String getPatternAuditStatusStr() {
        // Same constant-first pattern. Example: auditStatus "2" fails the first two tests and
        // returns the third label, while null returns "".
        if ("0".equals(auditStatus)) {
            return "审核中";
        } else if ("1".equals(auditStatus)) {
            return "审核通过";
        } else if ("2".equals(auditStatus)) {
            return "需要修改";
        }
        return "";
    }
}
