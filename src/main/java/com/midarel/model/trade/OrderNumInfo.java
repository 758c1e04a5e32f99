/*
 * Holds the order counts awaiting payment, shipment and receipt as ints. An unset count reads as 0
 * rather than null, and the getters and setters only copy values.
 */
package com.midarel.model.trade;

public class OrderNumInfo {
	 private int waitForPayNum;//待付款
     private int waitForSendNum;//待发货
     private int waitForReceiveNum;//待收货

    public int getWaitForPayNum() {
        return waitForPayNum;
    }

    public void setWaitForPayNum(int waitForPayNum) {
        this.waitForPayNum = waitForPayNum;
    }

    public int getWaitForReceiveNum() {
        return waitForReceiveNum;
    }

    public void setWaitForReceiveNum(int waitForReceiveNum) {
        this.waitForReceiveNum = waitForReceiveNum;
    }

    public int getWaitForSendNum() {
        return waitForSendNum;
    }

    public void setWaitForSendNum(int waitForSendNum) {
        this.waitForSendNum = waitForSendNum;
    }
}
