// Stand-in for the ChinaUMS unify-pay SDK's UnifyPayPlugin. Paying needs the payment app, which
// this environment does not have: a request is recorded and stays unpaid. Only a test may mark
// the last request paid, through its own call to setPaidForTest.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
    private static UnifyPayPlugin instance;
    private UnifyPayRequest lastRequest;
    private boolean paid;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        lastRequest = request;
        paid = false;
    }

    public UnifyPayRequest getLastRequest() { return lastRequest; }

    public boolean isPaid() { return paid; }

    public void setPaidForTest(boolean paid) { this.paid = paid; }
}
