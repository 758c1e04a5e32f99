// Stand-in for the Douyin open SDK's Authorization model.
package com.bytedance.sdk.open.aweme.authorize.model;

public class Authorization {
    public static class Request {
        public String scope;
        public String state;
        public String callerLocalEntry;
    }
}
