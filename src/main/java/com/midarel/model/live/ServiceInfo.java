/*
 * Describes one customer service contact with a customer name, an imAccid value and a real name,
 * and implements Parcelable so the three strings can pass through an Android Parcel.
 */
package com.midarel.model.live;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceInfo implements Parcelable {
    private String customerName;
    private String imAccid;
    private String realName;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getImAccid() {
        return imAccid;
    }

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is customerName, imAccid, realName; the Parcel constructor must read in
        // exactly this order, and a new field has to be added at the same position on both sides.
        dest.writeString(this.customerName);
        dest.writeString(this.imAccid);
        dest.writeString(this.realName);
    }

    public ServiceInfo() {
    }

    protected ServiceInfo(Parcel in) {
        this.customerName = in.readString();
        this.imAccid = in.readString();
        this.realName = in.readString();
    }

    /**
     * Android reads this static field to rebuild contacts from a parcel and to make arrays of
     * them.
     */
    public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
        @Override
        public ServiceInfo createFromParcel(Parcel source) {
            return new ServiceInfo(source);
        }

        @Override
        public ServiceInfo[] newArray(int size) {
            return new ServiceInfo[size];
        }
    };
}
