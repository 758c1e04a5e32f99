/*
 * Carries one string flag, isDeleteApply, kept as text rather than a boolean and null until set.
 */
package com.midarel.model.login;

import java.io.Serializable;

public class IsUserDeleteApplyInfo implements Serializable {
    private String isDeleteApply;

    public String getIsDeleteApply() {
        return isDeleteApply;
    }

    public void setIsDeleteApply(String isDeleteApply) {
        this.isDeleteApply = isDeleteApply;
    }
}
