/*
 * A serializable pair of file name and URL for one attachment, with plain accessors.
 */
package com.midarel.service.pai.model;

import java.io.Serializable;

public class AttachmentInfo implements Serializable {
    private String fileName;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
