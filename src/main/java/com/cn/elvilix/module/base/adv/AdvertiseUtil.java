package com.cn.elvilix.module.base.adv;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.cn.elvilix.module.base.util.TncUrlParseUtil;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.model.adv.AdvertiseBaseInterface;
import com.midarel.util.common.StringUtil;

/**
 * Shows an ad's image and opens its link.
 */
public class AdvertiseUtil {

    public static void displayAdvertise(AdvertiseBaseInterface advertise, ImageView imageView) {
        if (advertise == null || imageView == null) {
            return;
        }
        ImageLoaderHelper.displayImage(imageView.getContext(), advertise.getAdvertiseDisplayImage(), imageView);
    }

    /**
     * Counts the click when the ad asks for it, then opens the ad's link with its title and share
     * info. An ad without a link only counts.
     */
    public static void jumpToAdvertiseLink(Context context, AdvertiseBaseInterface advertise) {
        if (advertise == null) {
            return;
        }
        if (advertise.isNeedAdvCount()) {
            CountManager.getInstance().sendAdvCountEvent(context, advertise.getAdvertiseId());
        }
        String url = advertise.getAdvertiseUrl();
        if (StringUtil.isBlank(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", advertise.getAdvertiseTitle());
        if (advertise.getAdvertiseShareInfo() != null) {
            bundle.putParcelable("shareInfo", advertise.getAdvertiseShareInfo());
            bundle.putInt("shareType", 1);
        }
        TncUrlParseUtil.parseUrlAndJump(context, bundle);
    }
}
