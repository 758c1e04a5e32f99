/*
 * Base type for upload descriptors: each subclass builds its form fields in getUploadParamMap and
 * may add the token from getUserAuth.
 */
package com.midarel.lib.net.http.upload.model;

import com.midarel.lib.data.CacheDataManager;
import com.midarel.lib.utils.APIDesUtils;

import java.util.Map;

/**
 * 文件上传的基类.
 */
public abstract class UploadFile {
    private String key;
    public String uri;
    public String desc = "暂无描述";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public abstract Map<String, String> getUploadParamMap();

    /**
     * Encrypts the string userId|null|app with modelCode as key; on any exception it prints the
     * trace and returns null instead of throwing.
     */
    protected String getUserAuth(String modelCode) {
        try {
            APIDesUtils des = new APIDesUtils();
            String rawStr = CacheDataManager.getInstance().getUserId() + "|" + "null|app";
            String userAuth = des.encrypt(rawStr, modelCode);
            return userAuth;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

}
