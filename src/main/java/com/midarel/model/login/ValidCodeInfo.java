/*
 * Holds one int, mobileValidCodeNum, which reads 0 until set because it is a primitive field.
 */
package com.midarel.model.login;

import java.io.Serializable;

public class ValidCodeInfo implements Serializable {
    private int mobileValidCodeNum;

    public int getMobileValidCodeNum() {
        return mobileValidCodeNum;
    }

    public void setMobileValidCodeNum(int mobileValidCodeNum) {
        this.mobileValidCodeNum = mobileValidCodeNum;
    }
}
