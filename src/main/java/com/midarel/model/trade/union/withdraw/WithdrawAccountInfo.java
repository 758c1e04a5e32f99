/*
 * Serializable holder of one string, tranNotifyMobile, stored and returned exactly as given, with
 * no checks and null allowed.
 */
package com.midarel.model.trade.union.withdraw;

import java.io.Serializable;

public class WithdrawAccountInfo implements Serializable {
    private String tranNotifyMobile;

    public String getTranNotifyMobile() {
        return tranNotifyMobile;
    }

    public void setTranNotifyMobile(String tranNotifyMobile) {
        this.tranNotifyMobile = tranNotifyMobile;
    }
}
