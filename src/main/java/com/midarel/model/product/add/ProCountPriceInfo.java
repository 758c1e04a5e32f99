package com.midarel.model.product.add;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable count/price pair. writeToParcel writes count then price, and the Parcel constructor
 * reads them in that same order; CREATOR uses that constructor to rebuild instances.
 */
public class ProCountPriceInfo implements Parcelable {
    private String count;
    private String price;

    public ProCountPriceInfo() {
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the reads in the Parcel constructor; swapping either side would
        // load price into count.
        dest.writeString(this.count);
        dest.writeString(this.price);
    }

    protected ProCountPriceInfo(Parcel in) {
        this.count = in.readString();
        this.price = in.readString();
    }

    public static final Creator<ProCountPriceInfo> CREATOR = new Creator<ProCountPriceInfo>() {
        @Override
        public ProCountPriceInfo createFromParcel(Parcel source) {
            return new ProCountPriceInfo(source);
        }

        @Override
        public ProCountPriceInfo[] newArray(int size) {
            return new ProCountPriceInfo[size];
        }
    };
}
