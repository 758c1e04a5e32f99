/*
 * Parcelable bean carrying order data for IM: ids, number, name, image, price, type, buy amount
 * and unit, a bro-message string, a formBro boolean and a receive id. writeToParcel writes every
 * field in one fixed order, and the protected Parcel constructor reads them back in that same
 * order; CREATOR is how the Android framework rebuilds an instance or an array from a Parcel. The
 * only derived value is isFlOrderTypePurchase, which tests flOrderType against a literal.
 */
package com.midarel.model.im;

import android.os.Parcel;
import android.os.Parcelable;

public class NimFlOrderInfo implements Parcelable {
    private String flBuyAmount;
    private String flBuyUnit;
    private String flIsBroMessage;
    private String flOrderId;
    private String flOrderImg;
    private String flOrderName;
    private String flOrderNo;
    private String flOrderPrice;
    private String flOrderType;
    private boolean formBro;
    private String orderReceiveId;

    public NimFlOrderInfo() {
    }

    public String getFlBuyAmount() {
        return flBuyAmount;
    }

    public void setFlBuyAmount(String flBuyAmount) {
        this.flBuyAmount = flBuyAmount;
    }

    public String getFlBuyUnit() {
        return flBuyUnit;
    }

    public void setFlBuyUnit(String flBuyUnit) {
        this.flBuyUnit = flBuyUnit;
    }

    public String getFlIsBroMessage() {
        return flIsBroMessage;
    }

    public void setFlIsBroMessage(String flIsBroMessage) {
        this.flIsBroMessage = flIsBroMessage;
    }

    public String getFlOrderId() {
        return flOrderId;
    }

    public void setFlOrderId(String flOrderId) {
        this.flOrderId = flOrderId;
    }

    public String getFlOrderImg() {
        return flOrderImg;
    }

    public void setFlOrderImg(String flOrderImg) {
        this.flOrderImg = flOrderImg;
    }

    public String getFlOrderName() {
        return flOrderName;
    }

    public void setFlOrderName(String flOrderName) {
        this.flOrderName = flOrderName;
    }

    public String getFlOrderNo() {
        return flOrderNo;
    }

    public void setFlOrderNo(String flOrderNo) {
        this.flOrderNo = flOrderNo;
    }

    public String getFlOrderPrice() {
        return flOrderPrice;
    }

    public void setFlOrderPrice(String flOrderPrice) {
        this.flOrderPrice = flOrderPrice;
    }

    public String getFlOrderType() {
        return flOrderType;
    }

    public void setFlOrderType(String flOrderType) {
        this.flOrderType = flOrderType;
    }

    /**
     * A purchase order (flOrderType "purchase"), not a find order.
     */
    public boolean isFlOrderTypePurchase() {
        // Comparing on the literal is null-safe: a null flOrderType, or one cased differently such
        // as "Purchase", gives false.
        return "purchase".equals(flOrderType);
    }

    public boolean isFormBro() {
        return formBro;
    }

    public void setFormBro(boolean formBro) {
        this.formBro = formBro;
    }

    public String getOrderReceiveId() {
        return orderReceiveId;
    }

    public void setOrderReceiveId(String orderReceiveId) {
        this.orderReceiveId = orderReceiveId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly; adding,
        // removing or reordering a field here without the same change there shifts every later
        // value.
        dest.writeString(this.flBuyAmount);
        dest.writeString(this.flBuyUnit);
        dest.writeString(this.flIsBroMessage);
        dest.writeString(this.flOrderId);
        dest.writeString(this.flOrderImg);
        dest.writeString(this.flOrderName);
        dest.writeString(this.flOrderNo);
        dest.writeString(this.flOrderPrice);
        dest.writeString(this.flOrderType);
        // formBro is encoded as a single byte, 1 for true and 0 for false, and decoded by the
        // non-zero test in the constructor.
        dest.writeByte(this.formBro ? (byte) 1 : (byte) 0);
        dest.writeString(this.orderReceiveId);
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them; a string written as null comes
     * back as null.
     */
    protected NimFlOrderInfo(Parcel in) {
        this.flBuyAmount = in.readString();
        this.flBuyUnit = in.readString();
        this.flIsBroMessage = in.readString();
        this.flOrderId = in.readString();
        this.flOrderImg = in.readString();
        this.flOrderName = in.readString();
        this.flOrderNo = in.readString();
        this.flOrderPrice = in.readString();
        this.flOrderType = in.readString();
        // Any non-zero byte counts as true, so the 1 or 0 written by writeToParcel round-trips.
        this.formBro = in.readByte() != 0;
        this.orderReceiveId = in.readString();
    }

    /**
     * Required by the Parcelable contract; createFromParcel delegates to the protected
     * constructor, and newArray sizes typed arrays.
     */
    public static final Creator<NimFlOrderInfo> CREATOR = new Creator<NimFlOrderInfo>() {
        @Override
        public NimFlOrderInfo createFromParcel(Parcel source) {
            return new NimFlOrderInfo(source);
        }

        @Override
        public NimFlOrderInfo[] newArray(int size) {
            // Allocates a typed array of the given size with every slot null.
            return new NimFlOrderInfo[size];
        }
    };
}
