/*
 * Banner adapter for the home page that records an analytics click before attaching share info and
 * opening the ad link. The same class serves the rotating carousel and, after setTop, the fixed
 * ads; the only difference is which event parameter is reported.
 */
package com.midarel.tnc.ui.adapter;

import android.content.Context;

import com.cn.elvilix.module.base.adapter.BaseBannerAdapter;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.List;

/**
 * 轮播图adapter
 */
public class MainCarouselBannerAdapter extends BaseBannerAdapter<AdvertiseInfo> {
    /**
     * Defaults to carousel reporting; setTop switches it permanently, since nothing sets it back
     * to true.
     */
    private boolean isMiddle=true;
    public MainCarouselBannerAdapter(Context context, List<AdvertiseInfo> list) {
        super(context, list);
    }

    public MainCarouselBannerAdapter(Context context, List<AdvertiseInfo> list, boolean shouldLoop) {
        super(context, list, shouldLoop);

    }

    /**
     * 注意这里是首页的固定广告 不是轮播
     */
    public void setTop() {
        isMiddle=false;
    }

    @Override
    protected void onImgClick(AdvertiseInfo item, int pos) {
        //友盟统计
        if (isMiddle) {
            // Position is reported 1-based: a tap on pos 0 sends 轮播广告1, and pos 2 sends 轮播广告3.
            UMTracker.sendEvent(context, "hp_ads_click", "carousel_ads_position", "轮播广告" + (pos + 1));
        } else {
            UMTracker.sendEvent(context, "hp_ads_click", "fixed_ads_position", "固定广告" + (pos + 1));
        }
        item.setAdvertiseShareInfo(new ShareInfo(item.getAdvertiseTitle(), "分享一个活动给您"));//广告的标题设置为分享的标题
        AdvertiseUtil.jumpToAdvertiseLink(context, item);
    }

}
