/*
 * Holds the fields of a type-10003 attachment, all kept as strings, and converts them to and from
 * a JSON object. parseData and packData use the same eleven keys, so an object written by packData
 * reads back field for field. The ten-argument constructor fixes the order type to "find", and the
 * eleven-argument one lets the caller choose it. isFlOrderTypePurchase is what the view holder
 * uses to tell a purchase card from a find card.
 */
package com.midarel.nimbase.ui.attachment;

import com.alibaba.fastjson.JSONObject;
import com.midarel.nim.ui.attachment.CustomAttachment;

public class FlOrderAttachment extends CustomAttachment {

    private String flOrderName;
    private String flOrderImg;
    private String flOrderPrice;
    private String flOrderUnit;
    private String flOrderId;
    private String flOrderReceiveId;
    private String flOrderNo;
    private String flIsBroMessage;

    private String flBuyAmount;
    private String flBuyUnit;
    /**
     * Defaults to "find". This default survives only until parseData runs, because parseData
     * overwrites it from the data.
     */
    private String flOrderType = "find";

    /**
     * Used by CustomAttachParser for type 10003. The isBroMessage argument is stored in
     * flIsBroMessage.
     */
    public FlOrderAttachment(String flOrderName, String flOrderImg, String flOrderPrice, String flOrderUnit, String flOrderId,String flOrderReceiveId,String flOrderNo, String isBroMessage, String flBuyAmount, String flBuyUnit) {
        super(10003);
        this.flOrderName = flOrderName;
        this.flOrderImg = flOrderImg;
        this.flOrderPrice = flOrderPrice;
        this.flOrderUnit = flOrderUnit;
        this.flOrderId = flOrderId;
        this.flOrderReceiveId = flOrderReceiveId;
        this.flOrderNo = flOrderNo;
        this.flIsBroMessage = isBroMessage;

        this.flBuyAmount = flBuyAmount;
        this.flBuyUnit = flBuyUnit;

        flOrderType = "find";
    }

    /**
     * Same as the ten-argument form but takes the order type explicitly. For example, passing
     * "purchase" makes isFlOrderTypePurchase return true.
     */
    public FlOrderAttachment(String flOrderName, String flOrderImg, String flOrderPrice, String flOrderUnit, String flOrderId,String flOrderReceiveId,String flOrderNo, String isBroMessage, String flBuyAmount, String flBuyUnit, String flOrderType) {
        super(10003);
        this.flOrderName = flOrderName;
        this.flOrderImg = flOrderImg;
        this.flOrderPrice = flOrderPrice;
        this.flOrderUnit = flOrderUnit;
        this.flOrderId = flOrderId;
        this.flOrderReceiveId = flOrderReceiveId;
        this.flOrderNo = flOrderNo;
        this.flIsBroMessage = isBroMessage;

        this.flBuyAmount = flBuyAmount;
        this.flBuyUnit = flBuyUnit;
        this.flOrderType = flOrderType;
    }

    /**
     * fastjson's getString returns null for an absent key. A payload without "flOrderType"
     * therefore leaves the type null, which isFlOrderTypePurchase treats as not a purchase.
     */
    @Override
    protected void parseData(JSONObject data) {
        this.flOrderName = data.getString("flOrderName");
        this.flOrderImg = data.getString("flOrderImg");
        this.flOrderPrice = data.getString("flOrderPrice");
        this.flOrderUnit = data.getString("flOrderUnit");
        this.flOrderId = data.getString("flOrderId");
        this.flOrderReceiveId = data.getString("flOrderReceiveId");
        this.flOrderNo = data.getString("flOrderNo");
        this.flIsBroMessage = data.getString("flIsBroMessage");

        this.flBuyAmount = data.getString("flBuyAmount");
        this.flBuyUnit = data.getString("flBuyUnit");
        this.flOrderType = data.getString("flOrderType");
    }

    /**
     * The key names here must match parseData and the parser's reads. Renaming one side alone
     * silently drops that field on the next round trip.
     */
    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("flOrderName", this.flOrderName);
        data.put("flOrderImg", this.flOrderImg);
        data.put("flOrderPrice", this.flOrderPrice);
        data.put("flOrderUnit", this.flOrderUnit);
        data.put("flOrderReceiveId", this.flOrderReceiveId);
        data.put("flOrderId", this.flOrderId);
        data.put("flOrderNo", this.flOrderNo);
        data.put("flIsBroMessage", this.flIsBroMessage);
        data.put("flBuyAmount", this.flBuyAmount);
        data.put("flBuyUnit", this.flBuyUnit);
        data.put("flOrderType", this.flOrderType);
        return data;
    }

    public String getFlOrderName() {
        return flOrderName;
    }

    public void setFlOrderName(String flOrderName) {
        this.flOrderName = flOrderName;
    }

    public String getFlOrderImg() {
        return flOrderImg;
    }

    public void setFlOrderImg(String flOrderImg) {
        this.flOrderImg = flOrderImg;
    }

    public String getFlOrderPrice() {
        return flOrderPrice;
    }

    public void setFlOrderPrice(String flOrderPrice) {
        this.flOrderPrice = flOrderPrice;
    }

    public String getFlOrderUnit() {
        return flOrderUnit;
    }

    public void setFlOrderUnit(String flOrderUnit) {
        this.flOrderUnit = flOrderUnit;
    }

    public String getFlOrderId() {
        return flOrderId;
    }

    public void setFlOrderId(String flOrderId) {
        this.flOrderId = flOrderId;
    }

    public String getFlOrderNo() {
        return flOrderNo;
    }

    public void setFlOrderNo(String flOrderNo) {
        this.flOrderNo = flOrderNo;
    }
    public String getFlOrderReceiveId() {
        return flOrderReceiveId;
    }

    public void setFlOrderReceiveId(String flOrderReceiveId) {
        this.flOrderReceiveId = flOrderReceiveId;
    }

    /**
     * Despite the is-prefix this returns the raw string, the same value as getFlIsBroMessage. The
     * view holder compares it with "1".
     */
    public String isFlIsBroMessage() {
        return flIsBroMessage;
    }

    public void setFlIsBroMessage(String flIsBroMessage) {
        this.flIsBroMessage = flIsBroMessage;
    }

    public String getFlBuyAmount() {
        return flBuyAmount;
    }

    public void setFlBuyAmount(String flBuyAmount) {
        this.flBuyAmount = flBuyAmount;
    }

    public String getFlBuyUnit() {
        return flBuyUnit;
    }

    public void setFlBuyUnit(String flBuyUnit) {
        this.flBuyUnit = flBuyUnit;
    }

    public String getFlIsBroMessage() {
        return flIsBroMessage;
    }

    public String getFlOrderType() {
        return flOrderType;
    }

    public void setFlOrderType(String flOrderType) {
        this.flOrderType = flOrderType;
    }

    /**
     * The match is exact and case-sensitive. "purchase" gives true, while "Purchase", "find" and
     * null all give false.
     */
    public boolean isFlOrderTypePurchase(){
        if (this.flOrderType == null ){
            return false;
        }
        if ("purchase".equals(this.flOrderType)){
            return true;
        }
        return false;
    }
}
