/*
 * Pairs one MyProDetailInfo with one VideoInfo so both travel together as a single result object.
 * Both fields start null and are set and read through plain accessors.
 */
package com.midarel.manager.http.service.model;

import com.midarel.model.live.VideoInfo;
import com.midarel.model.product.my.MyProDetailInfo;

public class MyProductDetailModel {
    private MyProDetailInfo product;

    private VideoInfo videoView;


    public VideoInfo getVideoView() {
        return videoView;
    }

    public void setVideoView(VideoInfo videoView) {
        this.videoView = videoView;
    }

    public MyProDetailInfo getProduct() {
        return product;
    }

    public void setProduct(MyProDetailInfo product) {
        this.product = product;
    }
}
