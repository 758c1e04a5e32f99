package com.cn.elvilix.module.base.vp;

import com.midarel.model.live.VideoInfo;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;

/**
 * Ties a detail page's header pager to its full-screen viewer: tapping a page opens the viewer at
 * that page, closing it returns the header to the page last viewed.
 */
public class ImageAndVideoManager {
    private final SmallImageAndVideoVp smallVp;
    private final BigImageAndVideoVp bigVp;
    private final ArrayList<String> imgList;
    private final VideoInfo videoInfo;

    public ImageAndVideoManager(SmallImageAndVideoVp smallVp, BigImageAndVideoVp bigVp, ArrayList<String> imgList, VideoInfo videoInfo) {
        this.smallVp = smallVp;
        this.bigVp = bigVp;
        this.imgList = imgList;
        // a video without a play address is left out
        this.videoInfo = videoInfo != null && StringUtil.isNotBlank(videoInfo.getPlayUrl()) ? videoInfo : null;
    }

    public void initViewData() {
        smallVp.setData(imgList, videoInfo);
        bigVp.setData(imgList, videoInfo);
        smallVp.setOnPageClickListener(position -> {
            smallVp.onPause();
            bigVp.show(position);
        });
        bigVp.setOnPageClickListener(position -> {
            bigVp.hide();
            smallVp.setCurrentItem(position);
        });
    }

    public void onPause() {
        smallVp.onPause();
        bigVp.onPause();
    }
}
