/*
 * Describes one image upload and turns its settings into the form fields sent with it. Callers
 * fill the optional fields through setters before calling getUploadParamMap. Two instances with
 * the same uri are equal and hash alike, so hash-based collections hold them as one entry.
 */
package com.midarel.lib.net.http.upload.model;

import android.graphics.Bitmap;

import com.midarel.lib.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片上传.
 */
public class UploadPic extends UploadFile {
    private String modelCode;
    private String imgCode;
    private String uid;
    private Bitmap bitmap;
    private int albumId;
    private String attachFlag;
    private boolean isPrivate;

    /**
     * The bitmap-only form leaves uri and modelCode null, so equality falls back to identity and
     * modelCode is put into the map as null.
     */
    public UploadPic(Bitmap bitmap) {
        this.bitmap = bitmap;
        isPrivate = false;
    }

    public UploadPic(String uri, String modelCode) {
        this.uri = uri;
        this.modelCode = modelCode;
        isPrivate = false;
    }

    public UploadPic(String uri, String modelCode, String imgCode) {
        this.uri = uri;
        this.modelCode = modelCode;
        this.imgCode = imgCode;
        isPrivate = false;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public String getImgCode() {
        return imgCode;
    }

    public String getAttachFlag() {
        return attachFlag;
    }

    public void setAttachFlag(String attachFlag) {
        this.attachFlag = attachFlag;
    }

    public int getAlbumId() {
        return albumId;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    /**
     * Hashes by uri alone to agree with equals; without a uri the identity hash is used.
     */
    @Override
    public int hashCode() {
        if (uri == null)
            return super.hashCode();
        return uri.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (uri == null || !(o instanceof UploadPic))
            return super.equals(o);
        return uri.equals(((UploadPic) o).uri);
    }

    /**
     * uid is sent only when not blank and attachFlag only when non-null, while albumId is always
     * sent, as 0 if never set; storeCode is added only for private uploads.
     */
    @Override
    public Map<String, String> getUploadParamMap() {
        Map<String, String> paramMap = new HashMap<String, String>();
        if (CommonUtils.isNotBlank(uid)) {
            paramMap.put("uid", uid);
        }
        paramMap.put("albumId", albumId + "");
        paramMap.put("src", "app");
        paramMap.put("modelCode", modelCode);
        // The token is encrypted with the same modelCode sent above and is null if encryption
        // failed.
        String userAuth = getUserAuth(modelCode);
        paramMap.put("userAuth", userAuth);
        if (attachFlag != null) {
        paramMap.put("attachFlag", attachFlag);
        }
        if(isPrivate){
            paramMap.put("storeCode","110");
        }
        return paramMap;
    }





}
