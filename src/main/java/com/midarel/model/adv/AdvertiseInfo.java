/*
 * Advertisement entry that adds its own fields on top of RecommendInfo and exposes them through
 * the AdvertiseBaseInterface and BaseBannerModule getters. Most interface getters return a plain
 * field: id, img, advertiseType, refId and title, and getImgUrl also returns img. getAdvertiseUrl
 * takes the first non-blank link in a fixed order, and isNeedAdvCount checks only the two link
 * fields. Subclasses in this package override getAdvertiseRefType to report their own advType
 * field instead of advertiseType.
 */
package com.midarel.model.adv;

import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.model.main.BaseBannerModule;
import com.midarel.model.product.RecommendInfo;
import com.midarel.util.common.StringUtil;

public class AdvertiseInfo extends RecommendInfo implements AdvertiseBaseInterface, BaseBannerModule {

    private String id;
    private String img;
    private String title;
    private String url;
    private String advertiseLinkAddress;//内页URL
    private String refId;
    private String advertiseType;
    private String advertiseAppLinkAddress;

    /**
     * Kept apart from advertiseType; this class never uses it in the interface getters.
     */
    private String advType;  //资讯 类型
    private ShareInfo advertiseShareInfo;//广告分享信息
    private String advertiseLinkPlay;//播放地址

    public java.lang.String getAdvertiseLinkPlay() {
        // Unlike the other getters, this one turns null into an empty string, so callers of this
        // class get no null here.
        return advertiseLinkPlay == null ? "" : advertiseLinkPlay;
    }

    public void setAdvertiseLinkPlay(java.lang.String advertiseLinkPlay) {
        this.advertiseLinkPlay = advertiseLinkPlay;
    }

    public String getAdvertiseType() {
        return advertiseType;
    }

    public String getAdvType() {
        return advType;
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public java.lang.String getId() {
        return id;
    }

    public void setId(java.lang.String id) {
        this.id = id;
    }

    public java.lang.String getImg() {
        return img;
    }

    public void setImg(java.lang.String img) {
        this.img = img;
    }

    public java.lang.String getTitle() {
        return title;
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
    }

    public void setAdvertiseType(String advertiseType) {
        this.advertiseType = advertiseType;
    }

    public java.lang.String getUrl() {
        return url;
    }

    public void setUrl(java.lang.String url) {
        this.url = url;
    }

    public String getAdvertiseLinkAddress() {
        return advertiseLinkAddress;
    }

    public void setAdvertiseLinkAddress(String advertiseLinkAddress) {
        this.advertiseLinkAddress = advertiseLinkAddress;
    }

    public String getAdvertiseAppLinkAddress() {
        return advertiseAppLinkAddress;
    }

    public void setAdvertiseAppLinkAddress(String advertiseAppLinkAddress) {
        this.advertiseAppLinkAddress = advertiseAppLinkAddress;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    @Override
    public String getAdvertiseId() {
        return id;
    }

    @Override
    public String getAdvertiseDisplayImage() {
        return img;
    }

    @Override
    public String getAdvertiseRefType() {
        return advertiseType;
    }

    @Override
    public String getAdvertiseRefId() {
        return refId;
    }

    @Override
    public String getAdvertiseUrl() {
        // Priority is app link, then inner-page link, then url: with an app link "a" and an inner
        // link "b" the result is "a"; with only "b" set it is "b".
        if (StringUtil.isNotBlank(advertiseAppLinkAddress)) {
            return advertiseAppLinkAddress;
        }
        if (StringUtil.isNotBlank(advertiseLinkAddress)) {
            return advertiseLinkAddress;
        }
        // Reached when both links are blank, and returns url as it is, even if null.
        return url;
    }

    @Override
    public String getAdvertiseTitle() {
        return title;
    }

    @Override
    public boolean isNeedAdvCount() {
        // True when the app link or the inner-page link is non-blank, so an entry with only url
        // set is not counted, although getAdvertiseUrl still returns that url.
        return StringUtil.isNotBlank(advertiseAppLinkAddress) || StringUtil.isNotBlank(advertiseLinkAddress);
    }

    @Override
    public ShareInfo getAdvertiseShareInfo() {
        return advertiseShareInfo;
    }

    @Override
    public void setAdvertiseShareInfo(ShareInfo advertiseShareInfo) {
        this.advertiseShareInfo = advertiseShareInfo;
    }

    @Override
    public String getImgUrl() {
        return img;
    }
}
