/*
 * Plain holder for one batch's id, name, owning activity id and start and end date strings, made
 * Parcelable so HallInfo can write and rebuild its batch list through BatchListInfo.CREATOR. Dates
 * stay as text here; HallInfo.isPaiStart parses the first batch's start date with the pattern
 * yyyy-MM-dd HH:mm:ss.
 */
package com.midarel.service.pai.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BatchListInfo implements Parcelable {
    private String batchId;
    private String batchName;
    private String activityId;
    private String batchStartDate;
    private String batchEndDate;

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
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

    public BatchListInfo() {

    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them; adding or reordering
     * a field means changing both, or values land in the wrong fields.
     */
    protected BatchListInfo(Parcel in) {
        batchId = in.readString();
        batchName = in.readString();
        activityId = in.readString();
        batchStartDate = in.readString();
        batchEndDate = in.readString();
    }

    public static final Creator<BatchListInfo> CREATOR = new Creator<BatchListInfo>() {
        @Override
        public BatchListInfo createFromParcel(Parcel in) {
            return new BatchListInfo(in);
        }

        @Override
        public BatchListInfo[] newArray(int size) {
            return new BatchListInfo[size];
        }
    };

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(batchId);
        dest.writeString(batchName);
        dest.writeString(activityId);
        dest.writeString(batchStartDate);
        dest.writeString(batchEndDate);
    }
}
