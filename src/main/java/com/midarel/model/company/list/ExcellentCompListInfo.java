/*
 * Excellent-company list entry that extends CompListBaseInfo with a good-company flag and a main
 * product. Three overrides build display text from the CompFlag returned by getFlagMap(): a
 * certification label, a trust grade with a 级 suffix, and an opening year with a 年 suffix. Each
 * returns null when getFlagMap() gives null.
 */
package com.midarel.model.company.list;

import com.midarel.model.company.CompanyInfo;
import com.midarel.util.common.StringUtil;

/**
 *  优质企业信息
 */
public class ExcellentCompListInfo extends CompListBaseInfo {

    private String isGoodCompany;  //优质企业
    private String mainProduct;   //主营产品

    public String getIsGoodCompany() {
        return isGoodCompany;
    }

    public void setIsGoodCompany(String isGoodCompany) {
        this.isGoodCompany = isGoodCompany;
    }

    public String getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(String mainProduct) {
        this.mainProduct = mainProduct;
    }



    public boolean isGoodComp() {
        // Only the exact string "1" counts as true; null, "0" and " 1" all give false.
        if ("1".equals(isGoodCompany)) {
            return true;
        }
        return false;
    }

    @Override
    public String getCertificationStr() {
        CompanyInfo.CompFlag flag = getFlagMap();
        if (flag == null) {
            return null;
        }

        String certification = flag.getCertification();

        // Maps "1" to 企业, "2" to 个人 and "3" to 个体工商户; any other code gives null.
        switch (certification) {
            case "1":
                return "企业";
            case "2":
                return "个人";
            case "3":
                return "个体工商户";
            default:
                return null;
        }
    }

    @Override
    public String getQualificationStr() {
        CompanyInfo.CompFlag flag = getFlagMap();
        if (flag == null) {
            return null;
        }

        String trustGrade = flag.getTrustGrade();
        // A grade of "3" becomes "3级"; a blank or null grade is returned unchanged.
        if (StringUtil.isNotBlank(trustGrade)) {
            return trustGrade + "级";
        }

        return trustGrade;
    }

    @Override
    public String getCompYearStr() {
        CompanyInfo.CompFlag flag = getFlagMap();
        if (flag == null) {
            return null;
        }
        String openYear = flag.getOpenYear();
        if (StringUtil.isNotBlank(openYear)) {
            // An opening year of "2010" becomes "2010年"; a blank or null year is returned
            // unchanged.
            return String.format("%s年", openYear);
        }
        return openYear;
    }


}
