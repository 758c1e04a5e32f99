/*
 * Describes a voice upload, always flagged as an attachment, and compares instances by uri the
 * same way UploadPic does.
 */
package com.midarel.lib.net.http.upload.model;

import java.util.HashMap;
import java.util.Map;

public class UploadVoice extends UploadFile {
    /**
     * Static, so one title value is shared by every instance.
     */
    public static String title="";
    public String modelCode;


    public UploadVoice(String uri, String modelCode) {
        this.uri = uri;
        this.modelCode = modelCode;
    }

    /**
     * attachFlag is always true here, and no uid or albumId is sent.
     */
    @Override
    public Map<String, String> getUploadParamMap() {
        Map<String, String> map = new HashMap<>();
        map.put("attachFlag", "true");
        map.put("src", "app");
        map.put("modelCode", modelCode);
        String userAuth = getUserAuth(modelCode);
        map.put("userAuth", userAuth);
        return map;
    }

    @Override
    public int hashCode() {
        return uri == null ? super.hashCode() : uri.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (uri == null || !(o instanceof UploadVoice))
            return super.equals(o);
        return uri.equals(((UploadVoice) o).uri);
    }
}
