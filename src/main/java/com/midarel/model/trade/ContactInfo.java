/*
 * Observable, serializable delivery contact: address, province, city, county, delivery id, default
 * marker, mobile and real name. Only the address, mobile and realName getters are @Bindable, and
 * only their setters call notifyPropertyChanged with the generated BR ids. Views bound to those
 * three fields therefore refresh on change. The region parts, delivery id and default marker are
 * only stored.
 */
package com.midarel.model.trade;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.midarel.data_layer.BR;

import java.io.Serializable;

public class ContactInfo extends BaseObservable implements Serializable {
    private String address;
    private String city;
    private String county;
    private String deliveryId;
    private String isDefault;
    private String mobile;
    private String province;
    private String realName;

    public ContactInfo() {
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        // The notification follows the assignment, so a bound view reads the new address. Without
        // it, an edited address would not appear in an already bound layout.
        notifyPropertyChanged(BR.address);
    }

    public String getCity() {
        return city;
    }

    /**
     * City, county and province setters only store their values. A view showing them does not
     * refresh until it is bound again.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getIsDefault() {
        return isDefault;
    }

    /**
     * The default marker is kept as a string, so this class never interprets its values.
     */
    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        // This notifies views bound through BR.mobile after the new number is stored.
        notifyPropertyChanged(BR.mobile);
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        // This notifies views bound through BR.realName after the new name is stored.
        notifyPropertyChanged(BR.realName);
    }
}
