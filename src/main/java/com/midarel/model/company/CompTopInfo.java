/*
 * Carries one serializable field, a background URL, through a plain getter and setter.
 */
package com.midarel.model.company;

import java.io.Serializable;

public class CompTopInfo implements Serializable {
    private String backgroundUrl;

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }
}
