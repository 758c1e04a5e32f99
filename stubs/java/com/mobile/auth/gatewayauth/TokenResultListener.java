// Stand-in for the Aliyun number-auth SDK's TokenResultListener (JSON strings, see TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
