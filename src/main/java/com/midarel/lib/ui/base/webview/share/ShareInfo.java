/*
 * Carries the content of one share between components as a Parcelable: a page's title,
 * description, link, image URL or drawable id, and a type string. The parcel constructor and
 * writeToParcel read and write the six fields in one fixed order, and CREATOR rebuilds instances
 * from a parcel.
 */
package com.midarel.lib.ui.base.webview.share;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a page shares: title, description, link, picture (url or drawable) and a type name for
 * the tracker.
 */
public class ShareInfo implements Parcelable {
    private String shareTitle;
    private String shareDesc;
    private String shareType;
    private String shareUrl;
    private String shareImgUrl;
    /**
     * Drawable resource id for the image; 0 when none was set.
     */
    private int shareImgSrc;

    public ShareInfo() {
    }

    /**
     * Leaves the type, the URL and both image fields unset.
     */
    public ShareInfo(String shareTitle, String shareDesc) {
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
    }

    /**
     * Reads in the exact order writeToParcel writes; adding or moving a field means changing both
     * methods together, or values shift into the wrong fields.
     */
    protected ShareInfo(Parcel in) {
        shareTitle = in.readString();
        shareDesc = in.readString();
        shareType = in.readString();
        shareUrl = in.readString();
        shareImgUrl = in.readString();
        shareImgSrc = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareTitle);
        dest.writeString(shareDesc);
        dest.writeString(shareType);
        dest.writeString(shareUrl);
        dest.writeString(shareImgUrl);
        dest.writeInt(shareImgSrc);
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Required by Parcelable; the framework uses it to rebuild a ShareInfo, or an array of them,
     * from a parcel.
     */
    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel in) {
            return new ShareInfo(in);
        }

        @Override
        public ShareInfo[] newArray(int size) {
            return new ShareInfo[size];
        }
    };

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public int getShareImgSrc() {
        return shareImgSrc;
    }

    public void setShareImgSrc(int shareImgSrc) {
        this.shareImgSrc = shareImgSrc;
    }
}
