/*
 * Serializable bundle of the four strings used to share something from the app: content, logo,
 * title and URL. Each is kept through a plain getter and setter, with no defaults.
 */
package com.midarel.model.share;

import java.io.Serializable;

public class AppShareInfo implements Serializable {
    private String shareContent;
    private String shareLogo;
    private String shareTitle;
    private String shareUrl;

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareLogo() {
        return shareLogo;
    }

    public void setShareLogo(String shareLogo) {
        this.shareLogo = shareLogo;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
