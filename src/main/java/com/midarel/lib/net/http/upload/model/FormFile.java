/*
 * Immutable description of one multipart file part: the file name to send, the local File, the
 * form field name and a content type, all fixed at construction.
 */
package com.midarel.lib.net.http.upload.model;

import java.io.File;

/**
 * One file part of a multipart upload.
 */
public class FormFile {

    private final String filname;
    private final File file;
    private final String parameterName;
    private final String contentType;

    /**
     * @param contentType null means application/octet-stream
     */
    public FormFile(String filname, File file, String parameterName, String contentType) {
        this.filname = filname;
        this.file = file;
        this.parameterName = parameterName;
        // A null type is replaced here, so getContentType never returns null.
        this.contentType = contentType == null ? "application/octet-stream" : contentType;
    }

    public String getFilname() {
        return filname;
    }

    public File getFile() {
        return file;
    }

    public String getParameterName() {
        return parameterName;
    }

    public String getContentType() {
        return contentType;
    }
}
