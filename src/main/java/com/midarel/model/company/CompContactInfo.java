/*
 * Holds a company contact's name and its phone and messaging numbers as Strings in a Serializable
 * bean.
 */
package com.midarel.model.company;

import java.io.Serializable;

public class CompContactInfo implements Serializable {
    /**
     * mobile and telephone are separate Strings with no format check, so either may be null or
     * empty.
     */
    private String mobile;
    private String name;
    private String qq;
    private String telephone;
    private String wechatNo;

    /**
     * The explicit no-argument constructor leaves every field null.
     */
    public CompContactInfo() {
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getWechatNo() {
        return wechatNo;
    }

    public void setWechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
    }
}
