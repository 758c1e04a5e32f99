/*
 * Declares the share-type codes used in point-reward requests, and ScoreShareEvent, a plain data
 * holder for one share's rule, parameters and result.
 */
package com.midarel.lib.retrofit.interceptor;

import java.nio.charset.Charset;

/**
 * 统一积分增加的http请求
 *
 */
public class ScoreInterceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    // 分享的积分编码
    public static final String SHARE_TYPE_POSTER = "poster";
    public static final String SHARE_TYPE_WECHAT_MOMENTS = "moments";
    public static final String SHARE_TYPE_WECHAT = "wechat";
    public static final String SHARE_TYPE_QQ_ZONE = "zone";
    public static final String SHARE_TYPE_QQ = "qq";
    public static final String SHARE_TYPE_SINA = "weibo";
    public static final String SHARE_TYPE_SAVE_PIC = "savePic";
    public static final String SHARE_TYPE_SAVEPICV2 = "savePicV2";
    public static final String SHARE_TYPE_QRCODE = "qrcode";
    public static final String SHARE_TYPE_URL = "url";

    /**
     * Fields are public and mutable; each constructor fills the fields it does not take with empty
     * strings rather than null.
     */
    public static class ScoreShareEvent {
        /**
         * 积分分享规则
         */
        public String ruleCode;

        /**
         * 积分分享关联参数
         */
        public String param;
        /**
         * 接口返回回来的id，积分订单号
         */
        public String redId;
        /**
         * 和服务器api保持一致
         */
        public String code;
        public String shareType;
        /**
         * 分享的返回结果
         */
        public String json;

        /**
         * Used once an order id has been returned: code and redId are set and json is empty. The
         * argument order puts code before redId, the reverse of the field order.
         */
        public ScoreShareEvent(String ruleCode, String param, String code, String redId, String shareType) {
            this.ruleCode = ruleCode;
            this.param = param;
            this.redId = redId;
            this.code = code;
            this.shareType = shareType;
            json = "";
        }

        /**
         * Used for a raw share result: json carries it, and code and redId are empty.
         */
        public ScoreShareEvent(String ruleCode, String param, String shareType, String json) {
            this.ruleCode = ruleCode;
            this.param = param;
            this.shareType = shareType;
            this.json = json;
            code = "";
            redId = "";
        }

        /**
         * The code field is left out of this text.
         */
        @Override
        public String toString() {
            return "ScoreShareEvent{" +
                    "ruleCode='" + ruleCode + '\'' +
                    ", param='" + param + '\'' +
                    ", redId='" + redId + '\'' +
                    ", shareType='" + shareType + '\'' +
                    ", json='" + json + '\'' +
                    '}';
        }
    }
}
