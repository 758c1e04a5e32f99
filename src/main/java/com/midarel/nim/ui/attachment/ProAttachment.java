/*
 * Holds the fields of a product attachment and converts them to and from the envelope's data
 * object. parseData and packData use the same five keys, and CustomAttachParser reads those keys
 * too, so renaming a key means changing it in all three places.
 */
package com.midarel.nim.ui.attachment;

import com.alibaba.fastjson.JSONObject;

public class ProAttachment extends CustomAttachment {

    private String proName;
    private String proImg;   //商品图片
    private String proPrice;   //商品价格
    private String proUnit;   //商品规格
    private String proId;


    /**
     * The type is always TYPE_PRO, so the envelope written by toJson carries 10001.
     */
    public ProAttachment(String proName, String proImg, String proPrice, String proUnit, String proId) {
        super(CustomAttachmentType.TYPE_PRO);
        this.proName = proName;
        this.proImg = proImg;
        this.proPrice = proPrice;
        this.proUnit = proUnit;
        this.proId = proId;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Every field is overwritten; a key missing from data sets that field to null, which the
        // view holder shows as an empty unit.
        this.proName = data.getString("proName");
        this.proImg = data.getString("proImg");
        this.proPrice = data.getString("proPrice");
        this.proUnit = data.getString("proUnit");
        this.proId = data.getString("proId");
    }

    @Override
    protected JSONObject packData() {
        // A new object is built on each call, so callers can change it without affecting this
        // attachment.
        JSONObject data = new JSONObject();
        data.put("proName", proName);
        data.put("proImg", proImg);
        data.put("proPrice", proPrice);
        data.put("proUnit", proUnit);
        data.put("proId", proId);
        return data;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProImg() {
        return proImg;
    }

    public void setProImg(String proImg) {
        this.proImg = proImg;
    }

    public String getProPrice() {
        return proPrice;
    }

    public void setProPrice(String proPrice) {
        this.proPrice = proPrice;
    }

    public String getProUnit() {
        return proUnit;
    }

    public void setProUnit(String proUnit) {
        this.proUnit = proUnit;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }
}
