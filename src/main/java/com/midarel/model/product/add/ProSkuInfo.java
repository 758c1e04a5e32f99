/*
 * Holds one product SKU: its id, price and stock as strings, a string of property ids, a readable
 * properties name, a name and a selection flag. Apart from getPropertiesName, which drops one
 * trailing separator, values are only stored and returned. The class is Parcelable, so an SKU,
 * including its selection state, can be passed between screens.
 */
package com.midarel.model.product.add;

import android.os.Parcel;
import android.os.Parcelable;

public class ProSkuInfo  implements Parcelable{

    /**
     * sku id
     */
    private String skuId;
    /**
     * 现价
     */
    private String skuPrice;

    /**
     * sku库存
     */
    private String skuStock;

    /**
     * sku的属性id列表
     */
    private String  propIdStr;

    /**
     * 属性名称，如中国:上海
     */
    private String propertiesName;

    private String skuName;

    /**
     * 当前是否选中
     */
    private boolean select ;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(String skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getSkuStock() {
        return skuStock;
    }

    public void setSkuStock(String skuStock) {
        this.skuStock = skuStock;
    }

    public String getPropIdStr() {
        return propIdStr;
    }

    public void setPropIdStr(String propIdStr) {
        this.propIdStr = propIdStr;
    }

    /**
     * Strips one trailing ";" for display, so "红色;XL;" becomes "红色;XL"; a string ending in ";;"
     * keeps one ";", and null is returned as null.
     */
    public String getPropertiesName() {
        if(propertiesName != null&&propertiesName.endsWith(";")){
            return propertiesName.substring(0,propertiesName.length()-1);
        }else {
            return propertiesName;
        }

    }

    public void setPropertiesName(String propertiesName) {
        this.propertiesName = propertiesName;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must mirror the Parcel constructor; select is written as one byte, 1 for
        // true, so the selection survives parceling.
        dest.writeString(this.skuId);
        dest.writeString(this.skuPrice);
        dest.writeString(this.skuStock);
        dest.writeString(this.propIdStr);
        dest.writeString(this.propertiesName);
        dest.writeString(this.skuName);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    public ProSkuInfo() {
    }

    /**
     * The arguments are name, property id string, then properties name; id, price and stock stay
     * null and select stays false until set.
     */
    public ProSkuInfo(String skuName,String propIdStr,String propertiesName) {

        this.skuName =skuName;
        this.propertiesName = propertiesName;
        this.propIdStr = propIdStr;
    }

    protected ProSkuInfo(Parcel in) {
        this.skuId = in.readString();
        this.skuPrice = in.readString();
        this.skuStock = in.readString();
        this.propIdStr = in.readString();
        this.propertiesName = in.readString();
        this.skuName = in.readString();
        // Any non-zero byte reads back as selected.
        this.select = in.readByte() != 0;
    }

    public static final Creator<ProSkuInfo> CREATOR = new Creator<ProSkuInfo>() {
        @Override
        public ProSkuInfo createFromParcel(Parcel source) {
            return new ProSkuInfo(source);
        }

        @Override
        public ProSkuInfo[] newArray(int size) {
            return new ProSkuInfo[size];
        }
    };
}
