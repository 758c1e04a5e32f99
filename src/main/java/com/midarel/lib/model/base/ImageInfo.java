/*
 * Holds one image's code and its URLs at several sizes, kept in two parallel sets of fields:
 * long-name ones such as bigImgUrl and short-name ones such as big, middle, small and origin. The
 * JSON path runs through the JSONObject constructor into the parent class. initJackJson fills only
 * the long-name URLs and imageCode, while the short-name fields are set only by the two-argument
 * constructor or their setters. getImageUrl reads the short-name fields and picks a size from a
 * numeric type and, for type 1, the Wi-Fi state.
 */
package com.midarel.lib.model.base;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.midarel.lib.utils.CommonUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片地址管理
 */
public class ImageInfo extends JackJson implements Serializable {

    /**
     * 大图
     */
    public static final String BIG = "big";
    /**
     * 中图
     */
    public static final String MIDDLE = "middle";
    /**
     * 小图
     */
    public static final String SMALL = "small";
    /**
     * 原图
     */
    public static final String ORIGIN = "origin";

    /**
     * 图片code
     */
    public static final String IMAGE_CODE_NEW = "imageNum";

    /**
     * 大图
     */
    public static final String BIG_IMAGE_KEY = "bigImageUrl";
    /**
     * 中图
     */
    public static final String MIDDLE_IMAGE_KEY = "middleImageUrl";
    /**
     * 小图
     */
    public static final String SMALL_IMAGE_KEY = "smallImageUrl";
    /**
     * 原图
     */
    public static final String ORIGI_IMAGE_KEY = "originalImageUrl";
    /**
     * 图片code
     */
    public static final String IMAGE_CODE = "imageCode";

    /**
     * 图片号
     */
    private String imageNum;

    /**
     * 大图url
     */
    private String bigImgUrl;

    /**
     * 中图url
     */
    private String middleImgUrl;

    /**
     * 小图url
     */
    private String smallImgUrl;

    /**
     * 原图url
     */
    private String originalImgUrl;
    /**
     * 大图url
     */
    private String big;

    /**
     * 中图url
     */
    private String middle;

    /**
     * 小图url
     */
    private String small;

    /**
     * 原图url
     */
    private String origin;

    /**
     * 图片code
     */
    private String imageCode;

    /**
     * The no-argument form leaves every field null until setters run.
     */
    public ImageInfo() {

    }

    /**
     * Builds an entry that has a code but no image: both code fields get the code, the long-name
     * URLs become empty strings and the short-name fields stay null.
     */
    public ImageInfo(String code) {
        this.imageCode = code;
        this.imageNum = code;
        this.bigImgUrl = "";
        this.middleImgUrl = "";
        this.smallImgUrl = "";
        this.originalImgUrl = "";
    }

    /**
     * Points every size in both field sets at the same uriPath, so each URL getter returns it.
     */
    public ImageInfo(String uriPath, String code) {
        this.imageCode = code;
        this.imageNum = code;
        this.bigImgUrl = uriPath;
        this.middleImgUrl = uriPath;
        this.big = uriPath;
        this.middle = uriPath;
        this.smallImgUrl = uriPath;
        this.small = uriPath;
        this.originalImgUrl = uriPath;
        this.origin = uriPath;
    }

    public ImageInfo(JSONObject imageInfo) {
        super(imageInfo);
    }

    /**
     * Returns the inherited job field as it is, without rebuilding it from the current fields, so
     * later setter changes do not appear in it.
     */
    @Override
    public JSONObject toJsonObj() {
        return job;
    }

    @Override
    public void initJackJson(JSONObject job) throws JSONException {
        // Each URL prefers the long key and falls back to the short one, and optString yields an
        // empty string when neither exists. For example, {"origin":"a.jpg"} gives originalImgUrl
        // a.jpg and empty strings for the other three URLs.
        if (job.has(ORIGI_IMAGE_KEY)) {
            this.originalImgUrl = job.optString(ORIGI_IMAGE_KEY);
        } else {
            this.originalImgUrl = job.optString(ORIGIN);
        }
        if (job.has(SMALL_IMAGE_KEY)) {
            this.setSmallImgUrl(job.optString(SMALL_IMAGE_KEY));
        } else {
            this.setSmallImgUrl(job.optString(SMALL));
        }
        if (job.has(MIDDLE_IMAGE_KEY)) {
            this.setMiddleImgUrl(job.optString(MIDDLE_IMAGE_KEY));
        } else {
            this.setMiddleImgUrl(job.optString(MIDDLE));
        }
        if (job.has(BIG_IMAGE_KEY)) {
            this.setBigImgUrl(job.optString(BIG_IMAGE_KEY));
        } else {
            this.setBigImgUrl(job.optString(BIG));
        }
        // The code comes from the first key present among imageCode, tradeImageNum and imageNum,
        // or is empty if none is present. The imageNum field itself is left unchanged here.
        if (job.has(IMAGE_CODE)) {
            this.imageCode = job.getString(IMAGE_CODE);
        } else if (job.has("tradeImageNum")) {
            this.imageCode = job.getString("tradeImageNum");
        } else if (job.has(IMAGE_CODE_NEW)) {
            this.imageCode = job.getString(IMAGE_CODE_NEW);
        } else {
            this.imageCode = "";
        }

    }

    public String getImageNum() {
        return imageNum;
    }

    public void setImageNum(String imageNum) {
        this.imageNum = imageNum;
    }

    public String getBigImgUrl() {
        return bigImgUrl;
    }

    public void setBigImgUrl(String bigImgUrl) {
        this.bigImgUrl = bigImgUrl;
    }

    public String getMiddleImgUrl() {
        return middleImgUrl;
    }

    public void setMiddleImgUrl(String middleImgUrl) {
        this.middleImgUrl = middleImgUrl;
    }

    public String getSmallImgUrl() {
        return smallImgUrl;
    }

    public void setSmallImgUrl(String smallImgUrl) {
        this.smallImgUrl = smallImgUrl;
    }

    public String getOriginalImgUrl() {
        return originalImgUrl;
    }

    public void setOriginalImgUrl(String originalImgUrl) {
        this.originalImgUrl = originalImgUrl;
    }

    /**
     * Type 1 picks origin when getWifiState returns WifiManager.WIFI_STATE_ENABLED and middle
     * otherwise. Type 2 always picks origin, and type 3 always picks middle. Any other type returns
     * "". The short-key fields are read, so a result may be null.
     */
    public String getImageUrl(Context context, int type) {
        String imageUrl = "";
        switch (type) {
            case 1:
                // Only the exact enabled state counts, so the enabling, disabling, disabled and
                // unknown states all fall to the middle size.
                if (CommonUtils.getWifiState(context) == WifiManager.WIFI_STATE_ENABLED) {
                    imageUrl = this.origin;
                } else {
                    imageUrl = this.middle;
                }
                break;
            case 2:
                imageUrl = this.origin;
                break;
            case 3:
                imageUrl = this.middle;
                break;
        }
        return imageUrl;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public String getMiddle() {
        return middle;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getImageCode() {
        return imageCode;
    }

    public void setImageCode(String imageCode) {
        this.imageCode = imageCode;
    }
}
