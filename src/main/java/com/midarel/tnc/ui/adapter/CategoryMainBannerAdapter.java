/*
 * Banner adapter for a category page's small carousel; on a tap it attaches share info titled with
 * the ad's own title and opens the ad's link.
 */
package com.midarel.tnc.ui.adapter;

import android.content.Context;

import com.cn.elvilix.module.base.adapter.BaseBannerAdapter;
import com.cn.elvilix.module.base.adv.AdvertiseUtil;
import com.midarel.lib.ui.base.webview.share.ShareInfo;
import com.midarel.model.adv.AdvertiseInfo;

import java.util.List;

/**
 * 一级商品类目小区域轮播图
 */
public class CategoryMainBannerAdapter extends BaseBannerAdapter<AdvertiseInfo> {
    public CategoryMainBannerAdapter(Context context, List<AdvertiseInfo> list) {
        super(context, list);
    }

    public CategoryMainBannerAdapter(Context context, List<AdvertiseInfo> list, boolean shouldLoop) {
        super(context, list, shouldLoop);
    }

    @Override
    protected void onImgClick(AdvertiseInfo item, int pos) {
        // Runs on every tap, so the share info is rebuilt from the item's current title before
        // jumpToAdvertiseLink receives the item.
        item.setAdvertiseShareInfo(new ShareInfo(item.getAdvertiseTitle(), "分享一个活动给您"));//广告的标题设置为分享的标题
        AdvertiseUtil.jumpToAdvertiseLink(context, item);
    }

}
