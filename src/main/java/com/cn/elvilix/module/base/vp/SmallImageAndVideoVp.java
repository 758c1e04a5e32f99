/*
 * Header pager with a video/image switch. The switch views are handed in by initTopView() and
 * refreshed by updateTop() on every page change, after setData(), and once at init. Until
 * initTopView() runs, updateTop() returns at once. The switch row shows only when there is both a
 * video and at least one image.
 */
package com.cn.elvilix.module.base.vp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.midarel.model.live.VideoInfo;

import java.util.List;

/**
 * Header pager of a detail page. When a video and images are both present, a "video | image"
 * switch (initTopView) shows where the pager is and jumps between the two.
 */
public class SmallImageAndVideoVp extends ImageAndVideoVp {
    private View llVideoImage;
    private View vDotVideo;
    private View vDotImage;
    private TextView tvVideo;
    private TextView tvImage;

    public SmallImageAndVideoVp(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateTop(position);
            }
        });
    }

    @Override
    protected ImageView.ScaleType imageScaleType() {
        return ImageView.ScaleType.CENTER_CROP;
    }

    public void initTopView(View llVideoImage, View llVideo, View llImage, View vDotVideo, View vDotImage, TextView tvVideo, TextView tvImage) {
        this.llVideoImage = llVideoImage;
        this.vDotVideo = vDotVideo;
        this.vDotImage = vDotImage;
        this.tvVideo = tvVideo;
        this.tvImage = tvImage;
        llVideo.setOnClickListener(v -> setCurrentItem(0));
        // The image tab jumps to the first image page, which is page 1 when a video holds page 0.
        llImage.setOnClickListener(v -> setCurrentItem(hasVideo() ? 1 : 0));
        updateTop(getCurrentItem());
    }

    @Override
    public void setData(List<String> imgList, VideoInfo video) {
        super.setData(imgList, video);
        // The switch is reset to page 0, matching the counter reset done by the base setData().
        updateTop(0);
    }

    private void updateTop(int position) {
        if (llVideoImage == null) {
            return;
        }
        llVideoImage.setVisibility(hasVideo() && !images.isEmpty() ? View.VISIBLE : View.GONE);
        // Without a video every page counts as an image, so the image dot and tab stay selected.
        boolean onVideo = hasVideo() && position == 0;
        vDotVideo.setVisibility(onVideo ? View.VISIBLE : View.INVISIBLE);
        vDotImage.setVisibility(onVideo ? View.INVISIBLE : View.VISIBLE);
        tvVideo.setSelected(onVideo);
        tvImage.setSelected(!onVideo);
    }
}
