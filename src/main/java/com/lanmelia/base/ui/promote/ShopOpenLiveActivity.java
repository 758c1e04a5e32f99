/*
 * Introduces the shop live-streaming service and lets the user apply for it. A Glide-loaded image
 * fills the subsampling image view. The user's live status decides the flow: status "1" or "0"
 * turns the button into a shortcut to the live main route, and any other or missing status shows
 * the agreement checkbox and an apply button. A successful application stores the returned
 * settings on the logged-in user and moves to ShopOpenSucActivity. A failed one shows the server
 * message and hands it to ShopOpenFailedActivity. Both outcomes finish this page.
 */
package com.lanmelia.base.ui.promote;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.midarel.comp.databinding.CompActivityShopLiveOpenBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.live.LiveManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.live.LiveSettingInfo;
import com.midarel.route.arouter.ARouterHelper;

public class ShopOpenLiveActivity extends SimpleTitleViewBindingActivity<CompActivityShopLiveOpenBinding> {

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "商铺直播服务");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The bitmap is loaded first and then given to the subsampling view through ImageSource,
        // because that view takes an ImageSource rather than a Glide target.
        Glide.with(context).asBitmap().load("https://img.assets.example/static/prj/app/images/live/open-live-intro.jpg").into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                binding.imgBg.setImage(ImageSource.bitmap(bitmap));
            }
        });

        // Each getPersonalInfo() and getLiveInfoView() result is null-checked before getStatus()
        // is read. A null status matches neither "1" nor "0", so it falls into the apply branch.
        if (LoginManager.getInstance().getPersonalInfo() != null && LoginManager.getInstance().getPersonalInfo().getLiveInfoView() != null
                && ("1".equals(LoginManager.getInstance().getPersonalInfo().getLiveInfoView().getStatus()) || "0".equals(LoginManager.getInstance().getPersonalInfo().getLiveInfoView().getStatus()))) {
            binding.tvOk.setText("去直播");
            binding.tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouterHelper.build("/activity_live/live_main").navigation();
                }
            });
            // Users who have already opened the service need no agreement, so the protocol row is
            // hidden.
            binding.llProtocol.setVisibility(View.GONE);
        } else {
            binding.tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap is logged before the checkbox test, so it is counted even when the
                    // user has not ticked the agreement.
                    UMTracker.sendEvent(context, "live_open_apply");
                    // The tick image's selected state serves as the agreement checkbox. It starts
                    // unselected and is toggled by its own click listener below.
                    if (binding.imgTick.isSelected()) {
                        LiveManager.getInstance().applyLive(context, new ServerResponseListener<LiveSettingInfo>() {
                            @Override
                            public void onSuccess(LiveSettingInfo liveSettingInfo) {
                                // The returned settings are stored only while logged in, because
                                // getPersonalInfo() is dereferenced here.
                                if (LoginManager.getInstance().isLogin()) {
                                    LoginManager.getInstance().getPersonalInfo().setLiveInfoView(liveSettingInfo);
                                }
                                CommonUtils.jumpTo(context, ShopOpenSucActivity.class);
                                // Finishing after the jump keeps this page off the back stack, so
                                // returning does not show the apply button again.
                                finish();
                            }

                            @Override
                            public void onFailed(String code, String message) {
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                Bundle bundle = new Bundle();
                                // ShopOpenFailedActivity reads this "msg" key to fill its tip
                                // text.
                                bundle.putString("msg", message);
                                CommonUtils.jumpTo(context, ShopOpenFailedActivity.class, bundle);
                                finish();
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    } else {
                        Toast.makeText(context, "请先阅读并勾选《店铺直播协议》！", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            binding.llProtocol.setVisibility(View.VISIBLE);

            binding.imgTick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the selected state on each tap; that state is what the apply button
                    // checks.
                    view.setSelected(!view.isSelected());
                }
            });

            binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://m.portal.example/html/service/app/broadcast.html ");
                    bundle.putString("title", "店铺直播协议");
                    // Opens the agreement in the shared web view page, using the same "url" and
                    // "title" keys.
                    CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);
                }
            });
        }

    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "商铺直播服务介绍页";
    }
}
