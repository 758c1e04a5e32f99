/*
 * Models one index screen's data as five lists: two of ad entries, one of live entries, one of
 * recommended courses and one of video groups, each exposed through a getter and setter that hand
 * over the list object itself. The nested types describe the list elements, and the video group
 * nests one level further, a coded, named group holding its own list of video entries. The outer
 * type and its lists move by Java serialization, while the ad entry can also go through an Android
 * Parcel.
 */
package com.midarel.model.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.midarel.lib.model.base.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexBean implements Serializable {
    /**
     * No list is initialised here, so each one stays null until its setter is called.
     */
    private ArrayList<LiveAdBean> cloudPublishAdvList;
    private ArrayList<LiveAdBean> marketExplorerAdvList;
    /**
     * Elements are LiveBean, declared in its own file in this package.
     */
    private ArrayList<LiveBean> onLineLiveList;
    private ArrayList<EduBean> recommendCourseInfoList;
    private ArrayList<VideoBean> videoList;

    public ArrayList<LiveAdBean> getCloudPublishAdvList() {
        return cloudPublishAdvList;
    }

    public void setCloudPublishAdvList(ArrayList<LiveAdBean> cloudPublishAdvList) {
        this.cloudPublishAdvList = cloudPublishAdvList;
    }

    public ArrayList<LiveAdBean> getMarketExplorerAdvList() {
        return marketExplorerAdvList;
    }

    public void setMarketExplorerAdvList(ArrayList<LiveAdBean> marketExplorerAdvList) {
        this.marketExplorerAdvList = marketExplorerAdvList;
    }

    public ArrayList<LiveBean> getOnLineLiveList() {
        return onLineLiveList;
    }

    public void setOnLineLiveList(ArrayList<LiveBean> onLineLiveList) {
        this.onLineLiveList = onLineLiveList;
    }

    public ArrayList<EduBean> getRecommendCourseInfoList() {
        return recommendCourseInfoList;
    }

    public void setRecommendCourseInfoList(ArrayList<EduBean> recommendCourseInfoList) {
        this.recommendCourseInfoList = recommendCourseInfoList;
    }

    public ArrayList<VideoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList<VideoBean> videoList) {
        this.videoList = videoList;
    }

    /**
     * A recommended course: a cover image of the library ImageInfo type, a title and a video url,
     * serialized along with the outer object.
     */
    public static class EduBean implements Serializable {
        private ImageInfo courseCoverImageView;
        private String recTitle;
        private String videoUrl;

        public ImageInfo getCourseCoverImageView() {
            return courseCoverImageView;
        }

        public void setCourseCoverImageView(ImageInfo courseCoverImageView) {
            this.courseCoverImageView = courseCoverImageView;
        }

        public String getRecTitle() {
            return recTitle;
        }

        public void setRecTitle(String recTitle) {
            this.recTitle = recTitle;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * An ad entry that implements both Parcelable and Serializable, so it can be handed on by
     * either route; the parcel route covers all three strings.
     */
    public static class LiveAdBean implements Parcelable, Serializable {
        private String img;
        private String title;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is img, title, url, and the Parcel constructor below must read in
            // that same order or the values land in the wrong fields.
            dest.writeString(this.img);
            dest.writeString(this.title);
            dest.writeString(this.url);
        }

        public LiveAdBean() {
        }

        /**
         * Called by the CREATOR when Android rebuilds an entry from a parcel.
         */
        protected LiveAdBean(Parcel in) {
            this.img = in.readString();
            this.title = in.readString();
            this.url = in.readString();
        }

        /**
         * Android reads this static field to rebuild entries and to size arrays of them.
         */
        public static final Creator<LiveAdBean> CREATOR = new Creator<LiveAdBean>() {
            @Override
            public LiveAdBean createFromParcel(Parcel source) {
                return new LiveAdBean(source);
            }

            @Override
            public LiveAdBean[] newArray(int size) {
                return new LiveAdBean[size];
            }
        };
    }

    /**
     * A group of videos: a code and a name for the group plus the list of its entries, typed as
     * List rather than the ArrayList used by the outer lists.
     */
    public static class VideoBean implements Serializable {
        private String code;
        private List<VideoMsgBean> list;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<VideoMsgBean> getList() {
            return list;
        }

        public void setList(List<VideoMsgBean> list) {
            this.list = list;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * One video within a group: its play url, display name and screenshot url, all kept as raw
         * strings.
         */
        public static class VideoMsgBean implements Serializable {
            private String playUrl;
            private String videoName;
            private String videoScreenshot;

            public String getPlayUrl() {
                return playUrl;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }

            public String getVideoName() {
                return videoName;
            }

            public void setVideoName(String videoName) {
                this.videoName = videoName;
            }

            public String getVideoScreenshot() {
                return videoScreenshot;
            }

            public void setVideoScreenshot(String videoScreenshot) {
                this.videoScreenshot = videoScreenshot;
            }
        }

    }
}
