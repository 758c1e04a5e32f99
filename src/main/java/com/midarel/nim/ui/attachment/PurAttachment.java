/*
 * Holds the fields of a purchase attachment and converts them to and from the envelope's data
 * object. parseData and packData share five keys with CustomAttachParser, so a renamed key has to
 * change in all three places.
 */
package com.midarel.nim.ui.attachment;

import com.alibaba.fastjson.JSONObject;

public class PurAttachment extends CustomAttachment {

    private String purName;
    private String purImg;   //商品图片
    private String purNum;   //采购数量
    private String purUnit;   //规格

    private String purId;

    public String getPurUnit() {
        return purUnit;
    }

    public void setPurUnit(String purUnit) {
        this.purUnit = purUnit;
    }

    public PurAttachment(String purName, String purImg, String purNum, String purUnit, String purId) {
        // The type is always TYPE_PUR, so toJson writes 10002 into the envelope.
        super(CustomAttachmentType.TYPE_PUR);
        this.purName = purName;
        this.purImg = purImg;
        this.purNum = purNum;
        this.purUnit = purUnit;
        this.purId = purId;
    }

    @Override
    protected void parseData(JSONObject data) {
        // All five fields are replaced; a missing purNum becomes null, which the purchase holder
        // shows as unlimited.
        this.purName = data.getString("purName");
        this.purImg = data.getString("purImg");
        this.purNum = data.getString("purNum");
        this.purUnit = data.getString("purUnit");
        this.purId = data.getString("purId");
    }

    @Override
    protected JSONObject packData() {
        // Each call returns a new object holding the current field values, keyed exactly as
        // parseData reads them.
        JSONObject data = new JSONObject();
        data.put("purName", purName);
        data.put("purImg", purImg);
        data.put("purNum", purNum);
        data.put("purUnit", purUnit);
        data.put("purId", purId);
        return data;
    }

    public String getPurName() {
        return purName;
    }

    public void setPurName(String purName) {
        this.purName = purName;
    }

    public String getPurImg() {
        return purImg;
    }

    public void setPurImg(String purImg) {
        this.purImg = purImg;
    }

    public String getPurId() {
        return purId;
    }

    public void setPurId(String purId) {
        this.purId = purId;
    }

    public String getPurNum() {
        return purNum;
    }

    public void setPurNum(String purNum) {
        this.purNum = purNum;
    }
}
