/*
 * Serializable bean of a company's exhibition profile: company name, contact name and job, email,
 * mobile with its mobile_idd, a shop image and a provider flag. Company name, contact name,
 * contact job, mobile and mobile_idd each have an en_ counterpart. Every field has a plain getter
 * and setter with no checks, so any value, null included, is stored as given.
 */
package com.midarel.exhibition.model;

import java.io.Serializable;

public class ExhibitionCompInfo implements Serializable {
    /**
     * Field names are snake_case and the accessors keep them, as in getComp_name and setComp_name,
     * so the property names match the field names exactly.
     */
    private String comp_name;
    private String contact_job;
    private String contact_name;
    private String email;
    /**
     * The en_ fields pair only with comp_name, contact_job, contact_name, mobile and mobile_idd.
     * Email, provider and shop_img have no such pair.
     */
    private String en_comp_name;
    private String en_contact_job;
    private String en_contact_name;
    /**
     * Phone values are kept as String, so leading zeros and symbols survive. No format is checked.
     */
    private String en_mobile;
    private String en_mobile_idd;
    private String mobile;
    private String mobile_idd;
    /**
     * A primitive boolean, so it reads false when never set, while the String fields stay null.
     */
    private boolean provider;
    /**
     * Holds the image as a String value, not as image data.
     */
    private String shop_img;

    public String getComp_name() {
        return comp_name;
    }

    public void setComp_name(String comp_name) {
        this.comp_name = comp_name;
    }

    public String getContact_job() {
        return contact_job;
    }

    public void setContact_job(String contact_job) {
        this.contact_job = contact_job;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEn_comp_name() {
        return en_comp_name;
    }

    public void setEn_comp_name(String en_comp_name) {
        this.en_comp_name = en_comp_name;
    }

    public String getEn_contact_job() {
        return en_contact_job;
    }

    public void setEn_contact_job(String en_contact_job) {
        this.en_contact_job = en_contact_job;
    }

    public String getEn_contact_name() {
        return en_contact_name;
    }

    public void setEn_contact_name(String en_contact_name) {
        this.en_contact_name = en_contact_name;
    }

    public String getEn_mobile() {
        return en_mobile;
    }

    public void setEn_mobile(String en_mobile) {
        this.en_mobile = en_mobile;
    }

    public String getEn_mobile_idd() {
        return en_mobile_idd;
    }

    public void setEn_mobile_idd(String en_mobile_idd) {
        this.en_mobile_idd = en_mobile_idd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile_idd() {
        return mobile_idd;
    }

    public void setMobile_idd(String mobile_idd) {
        this.mobile_idd = mobile_idd;
    }

    public boolean isProvider() {
        return provider;
    }

    public void setProvider(boolean provider) {
        this.provider = provider;
    }

    public String getShop_img() {
        return shop_img;
    }

    public void setShop_img(String shop_img) {
        this.shop_img = shop_img;
    }
}
