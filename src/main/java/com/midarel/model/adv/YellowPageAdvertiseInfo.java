/*
 * Advertisement whose own advType field, not the inherited advertiseType, is reported as the
 * advertise reference type.
 */
package com.midarel.model.adv;

public class YellowPageAdvertiseInfo extends AdvertiseInfo {

    private String advType;

    @Override
    public String getAdvType() {
        return advType;
    }

    @Override
    public void setAdvType(String advType) {
        this.advType = advType;
    }

    @Override
    public String getAdvertiseRefType() {
        return advType;
    }

}
