/*
 * One bid message in an auction chat room: bidder name, mobile, real name, account, price in yuan
 * as text, time, message type, bid dates and the next item's id. isMyMsg marks messages from the
 * signed-in user by comparing user names through LoginManager; BidOfferInfo overrides it to use a
 * server flag instead.
 */
package com.midarel.service.pai.model;

import com.midarel.manager.login.LoginManager;
import com.midarel.util.common.StringUtil;

public class ChatRoomBidMsgInfo {
    private String userName;
    private String userMobile;
    private String realName;
    private String biddingAccountNo;
    private String biddingPriceYuan;
    private String biddingTime;
    /**
     * Kept as plain text; nothing in this class interprets the type.
     */
    private String type;
    private String bidStartDate;
    private String bidEndDate;
    private String nextBidId;

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getBidEndDate() {
        return bidEndDate;
    }

    public void setBidEndDate(String bidEndDate) {
        this.bidEndDate = bidEndDate;
    }

    public String getBiddingAccountNo() {
        return biddingAccountNo;
    }

    public void setBiddingAccountNo(String biddingAccountNo) {
        this.biddingAccountNo = biddingAccountNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBiddingPriceYuan() {
        return biddingPriceYuan;
    }

    public void setBiddingPriceYuan(String biddingPriceYuan) {
        this.biddingPriceYuan = biddingPriceYuan;
    }

    public String getBiddingTime() {
        return biddingTime;
    }

    public void setBiddingTime(String biddingTime) {
        this.biddingTime = biddingTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBidStartDate() {
        return bidStartDate;
    }

    public void setBidStartDate(String bidStartDate) {
        this.bidStartDate = bidStartDate;
    }

    public String getNextBidId() {
        return nextBidId;
    }

    public void setNextBidId(String nextBidId) {
        this.nextBidId = nextBidId;
    }

    /**
     * Checks run in order: a blank userName, then a logged-out state, each return false before
     * getUser is called, so the user object is only read when logged in. The last test is an
     * exact, case-sensitive equals against the current user's name, so "ab" against "AB" gives
     * false.
     */
    public boolean isMyMsg() {
        if (StringUtil.isBlank(userName)) {
            return false;
        }
        if (!LoginManager.getInstance().isLogin()) {
            return false;
        }
        if (userName.equals(LoginManager.getInstance().getUser().getUserName())) {
            return true;
        }
        return false;
    }
}
