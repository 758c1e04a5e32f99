package com.midarel.lib.net.http.upload.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A picture for a search by picture: the local file (uri) or, once known, its url on the
 * server (picUrl), plus the search parameters.
 */
public class UploadDraroLioPic extends UploadFile {

    private String picUrl;
    private String uid;
    private String deviceId;
    private String isProductsId;
    private String indexType;

    public UploadDraroLioPic(String uri) {
        this.uri = uri;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsProductsId(String isProductsId) {
        this.isProductsId = isProductsId;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    /**
     * The parameters that are set; picurl is sent instead of a file when the picture is online.
     */
    @Override
    public Map<String, String> getUploadParamMap() {
        Map<String, String> paramMap = new HashMap<String, String>();
        put(paramMap, "uid", uid);
        put(paramMap, "deviceId", deviceId);
        put(paramMap, "isProductsId", isProductsId);
        put(paramMap, "indexType", indexType);
        put(paramMap, "picurl", picUrl);
        return paramMap;
    }

    private static void put(Map<String, String> map, String key, String value) {
        if (value != null && value.length() > 0) {
            map.put(key, value);
        }
    }
}
