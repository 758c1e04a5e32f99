/*
 * Serializable search filter holding a category code, a keyword and pvids as Strings, each null
 * until its setter is called.
 */
package com.midarel.form.pro.hyhg;

import java.io.Serializable;

public class HyhgSearchForm implements Serializable {
    private String cateCode;
    private String keyword;
    /**
     * All values sit in one String, which this class never parses.
     */
    private String pvids;

    public HyhgSearchForm() {
    }

    public String getCateCode() {
        return cateCode;
    }

    public void setCateCode(String cateCode) {
        this.cateCode = cateCode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPvids() {
        return pvids;
    }

    public void setPvids(String pvids) {
        this.pvids = pvids;
    }
}
