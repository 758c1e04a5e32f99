/*
 * Carries the data for a main page: a banner ad list, keyword tiles, icon entries, two-slot and
 * three-slot ad lists, an information feed and hot keywords. The outer getters return each list as
 * set, so any of them may be null when the source left it out. The two nested types describe a
 * keyword tile and a feed item. Most of their String getters swap null for an empty string, and
 * the feed item also swaps a null image for a fresh ImageInfo.
 */
package com.midarel.model.main;

import com.midarel.model.adv.AdvertiseInfo;
import com.midarel.lib.model.base.ImageInfo;

import java.util.List;

public class MainFirstInfo {


    private List<AdvertiseInfo>				bannerAdv;
    private List<KeywordSelection>   keywordSelectionList;
    private List<KingKongInfo>       appIconViews;
    /**
     * The two-ad and three-ad layouts keep one separate list per slot position (left, right,
     * middle), so each slot is filled from its own list rather than from one list indexed by
     * position.
     */
    private List<AdvertiseInfo>				twoAdLeft;
    private List<AdvertiseInfo>				twoAdRight;
    private List<AdvertiseInfo>				threeAdLeft;
    private List<AdvertiseInfo>				threeAdMiddle;
    private List<AdvertiseInfo>				threeAdRight;
    private List<Information>				infoList;
    /**
     * These are plain strings, unlike keywordSelectionList, whose entries carry an image and
     * links.
     */
    private List<String> hotKeywords;

    public List<KeywordSelection> getKeywordSelectionList() {
        return keywordSelectionList;
    }

    public void setKeywordSelectionList(List<KeywordSelection> keywordSelectionList) {
        this.keywordSelectionList = keywordSelectionList;
    }

    public List<KingKongInfo> getAppIconViews() {
        return appIconViews;
    }

    public void setAppIconViews(List<KingKongInfo> appIconViews) {
        this.appIconViews = appIconViews;
    }

    public List<AdvertiseInfo> getBannerAdv() {
        return bannerAdv;
    }

    public void setBannerAdv(List<AdvertiseInfo> bannerAdv) {
        this.bannerAdv = bannerAdv;
    }

    public List<String> getHotKeywords() {
        return hotKeywords;
    }

    public void setHotKeywords(List<String> hotKeywords) {
        this.hotKeywords = hotKeywords;
    }

    public List<AdvertiseInfo> getTwoAdLeft() {
        return twoAdLeft;
    }

    public void setTwoAdLeft(List<AdvertiseInfo> twoAdLeft) {
        this.twoAdLeft = twoAdLeft;
    }

    public List<AdvertiseInfo> getTwoAdRight() {
        return twoAdRight;
    }

    public void setTwoAdRight(List<AdvertiseInfo> twoAdRight) {
        this.twoAdRight = twoAdRight;
    }

    public List<AdvertiseInfo> getThreeAdLeft() {
        return threeAdLeft;
    }

    public void setThreeAdLeft(List<AdvertiseInfo> threeAdLeft) {
        this.threeAdLeft = threeAdLeft;
    }

    public List<AdvertiseInfo> getThreeAdMiddle() {
        return threeAdMiddle;
    }

    public void setThreeAdMiddle(List<AdvertiseInfo> threeAdMiddle) {
        this.threeAdMiddle = threeAdMiddle;
    }

    public List<AdvertiseInfo> getThreeAdRight() {
        return threeAdRight;
    }

    public void setThreeAdRight(List<AdvertiseInfo> threeAdRight) {
        this.threeAdRight = threeAdRight;
    }

    public List<Information> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<Information> infoList) {
        this.infoList = infoList;
    }


    /**
     * One keyword tile with two links, an image and a title. The imgUrl, link and title getters
     * return an empty string when the field is null.
     */
    public static class KeywordSelection {
        private String h5Link;
        private String imgUrl;
        private String link;
        private String title;

        public String getH5Link() {
            // This getter has no null guard, unlike the other three in this class, so callers must
            // check the result themselves.
            return h5Link;
        }

        public void setH5Link(String h5Link) {
            this.h5Link = h5Link;
        }

        public String getImgUrl() {
            return imgUrl == null ? "" : imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getLink() {
            return link == null ? "" : link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One feed item. Counts appear twice in different forms: likeCount as an int and
     * recInfoLikeCount as text, and viewCount as an int and views as text. No code here keeps each
     * pair in step, so setting one leaves the other unchanged.
     */
    public static class Information {
        private String 			infoLikeStatus;
        private String				infoUrl;
        private int                 likeCount;
        /**
         * This is held as a long while recCreateTime is a String, and the shown code does no
         * conversion between the two.
         */
        private long				recAvailableTime;
        private String				recCreateTime;
        private int					recId;
        private ImageInfo			recImg;
        private String				recInfoKeyword;
        private String				recInfoLikeCount;
        private int					recInfoProductGuideFlag;
        private int					recRefInfoId;
        private String				recTitle;
        private int                 viewCount; //浏览次数
        private String				views;


        public String getInfoLikeStatus() {
            // The value is returned raw, so null is possible here, unlike with infoUrl,
            // recCreateTime and recTitle.
            return infoLikeStatus;
        }

        public void setInfoLikeStatus(String infoLikeStatus) {
            this.infoLikeStatus = infoLikeStatus;
        }

        public String getInfoUrl() {
            return infoUrl == null ? "" : infoUrl;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public long getRecAvailableTime() {
            return recAvailableTime;
        }

        public void setRecAvailableTime(long recAvailableTime) {
            this.recAvailableTime = recAvailableTime;
        }

        public String getRecCreateTime() {
            return recCreateTime == null ? "" : recCreateTime;
        }

        public void setRecCreateTime(String recCreateTime) {
            this.recCreateTime = recCreateTime;
        }

        public int getRecId() {
            return recId;
        }

        public void setRecId(int recId) {
            this.recId = recId;
        }

        public ImageInfo getRecImg() {
            // When no image was set, each call builds a new ImageInfo that is not stored. Changes
            // made to the returned object are therefore lost, and two calls give different
            // instances; an image that was set is returned as is.
            return recImg == null ? new ImageInfo() : recImg;
        }

        public void setRecImg(ImageInfo recImg) {
            this.recImg = recImg;
        }

        public String getRecInfoKeyword() {
            return recInfoKeyword;
        }

        public void setRecInfoKeyword(String recInfoKeyword) {
            this.recInfoKeyword = recInfoKeyword;
        }

        public String getRecInfoLikeCount() {
            return recInfoLikeCount;
        }

        public void setRecInfoLikeCount(String recInfoLikeCount) {
            this.recInfoLikeCount = recInfoLikeCount;
        }

        public int getRecInfoProductGuideFlag() {
            // This is an int flag with no range check, and the setter stores any value.
            return recInfoProductGuideFlag;
        }

        public void setRecInfoProductGuideFlag(int recInfoProductGuideFlag) {
            this.recInfoProductGuideFlag = recInfoProductGuideFlag;
        }

        public int getRecRefInfoId() {
            return recRefInfoId;
        }

        public void setRecRefInfoId(int recRefInfoId) {
            this.recRefInfoId = recRefInfoId;
        }

        public String getRecTitle() {
            // Null becomes an empty string, so a missing title renders blank instead of throwing.
            return recTitle == null ? "" : recTitle;
        }

        public void setRecTitle(String recTitle) {
            this.recTitle = recTitle;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public String getViews() {
            // This getter has no null guard; compare NewsInfo.getViews, which maps an empty value
            // to "0".
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }
    }
}
