/*
 * Holds six strings describing one declaration entry and lets Android pass it between components
 * as a Parcelable. writeToParcel writes the fields in one fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.midarel.model.yft;

import android.os.Parcel;
import android.os.Parcelable;

public class ExportDecInfo implements Parcelable {
    private String buyerName;
    private String buyerRegion;
    private String creditAmount;
    private String declarationId;
    private String invoiceNo;
    /**
     * A string, not a boolean; this class gives its values no meaning and carries them through
     * parcelling unchanged.
     */
    private String isSelect;

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerRegion() {
        return buyerRegion;
    }

    public void setBuyerRegion(String buyerRegion) {
        this.buyerRegion = buyerRegion;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getDeclarationId() {
        return declarationId;
    }

    public void setDeclarationId(String declarationId) {
        this.declarationId = declarationId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor field for field; moving
        // or adding a line on only one side shifts every later value into the wrong field.
        dest.writeString(this.buyerName);
        dest.writeString(this.buyerRegion);
        dest.writeString(this.creditAmount);
        dest.writeString(this.declarationId);
        dest.writeString(this.invoiceNo);
        dest.writeString(this.isSelect);
    }

    /**
     * Leaves all fields null; writeString and readString carry null through, so an empty instance
     * round-trips as empty.
     */
    public ExportDecInfo() {
    }

    protected ExportDecInfo(Parcel in) {
        this.buyerName = in.readString();
        this.buyerRegion = in.readString();
        this.creditAmount = in.readString();
        this.declarationId = in.readString();
        this.invoiceNo = in.readString();
        this.isSelect = in.readString();
    }

    /**
     * The Parcel framework finds this public static field by its name CREATOR, so the name and
     * modifiers must stay as they are.
     */
    public static final Creator<ExportDecInfo> CREATOR = new Creator<ExportDecInfo>() {
        @Override
        public ExportDecInfo createFromParcel(Parcel source) {
            return new ExportDecInfo(source);
        }

        @Override
        public ExportDecInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ExportDecInfo[size];
        }
    };
}
