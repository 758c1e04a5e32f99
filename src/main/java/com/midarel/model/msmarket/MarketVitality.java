/*
 * Serializable holder for two lists of AdvertiseInfo. Both are stored and returned by reference
 * without copying, and either list is null until its setter runs.
 */
package com.midarel.model.msmarket;

import com.midarel.model.adv.AdvertiseInfo;

import java.io.Serializable;
import java.util.List;

public class MarketVitality implements Serializable {
    private List<AdvertiseInfo> twoAdLeft;
    private List<AdvertiseInfo> twoAdRight;

    public List<AdvertiseInfo> getTwoAdLeft() {
        return twoAdLeft;
    }

    public void setTwoAdLeft(List<AdvertiseInfo> twoAdLeft) {
        this.twoAdLeft = twoAdLeft;
    }

    public List<AdvertiseInfo> getTwoAdRight() {
        return twoAdRight;
    }

    public void setTwoAdRight(List<AdvertiseInfo> twoAdRight) {
        this.twoAdRight = twoAdRight;
    }
}
