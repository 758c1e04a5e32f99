/*
 * Builds a privacy settings screen whose setup all happens in initUI: four rows open a
 * SimpleWebView with a title and URL, one row opens AdSetActivity, one row withdraws privacy
 * consent after a confirm dialog, and a switch saves the "privacy_rec" preference. Withdrawal
 * resets the agreement, logs out on the server, then logs out of IM, clears "temporaryAgree" and
 * ends the process.
 */
package com.midarel.tnc.ui.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.SimpleWebView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.yft.databinding.ActivityPrivacySetBinding;

public class PrivacySetActivity extends SimpleTitleViewBindingActivity<ActivityPrivacySetBinding> {


    @Override
    public void initTitle() {
        // Only the title bar style is set here; the screen adds no title text of its own in this
        // method.
        changeTopStyleGery();
    }

    @Override
    public void initUI() {
        //隐私政策授权撤回
        binding.rlPrivacyBack.setOnClickListener(view -> {
            // Withdrawing consent needs an explicit confirm. "暂不撤回" just closes the dialog.
            AlertDialog alertDialog2 = new AlertDialog(context, 2).builder().setTitle("撤回隐私政策的授权").setMsgLeft("撤回同意隐私政策后，将无法体验布艺集市的全部功能，并需要重启APP，请谨慎考虑。").setPositiveButton("确认撤回", view12 -> {
                // The privacy agreement is reset before the logout request, so it stays reset even
                // if logout fails. On error or failure the app keeps running.
                RegisterManager.getInstance().resetPrivacyProtocol();
                // The Boolean passed to onSuccess is never checked, so any success callback leads
                // to process exit.
                LoginManager.getInstance().goLogoutV2(context, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean s) {
                        // IM logout and clearing "temporaryAgree" must come before System.exit,
                        // which ends the process immediately.
                        NimIMChatUtil.nimLogout();
                        SharedPrefsUtil.putValue(context, "temporaryAgree", false);
                        // The user must relaunch the app, as the dialog warns.
                        System.exit(0);
                    }

                    // Because the agreement was already reset before this request, an error leaves
                    // the user on this screen with consent withdrawn but still logged in.
                    @Override
                    public void onError() {

                    }

                    @Override
                    public void onFailed(String code, String msg) {

                    }
                });
            }).setNegativeButton("暂不撤回", view1 -> {
            });
            // A fresh dialog is built and shown on every tap of the row.
            alertDialog2.show();
        });
        //隐私政策
        binding.rlYs.setOnClickListener(view -> {
            // Each web row passes the same two keys, "title" and "url", to SimpleWebView through
            // CommonUtils.jumpTo, so a new row only needs another Bundle of this shape.
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            // This URL comes from RegisterManager, while the three entries below use fixed page
            // addresses.
            bundle.putString("url", RegisterManager.getInstance().getPrivacyProtocolUrl());
            // jumpTo receives the Bundle here, while the ad row below calls the overload without
            // extras.
            CommonUtils.jumpTo(context, SimpleWebView.class, bundle);
        });
        //应用权限说明
        binding.rlPermiss.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "应用权限说明");
            bundle.putString("url", "https://img.fabric-market.example//static/html_m/tnc_front/service/app/privacy-app-2.html");
            CommonUtils.jumpTo(context, SimpleWebView.class, bundle);
        });
        //个人信息收集与使用清单
        binding.rlCollect.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "个人信息收集与使用清单");
            bundle.putString("url", "https://img.fabric-market.example//static/html_m/tnc_front/service/app/privacy-app-1.html");
            CommonUtils.jumpTo(context, SimpleWebView.class, bundle);
        });
        //个人信息第三方共享清单页面
        binding.rlShare.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "个人信息第三方共享清单");
            bundle.putString("url", "https://img.fabric-market.example//static/html_m/tnc_front/service/app/privacy-app-3.html");
            CommonUtils.jumpTo(context, SimpleWebView.class, bundle);
        });
        //广告推广设置
        binding.rlAdSet.setOnClickListener(view -> {
            // No Bundle is passed, unlike the web rows above.
            CommonUtils.jumpTo(context, AdSetActivity.class);
        });
        //推荐内容开放
        boolean isOpenRec = SharedPrefsUtil.getValue(context, "privacy_rec", true);
        // The stored value is applied before the listener is attached, so this initial setChecked
        // does not write the preference back. If "privacy_rec" was never saved, the default of
        // true starts the switch on.
        binding.swRec.setChecked(isOpenRec);
        binding.swRec.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is saved at once under the same key that was read above, with no
                // confirmation step.
                SharedPrefsUtil.putValue(context, "privacy_rec", isChecked);
            }
        });
    }


    /**
     * Nothing is loaded here; the switch state is read in initUI instead.
     */
    @Override
    public void initData() {

    }
}
