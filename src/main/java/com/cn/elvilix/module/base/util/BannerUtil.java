package com.cn.elvilix.module.base.util;

import android.view.View;

import com.cn.elvilix.module.base.adapter.BaseBannerAdapter;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.lib.ui.widget.banner.BannerLayout;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.List;

/**
 * Fills a home-page ad slot: hidden when there is no ad, otherwise a banner that plays when it
 * holds more than one ad and opens the tapped ad's link.
 */
public class BannerUtil {

    /**
     * @param slot the slot code from AdvBannerType
     */
    public static void initCommonBanner(BannerLayout bannerLayout, List<AdvertiseInfo> list, int slot) {
        if (bannerLayout == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        bannerLayout.setVisibility(View.VISIBLE);
        bannerLayout.setAutoPlaying(list.size() > 1);
        bannerLayout.setAdapter(new BaseBannerAdapter<AdvertiseInfo>(bannerLayout.getContext(), list) {
            @Override
            protected void onImgClick(AdvertiseInfo item, int pos) {
                item.setAdvertiseShareInfo(new ShareInfo(item.getAdvertiseTitle(), "分享一个活动给您"));
                AdvertiseUtil.jumpToAdvertiseLink(context, item);
            }
        });
    }
}
