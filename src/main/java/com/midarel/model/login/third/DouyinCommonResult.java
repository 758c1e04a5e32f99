package com.midarel.model.login.third;

import java.io.Serializable;

/**
 * Envelope of a Douyin open-api answer: message ("success" when it worked) and data as JSON text.
 */
public class DouyinCommonResult implements Serializable {
    private String message;
    private String data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
