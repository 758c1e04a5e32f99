package com.midarel.model.msmarket;

import java.io.Serializable;

public class MarketVitality implements Serializable {
    private String twoAdLeft;
    private String twoAdRight;

    public String getTwoAdLeft() {
        return twoAdLeft;
    }

    public void setTwoAdLeft(String twoAdLeft) {
        this.twoAdLeft = twoAdLeft;
    }

    public String getTwoAdRight() {
        return twoAdRight;
    }

    public void setTwoAdRight(String twoAdRight) {
        this.twoAdRight = twoAdRight;
    }
}
