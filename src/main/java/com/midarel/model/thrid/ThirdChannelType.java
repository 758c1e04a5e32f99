package com.midarel.model.thrid;

/**
 * Third-party login channels; the code is the "type" sent with a third-party login.
 */
public enum ThirdChannelType {
    wechat("wechat"),
    weibo("weibo");

    private final String code;

    ThirdChannelType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
