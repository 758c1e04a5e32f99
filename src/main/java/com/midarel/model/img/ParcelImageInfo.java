/*
 * Carries an image's big url and its code as an Android Parcelable: writeToParcel flattens both
 * strings, and the CREATOR rebuilds the object through the Parcel constructor.
 */
package com.midarel.model.img;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImageInfo implements Parcelable {
    private String big;
    private String imageCode;

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // big is written first, then imageCode; the Parcel constructor reads them back in the same
        // order, and changing the order on only one side would swap the two values.
        dest.writeString(this.big);
        dest.writeString(this.imageCode);
    }

    public ParcelImageInfo() {
    }

    protected ParcelImageInfo(Parcel in) {
        this.big = in.readString();
        this.imageCode = in.readString();
    }

    /**
     * Android reads this static field to rebuild instances, and newArray sizes arrays of them.
     */
    public static final Creator<ParcelImageInfo> CREATOR = new Creator<ParcelImageInfo>() {
        @Override
        public ParcelImageInfo createFromParcel(Parcel source) {
            return new ParcelImageInfo(source);
        }

        @Override
        public ParcelImageInfo[] newArray(int size) {
            return new ParcelImageInfo[size];
        }
    };
}
