/*
 * One offer in a bid's offer list, reusing ChatRoomBidMsgInfo's bidder and price fields.
 */
package com.midarel.service.pai.model;

public class BidOfferInfo extends ChatRoomBidMsgInfo {
    private String offerId;
    private String ownFlag;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getOwnFlag() {
        return ownFlag;
    }

    public void setOwnFlag(String ownFlag) {
        this.ownFlag = ownFlag;
    }

    @Override
    public boolean isMyMsg(){
        if("1".equals(ownFlag)){
            return true;
        }
        return false;
    }
}
