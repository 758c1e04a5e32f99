/*
 * Carries a product card as a custom attachment of type 10005. It holds four string fields, and
 * packData and parseData map them to and from JSON under the same keys.
 */
package com.midarel.nimbase.ui.attachment;

import com.alibaba.fastjson.JSONObject;
import com.midarel.nim.ui.attachment.CustomAttachment;

/**
 * Product card payload sent under type code 10005; keys match CustomAttachParser.
 */
public class LXJProAttachment extends CustomAttachment {

    private String proName;
    private String proImg;
    private String proPrice;
    private String proId;

    public LXJProAttachment(String proName, String proImg, String proPrice, String proId) {
        // Type code 10005 separates this card from the order card's 10004.
        super(10005);
        this.proName = proName;
        this.proImg = proImg;
        this.proPrice = proPrice;
        this.proId = proId;
    }

    @Override
    protected void parseData(JSONObject data) {
        // An absent key yields a null field, and packData writes the keys that this method reads.
        this.proName = data.getString("proName");
        this.proImg = data.getString("proImg");
        this.proPrice = data.getString("proPrice");
        this.proId = data.getString("proId");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("proName", proName);
        data.put("proImg", proImg);
        data.put("proPrice", proPrice);
        data.put("proId", proId);
        return data;
    }

    public String getProName() {
        return proName;
    }

    public String getProImg() {
        return proImg;
    }

    public String getProPrice() {
        return proPrice;
    }

    public String getProId() {
        return proId;
    }
}
