/*
 * Carries an order card as a custom attachment of type 10004. The constructor sets six string
 * fields when sending, parseData rebuilds them from received JSON, and packData writes them out
 * under the same keys.
 */
package com.midarel.nimbase.ui.attachment;

import com.alibaba.fastjson.JSONObject;
import com.midarel.nim.ui.attachment.CustomAttachment;

/**
 * Order card payload sent under type code 10004; keys match CustomAttachParser.
 */
public class LXJOrderAttachment extends CustomAttachment {

    private String orderName;
    private String orderImg;
    private String orderPrice;
    private String orderId;
    private String orderNo;
    private String orderCreateTime;

    public LXJOrderAttachment(String orderName, String orderImg, String orderPrice, String orderId, String orderNo, String orderCreateTime) {
        // The type code passed up to CustomAttachment is what marks this payload as an order card.
        super(10004);
        this.orderName = orderName;
        this.orderImg = orderImg;
        this.orderPrice = orderPrice;
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.orderCreateTime = orderCreateTime;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A key missing from the JSON leaves its field null, because fastjson's getString returns
        // null for an absent key.
        this.orderName = data.getString("orderName");
        this.orderImg = data.getString("orderImg");
        this.orderPrice = data.getString("orderPrice");
        this.orderId = data.getString("orderId");
        this.orderNo = data.getString("orderNo");
        this.orderCreateTime = data.getString("orderCreateTime");
    }

    @Override
    protected JSONObject packData() {
        // These keys must stay identical to the ones parseData reads, so that a packed order card
        // parses back into the same six fields.
        JSONObject data = new JSONObject();
        data.put("orderName", orderName);
        data.put("orderImg", orderImg);
        data.put("orderPrice", orderPrice);
        data.put("orderId", orderId);
        data.put("orderNo", orderNo);
        data.put("orderCreateTime", orderCreateTime);
        return data;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderImg() {
        return orderImg;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }
}
