package com.midarel.model.product.add;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable, cloneable description choice holding a type, a value and a select flag.
 * writeToParcel and the Parcel constructor must keep the same field order, and clone gives a
 * separate object whose select can change without touching the original.
 */
public class ProDescInfo implements Parcelable, Cloneable {
    private boolean select;
    private String type;
    private String value;

    public ProDescInfo() {
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // select is stored as byte 1 or 0, and the reader turns any nonzero byte back into true.
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
        dest.writeString(this.value);
    }

    protected ProDescInfo(Parcel in) {
        this.select = in.readByte() != 0;
        this.type = in.readString();
        this.value = in.readString();
    }

    public static final Creator<ProDescInfo> CREATOR = new Creator<ProDescInfo>() {
        @Override
        public ProDescInfo createFromParcel(Parcel source) {
            return new ProDescInfo(source);
        }

        @Override
        public ProDescInfo[] newArray(int size) {
            return new ProDescInfo[size];
        }
    };

    /**
     * Shallow copy (all fields are simple values).
     */
    @Override
    public ProDescInfo clone() {
        try {
            return (ProDescInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable while the class implements Cloneable. Wrapping it in AssertionError
            // keeps clone free of a checked exception.
            throw new AssertionError(e);
        }
    }
}
