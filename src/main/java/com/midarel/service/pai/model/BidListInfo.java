/*
 * Summary of one auction item with its status, popularity, batch name, batch dates and a win flag,
 * all kept as strings. It is Parcelable and is the base of BidDetailInfo and AlreadyPaiListInfo
 * and the element type of HallInfo's bid list, which HallInfo parcels through BidListInfo.CREATOR.
 * Subclasses inherit this parcel format, which covers only the eight fields declared here.
 */
package com.midarel.service.pai.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BidListInfo implements Parcelable {
    private String bidId;//标的id
    private String bidName;//标的名称
    private String bidStatus;//标的状态
    private String bidHot;//标的热度
    private String batchName;//所属批次名称
    private String batchStartDate;//所属批次开始时间
    private String batchEndDate;//所属批次结束时间
    private String winFlag;//中标标志

    /**
     * Subclasses may override this pair; BidDetailInfo does and keeps its own value, so
     * writeToParcel, which reads this class's field directly, does not see what that setter
     * stored.
     */
    public String getWinFlag() {
        return winFlag;
    }

    public void setWinFlag(String winFlag) {
        this.winFlag = winFlag;
    }

    public BidListInfo() {

    }

    /**
     * Reads eight strings in the same order writeToParcel writes them; both must change together.
     */
    protected BidListInfo(Parcel in) {
        bidId = in.readString();
        bidName = in.readString();
        bidStatus = in.readString();
        bidHot = in.readString();
        batchName = in.readString();
        batchStartDate = in.readString();
        batchEndDate = in.readString();
        winFlag = in.readString();
    }

    /**
     * Always builds a plain BidListInfo, even when the parceled object was a subclass, so
     * subclass-only fields do not survive the trip.
     */
    public static final Creator<BidListInfo> CREATOR = new Creator<BidListInfo>() {
        @Override
        public BidListInfo createFromParcel(Parcel in) {
            return new BidListInfo(in);
        }

        @Override
        public BidListInfo[] newArray(int size) {
            return new BidListInfo[size];
        }
    };

    public String getBidId() {
        return bidId;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }

    public String getBidName() {
        return bidName;
    }

    public void setBidName(String bidName) {
        this.bidName = bidName;
    }

    public String getBidStatus() {
        return bidStatus;
    }

    public void setBidStatus(String bidStatus) {
        this.bidStatus = bidStatus;
    }

    public String getBidHot() {
        return bidHot;
    }

    public void setBidHot(String bidHot) {
        this.bidHot = bidHot;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getBatchStartDate() {
        return batchStartDate;
    }

    public void setBatchStartDate(String batchStartDate) {
        this.batchStartDate = batchStartDate;
    }

    public String getBatchEndDate() {
        return batchEndDate;
    }

    public void setBatchEndDate(String batchEndDate) {
        this.batchEndDate = batchEndDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bidId);
        dest.writeString(bidName);
        dest.writeString(bidStatus);
        dest.writeString(bidHot);
        dest.writeString(batchName);
        dest.writeString(batchStartDate);
        dest.writeString(batchEndDate);
        dest.writeString(winFlag);
    }
}
