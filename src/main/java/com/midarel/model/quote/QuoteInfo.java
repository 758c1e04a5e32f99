/*
 * Serializable quote record that gathers the quoting company's id, contact, phone and logo, plus
 * the quote title, text, price, time, supply status, voice and images. It also holds company flags
 * of type CompanyInfo.CompFlag and an IMInfo for chat. Every member is a plain getter and setter
 * pair, so fields stay null until set. Price, time and status remain strings as given.
 */
package com.midarel.model.quote;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.im.IMInfo;

import java.io.Serializable;
import java.util.List;

public class QuoteInfo implements Serializable {
    private String compId;
    private String contact;
    /**
     * The flags use the nested CompFlag type of CompanyInfo, so any change to that type changes
     * what this field can hold.
     */
    private CompanyInfo.CompFlag flagMap;
    private String id;
    /**
     * An IMInfo object held by reference alongside the company fields, for starting a chat with
     * the quoter.
     */
    private IMInfo imView;
    /**
     * Typed as List, unlike some sibling models that require an ArrayList of the same shared
     * ImageInfo type.
     */
    private List<ImageInfo> images;
    private String info;
    private String logo;
    /**
     * The price is text exactly as set; this class never parses or formats it.
     */
    private String price;
    private String quoteTitle;
    private String supplyStatus;
    private String tel;
    private String time;
    /**
     * The voice value is only a string here; nothing in this class loads or plays it.
     */
    private String voice;

    public String getCompId() {
        return compId;
    }

    public void setCompId(String compId) {
        this.compId = compId;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public CompanyInfo.CompFlag getFlagMap() {
        return flagMap;
    }

    public void setFlagMap(CompanyInfo.CompFlag flagMap) {
        this.flagMap = flagMap;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public IMInfo getImView() {
        return imView;
    }

    public void setImView(IMInfo imView) {
        this.imView = imView;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public void setImages(List<ImageInfo> images) {
        this.images = images;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuoteTitle() {
        return quoteTitle;
    }

    public void setQuoteTitle(String quoteTitle) {
        this.quoteTitle = quoteTitle;
    }

    public String getSupplyStatus() {
        return supplyStatus;
    }

    public void setSupplyStatus(String supplyStatus) {
        this.supplyStatus = supplyStatus;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
