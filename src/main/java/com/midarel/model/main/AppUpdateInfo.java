/*
 * Describes an available app package: its size, download URL, version and update notes as strings,
 * plus an int isForce flag. The size is text, so it needs parsing before any arithmetic.
 */
package com.midarel.model.main;

import java.io.Serializable;

public class AppUpdateInfo implements Serializable {
    private String appSize;
    private String appUrl;
    /**
     * An int rather than a boolean, so it reads 0 until set; this class gives no particular value
     * a meaning.
     */
    private int isForce;
    private String packageVersion;
    private String updateContent;

    public String getAppSize() {
        return appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public int getIsForce() {
        return isForce;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public String getPackageVersion() {
        return packageVersion;
    }

    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }
}
