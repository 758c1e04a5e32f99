// Stand-in for the Aliyun VOD upload SDK's UploadFileInfo: one queued file, its upload auth and
// address, and after success the URL the server stored it under.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    private final String filePath;
    private final VodInfo vodInfo;
    String uploadAuth;
    String uploadAddress;
    String url;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() { return filePath; }
    public VodInfo getVodInfo() { return vodInfo; }
    public String getUploadAuth() { return uploadAuth; }
    public String getUploadAddress() { return uploadAddress; }
    public String getUrl() { return url; }

    public void setUploadAuthAndAddress(String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }

    public void setUrl(String url) { this.url = url; }
}
