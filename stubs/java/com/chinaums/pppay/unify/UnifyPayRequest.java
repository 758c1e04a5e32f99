// Stand-in for the ChinaUMS unify-pay SDK's UnifyPayRequest.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
