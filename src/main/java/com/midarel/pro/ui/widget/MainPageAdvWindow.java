/*
 * Shows a full-screen advert popup whose image is loaded by Glide from a URL. The back key is
 * disabled, so the close button is the only dismissal the class itself wires up. Tapping the image
 * sends two tracking events and, if a link is present, opens the web view activity with that link
 * and title. Callers build the window, optionally set a dismiss listener and background, then call
 * showAtLocation.
 */
package com.midarel.pro.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.widget.window.SimplePopupWindow;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.pro.R;

/**
 * 首页广告弹框
 */
public class MainPageAdvWindow {

    private Context context;
    private SimplePopupWindow advWindow;

    public MainPageAdvWindow(Context ctx, final String id, final String title, String imageUrl, final String linkUrl) {
        this.context = ctx;
        // Full-screen in both directions, so the popup covers the whole window and the image sits
        // centred according to the layout.
        advWindow = new SimplePopupWindow(ctx, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, R.layout.pro_window_main_page_adv).builder();
        advWindow.setDisableBackKey();
        advWindow.setStatusBarCover();

        ImageView imgAdv = (ImageView) advWindow.findViewById(R.id.img_adv);
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.default_img);
        RequestOptions requestOptions1 = RequestOptions.bitmapTransform(new RoundedCorners(30))
                .placeholder(R.drawable.load_default_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Uses rounded corners of radius 30, a placeholder while loading, and caches both the
        // source and transformed images on disk.
        Glide.with(ctx).load(imageUrl).apply(requestOptions1).into(imgAdv);

        imgAdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context,"activities_ads_click");
                CountManager.getInstance().sendAdvCountEvent(context, id);

                // The tracking events fire on every tap, but navigation happens only when the link
                // is non-blank; an advert without a link just records the click.
                if(CommonUtils.isNotBlank(linkUrl)){
                    Bundle bundle = new Bundle();
                    bundle.putString("url", linkUrl);
                    bundle.putString("title", title);
                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                }
            }
        });

        advWindow.findViewById(R.id.img_adv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                advWindow.dismiss();
            }
        });
    }

    public void setOnDismissListener(final PopupWindow.OnDismissListener onDismissListener) {
        advWindow.setOnDismissListener(onDismissListener);
    }

    public void showAtLocation(View parent, int gravity) {
        // Casts the stored context to Activity, so the window must have been built with an
        // Activity context or this throws ClassCastException.
        KeyboardUtils.hideSoftInput((Activity) context);
        advWindow.showAtLocation(parent, gravity);
    }

    public void setBackground(Drawable drawable) {
        advWindow.setBackgroundDrawable(drawable);
    }
    
}
