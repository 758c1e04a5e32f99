/*
 * Shows an introduction page. The title and image URL come from intent extras, Glide loads the
 * image as a bitmap into a zoomable image view, and a button sends a tracking event and opens a
 * phone-call dialog. The title feeds the toolbar text, the tracker name and the click event.
 * initTitle shows the extra only if initData has run first.
 */
package com.lanmelia.base.ui.promote;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.midarel.comp.databinding.CompActivityShopPromoteBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.util.PhoneUtil;
import com.midarel.lib.util.tracker.UMTracker;

/**
 * 业务介绍页
 */
public class ShopPromoteActivity extends SimpleTitleViewBindingActivity<CompActivityShopPromoteBinding> {

    private String title = "";
    private String url = "";

    //对于顶部titile
    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, title);
    }

    @Override
    public void initData() {
        // getExtras() must not be null here; a missing key falls back to an empty string.
        title = getIntent().getExtras().getString("title", "");
        url = getIntent().getExtras().getString("url", "");
    }

    @Override
    public String getTrackerName() {
        // The title plus a fixed suffix, the same string the button's click event sends as
        // screen_name.
        return title + "介绍页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initUI() {

        // The image is loaded as a Bitmap and wrapped in ImageSource.bitmap, because the image
        // view takes an ImageSource rather than a Glide target.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        binding.imgBg.setImage(ImageSource.bitmap(resource));
                    }
                });


        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UMTracker.sendEvent(context, "customer_service_phone_click", "screen_name", title + "介绍页");
                PhoneUtil.showPhoneCallDialog(context, "4000000000");
            }
        });
    }


}
