package com.midarel.model.trade;

import java.io.Serializable;

/** The shipment of an order: the express company, the waybill number and when it was sent. */
public class LogisticInfo implements Serializable {
    private String shipCompName;
    private String shipNo;
    private String shipTime;

    public String getShipCompName() {
        return shipCompName;
    }

    public void setShipCompName(String shipCompName) {
        this.shipCompName = shipCompName;
    }

    public String getShipNo() {
        return shipNo;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }
}
