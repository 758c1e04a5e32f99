/*
 * Parcelable bean for purchase data in IM, holding id, image, name, number and unit as strings.
 * writeToParcel writes the five strings in one fixed order, and the protected Parcel constructor
 * reads them in that same order; CREATOR rebuilds instances.
 */
package com.midarel.model.im;

import android.os.Parcel;
import android.os.Parcelable;

public class NimPurInfo implements Parcelable {
    private String purId;
    private String purImg;
    private String purName;
    private String purNum;
    private String purUnit;

    public NimPurInfo() {
    }

    public String getPurId() {
        return purId;
    }

    public void setPurId(String purId) {
        this.purId = purId;
    }

    public String getPurImg() {
        return purImg;
    }

    public void setPurImg(String purImg) {
        this.purImg = purImg;
    }

    public String getPurName() {
        return purName;
    }

    public void setPurName(String purName) {
        this.purName = purName;
    }

    public String getPurNum() {
        return purNum;
    }

    public void setPurNum(String purNum) {
        this.purNum = purNum;
    }

    public String getPurUnit() {
        return purUnit;
    }

    public void setPurUnit(String purUnit) {
        this.purUnit = purUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the constructor's read order; changing one without the other
        // shifts every later field.
        dest.writeString(this.purId);
        dest.writeString(this.purImg);
        dest.writeString(this.purName);
        dest.writeString(this.purNum);
        dest.writeString(this.purUnit);
    }

    /**
     * Reads the five strings in exactly the order writeToParcel wrote them; a null field comes
     * back as null.
     */
    protected NimPurInfo(Parcel in) {
        this.purId = in.readString();
        this.purImg = in.readString();
        this.purName = in.readString();
        this.purNum = in.readString();
        this.purUnit = in.readString();
    }

    /**
     * Required by the Parcelable contract; newArray returns an array of the given size with every
     * slot null.
     */
    public static final Creator<NimPurInfo> CREATOR = new Creator<NimPurInfo>() {
        @Override
        public NimPurInfo createFromParcel(Parcel source) {
            return new NimPurInfo(source);
        }

        @Override
        public NimPurInfo[] newArray(int size) {
            return new NimPurInfo[size];
        }
    };
}
