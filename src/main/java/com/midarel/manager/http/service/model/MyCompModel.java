/*
 * Adds four String properties to CompanyInfo, each with a plain getter and setter and no
 * validation. The two shop dates are kept as text, so nothing here parses them or checks that the
 * begin date precedes the end date. Every field stays null until its setter runs.
 */
package com.midarel.manager.http.service.model;

import com.midarel.model.company.CompanyInfo;

/**
 * 我的公司管理Model类
 */

public class MyCompModel extends CompanyInfo {
    /** 是否填写营业执照 */
    private String compNatureUncheck;

    /**	账户密码
     */
    private String privateHallPassword;

    /**	vip开始时间
     */
    private String shopBeginDate;

    /**	vip结束时间
     */
    private String shopEndDate;

    public String getShopBeginDate() {
        return shopBeginDate;
    }

    public void setShopBeginDate(String shopBeginDate) {
        this.shopBeginDate = shopBeginDate;
    }

    public String getCompNatureUncheck() {
        return compNatureUncheck;
    }

    public void setCompNatureUncheck(String compNatureUncheck) {
        this.compNatureUncheck = compNatureUncheck;
    }

    public String getPrivateHallPassword() {
        return privateHallPassword;
    }

    public void setPrivateHallPassword(String privateHallPassword) {
        this.privateHallPassword = privateHallPassword;
    }

    public String getShopEndDate() {
        return shopEndDate;
    }

    public void setShopEndDate(String shopEndDate) {
        this.shopEndDate = shopEndDate;
    }
}
