/*
 * Describes an auction hall: its bid type, tenancy dates, owner, quotation limits, activity id,
 * name, status and dates, deposit in yuan, bid start, sign-up state and the bids and batches it
 * holds. It is Parcelable, nesting the bid and batch lists through the CREATORs of BidListInfo and
 * BatchListInfo. Two values are derived from the stored strings: isPaiStart decides from the first
 * batch's start time whether bidding has begun, and getTotalQuotationTime adds the free and member
 * quotation limits.
 */
package com.midarel.service.pai.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.midarel.util.common.StringUtil;

import java.text.SimpleDateFormat;
import java.util.List;

public class HallInfo implements Parcelable {
    private String bidType;
    private String tenancyStartDate;
    private String tenancyEndDate;
    private String owner;
    private String freeQuotationTime;
    private String limitQuotationTime;
    private String activityId;
    private String activityName;
    private String activityStatus;
    private String startDate;
    private String endDate;
    private String securityDepositYuan;//保证金
    private String bidStartDate;
    /**
     * Elements are parceled as BidListInfo, so subclass instances placed here come back as plain
     * BidListInfo with their subclass fields dropped.
     */
    private List<BidListInfo> bidList;
    /**
     * Order matters, because isPaiStart looks only at the element at index 0.
     */
    private List<BatchListInfo> batchList;
    private String viewFlag;
    private String signUpId;
    private String signUpStatus;

    public List<BatchListInfo> getBatchList() {
        return batchList;
    }

    public void setBatchList(List<BatchListInfo> batchList) {
        this.batchList = batchList;
    }

    public String getSecurityDepositYuan() {
        return securityDepositYuan;
    }

    public void setSecurityDepositYuan(String securityDepositYuan) {
        this.securityDepositYuan = securityDepositYuan;
    }

    public String getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(String signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getBidStartDate() {
        return bidStartDate;
    }

    public void setBidStartDate(String bidStartDate) {
        this.bidStartDate = bidStartDate;
    }

    public List<BidListInfo> getBidList() {
        return bidList;
    }

    public void setBidList(List<BidListInfo> bidList) {
        this.bidList = bidList;
    }

    public String getViewFlag() {
        return viewFlag;
    }

    public void setViewFlag(String viewFlag) {
        this.viewFlag = viewFlag;
    }

    public String getSignUpId() {
        return signUpId;
    }

    public void setSignUpId(String signUpId) {
        this.signUpId = signUpId;
    }


    public String getBidType() {
        return bidType;
    }

    public void setBidType(String bidType) {
        this.bidType = bidType;
    }

    public String getTenancyStartDate() {
        return tenancyStartDate;
    }

    public void setTenancyStartDate(String tenancyStartDate) {
        this.tenancyStartDate = tenancyStartDate;
    }

    public String getTenancyEndDate() {
        return tenancyEndDate;
    }

    public void setTenancyEndDate(String tenancyEndDate) {
        this.tenancyEndDate = tenancyEndDate;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getFreeQuotationTime() {
        return freeQuotationTime;
    }

    public void setFreeQuotationTime(String freeQuotationTime) {
        this.freeQuotationTime = freeQuotationTime;
    }

    public String getLimitQuotationTime() {
        return limitQuotationTime;
    }

    public void setLimitQuotationTime(String limitQuotationTime) {
        this.limitQuotationTime = limitQuotationTime;
    }

    public HallInfo() {

    }

    /**
     * Field order must mirror writeToParcel exactly, including the two lists between bidStartDate
     * and viewFlag; any mismatch shifts every later value.
     */
    protected HallInfo(Parcel in) {
        bidType = in.readString();
        tenancyStartDate = in.readString();
        tenancyEndDate = in.readString();
        owner = in.readString();
        freeQuotationTime = in.readString();
        limitQuotationTime = in.readString();
        activityId = in.readString();
        activityName = in.readString();
        activityStatus = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        securityDepositYuan = in.readString();
        bidStartDate = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list, so
        // readers must check for null.
        bidList = in.createTypedArrayList(BidListInfo.CREATOR);
        batchList = in.createTypedArrayList(BatchListInfo.CREATOR);
        viewFlag = in.readString();
        signUpId = in.readString();
        signUpStatus = in.readString();
    }

    public static final Creator<HallInfo> CREATOR = new Creator<HallInfo>() {
        @Override
        public HallInfo createFromParcel(Parcel in) {
            return new HallInfo(in);
        }

        @Override
        public HallInfo[] newArray(int size) {
            return new HallInfo[size];
        }
    };

    /**
     * Zero: no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bidType);
        dest.writeString(tenancyStartDate);
        dest.writeString(tenancyEndDate);
        dest.writeString(owner);
        dest.writeString(freeQuotationTime);
        dest.writeString(limitQuotationTime);
        dest.writeString(activityId);
        dest.writeString(activityName);
        dest.writeString(activityStatus);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(securityDepositYuan);
        dest.writeString(bidStartDate);
        dest.writeTypedList(bidList);
        dest.writeTypedList(batchList);
        dest.writeString(viewFlag);
        dest.writeString(signUpId);
        dest.writeString(signUpStatus);
    }

    //大厅是否开始竞拍
    public boolean isPaiStart() {
        // A null or empty batch list means no start time is known, so the hall counts as not
        // started.
        if (batchList != null && !batchList.isEmpty()) {
            BatchListInfo batchListInfo = batchList.get(0);
            // A blank start date is treated the same way, returning false without parsing.
            if (StringUtil.isBlank(batchListInfo.getBatchStartDate())) {
                return false;
            }
            // A new formatter is made on each call; it parses in the device's default time zone,
            // so the same text gives different instants on devices set to different zones.
            SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
             // DateFormat.parse may stop before the end of the text, so characters after the
             // seconds are ignored rather than rejected.
             long startTime=   simpleDateFormat.parse(batchListInfo.getBatchStartDate()).getTime();
             // Strictly earlier than now: a start one hour ago gives true, while one equal to the
             // current millisecond or in the future gives false.
             if(startTime<System.currentTimeMillis()){
                 return true;
             }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        }
        return false;
    }

    //自由报价和会员报价
    public int getTotalQuotationTime() {
        // Either limit being blank makes the total 0 rather than counting only the other one, so
        // free "3" with member blank gives 0.
        if (StringUtil.isBlank(freeQuotationTime)) {
            return 0;
        }
        if (StringUtil.isBlank(limitQuotationTime)) {
            return 0;
        }
        // Both strings must be whole numbers: "3" and "5" give 8, while "3.0" or " 3" throws
        // NumberFormatException to the caller. The sum is int arithmetic, so two values near
        // Integer.MAX_VALUE wrap to a negative.
        return Integer.parseInt(freeQuotationTime) + Integer.parseInt(limitQuotationTime);
    }

}
