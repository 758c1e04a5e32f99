package com.midarel.model.adv;

import com.midarel.lib.ui.base.webview.share.ShareInfo;

/**
 * What an ad exposes to the screens that show it, count its clicks and open its target.
 */
public interface AdvertiseBaseInterface {

    String getAdvertiseId();

    String getAdvertiseDisplayImage();

    String getAdvertiseRefType();

    String getAdvertiseRefId();

    String getAdvertiseUrl();

    String getAdvertiseTitle();

    /**
     * Whether a click on the ad is counted.
     */
    boolean isNeedAdvCount();

    ShareInfo getAdvertiseShareInfo();

    void setAdvertiseShareInfo(ShareInfo advertiseShareInfo);
}
