/*
 * Runs the one-tap phone-number login screen: initData creates the PhoneNumberAuthHelper with
 * mTokenListener as its callback, and initBaseUI shows a blocking progress dialog, styles the
 * SDK's authorization page and requests a login token. The token result arrives in mTokenListener,
 * which either logs in through LoginManager or falls back to VerifyCodeLoginActivity. A custom
 * view injected into the page offers other-login, account and third-party sign-in buttons, most of
 * them gated on the privacy checkbox. The "temporaryAgree" preference carries the checkbox state
 * between this page and the verification-code page. EventBus login-end events and onDestroy detach
 * the listener, close the auth page and dismiss the dialog.
 */
package com.midarel.login.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.LoginActivityBindLoginOneClickBinding;
import com.midarel.login.third.ui.BindThirdAccountActivity;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginEndEvent;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.manager.thrid.WeChatManager;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.uilib.util.UIUtil;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.lib.ui.widget.AlertDialog;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 手机号登录
 */
public class OneClickLoginActivity extends BaseViewBindingActivity<LoginActivityBindLoginOneClickBinding> {

    /**
     * Helper obtained in initData against the application context, with mTokenListener receiving
     * its token results.
     */
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    /**
     * Blocking loading dialog shown from initBaseUI and dismissed when a token result or a
     * login-end event arrives.
     */
    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * Token taken from a successful TokenRet and passed straight to loginByMobileV2.
     */
    private String token;
    /**
     * Read from the "temporaryAgree" preference in configLoginTokenPort and used only as the
     * page's initial checkbox state; later checks query the helper's checkbox directly through the
     * isAgree() method.
     */
    private boolean isAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers only fire
        // while the activity is alive.
        EventBus.getDefault().register(this);
        // mTokenListener is a field initializer, so it is already non-null when this line runs.
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(MyApplication.app(), mTokenListener);
        mProgressDialogHandler = new ProgressDialogHandler(context);
    }

    @Override
    public void initBaseUI() {
        // Order matters here: the dialog is shown, then the page is configured, and only then is
        // the token requested; both fields used here are created in initData, which must run
        // first.
        mProgressDialogHandler.initProgressDialog();
        configLoginTokenPort();
        // Passes 3000 as the SDK's timeout; the result comes back asynchronously on mTokenListener
        // rather than as a return value.
        mAlicomAuthHelper.getLoginToken(MyApplication.app(), 3000);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 配置登录界面
     */
    private void configLoginTokenPort() {

        // Restores the checkbox choice saved when the user last left for the verification-code
        // page, so coming back keeps the box ticked.
        isAgree = SharedPrefsUtil.getValue(this, "temporaryAgree", false);

        //配置代码布局
        View view = LayoutInflater.from(MyApplication.app()).inflate(R.layout.login_item_wx_login, null);
        // Click handlers are wired on the inflated view before it is handed to the SDK, because
        // the CustomInterface registered below has an empty onClick.
        initOnClickUi(view);
        RelativeLayout.LayoutParams lpStatusBar = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The injected view is pushed below the SDK's own widgets by a top margin of the qb_px_320
        // dimension.
        lpStatusBar.setMargins(0, (int) getResources().getDimension(R.dimen.qb_px_320), 0, 0);
        view.setLayoutParams(lpStatusBar);

        // Both registration lists are cleared first so a repeat configuration replaces the custom
        // view instead of adding a second copy.
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        mAlicomAuthHelper.removeAuthRegisterViewConfig();
        mAlicomAuthHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                .setView(view)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                    }
                })
                .build());

        //配置授权页面参数
        int screenOrientation;
        // Only API 26 exactly gets SCREEN_ORIENTATION_BEHIND, which follows the activity
        // underneath; every other level asks for sensor portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        // Sizes and offsets use two conversions, CommonUtils.px2dip of a raw pixel dimension or
        // UIUtil.getDpSize of a resource id; title, switch-account text, slogan and back button
        // are emptied or hidden, leaving the injected view as the only alternative entry.
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //设置logo 距离顶部的距离
                .setLogoOffsetY(CommonUtils.px2dip(context, getResources().getDimension(R.dimen.qb_px_15)))
                //logo宽度
                .setLogoWidth((int) UIUtil.getDpSize(context, R.dimen.qb_px_74))
                //logo高度
                .setLogoHeight((int) UIUtil.getDpSize(context, R.dimen.qb_px_74))
                //logo 图片路径
                .setLogoImgPath("ic_login_qfc")
                /*
                隐私协议栏属性**************
                 */
                .setPrivacyOffsetY((int) UIUtil.getDpSize(context, R.dimen.qb_px_210))
                //协议文字字体大小
                .setPrivacyTextSizeDp(CommonUtils.px2dip(context, getResources().getDimension(R.dimen.qb_px_14)))
                //协议栏checkbox默认勾选状态
                .setPrivacyState(isAgree)
                .setAppPrivacyOne("《用户协议》", RegisterManager.getInstance().getUserProtocolUrl())
                .setAppPrivacyTwo("《隐私协议》", RegisterManager.getInstance().getPrivacyProtocolUrl())
                //协议颜色
                .setAppPrivacyColor(Color.GRAY, ContextCompat.getColor(context, R.color.theme_color_btn_text))
                /*
                顶部标题栏属性
                 */
                //状态栏颜色
                .setStatusBarColor(Color.WHITE)
                //导航背景颜色
                .setNavColor(Color.WHITE)
                //标题文字
                .setNavText("")
                //电话号码距离顶部的坐标
                .setNumFieldOffsetY((int) UIUtil.getDpSize(context, R.dimen.qb_px_130))
                //电话号码字体颜色
                .setNumberColor(Color.parseColor("#3D3D3D"))
                //电话号码字体大小
                .setNumberSize((int) UIUtil.getDpSize(context, R.dimen.qb_px_27))
                .setLogBtnOffsetY(CommonUtils.px2dip(context, getResources().getDimension(R.dimen.qb_px_268)))
                .setLogBtnHeight(CommonUtils.px2dip(context, getResources().getDimension(R.dimen.qb_px_40)))
                .setLogBtnMarginLeftAndRight(CommonUtils.px2dip(context, getResources().getDimension(R.dimen.qb_px_25)))
                //登录按钮背景样式
                .setLogBtnBackgroundDrawable(context.getResources().getDrawable(R.drawable.selector_btn_main_background, null))
                //登录按钮文字颜色
                .setLogBtnTextColor(UIUtil.getColor(context, R.color.selector_color_btn_main_text))
                //切换账号距离底部的距离
                .setSwitchOffsetY_B((int) UIUtil.getDpSize(context, R.dimen.qb_px_75))
                .setSwitchAccText("")
                .setSwitchAccTextColor(UIUtil.getColor(context, R.color.text_color_light_1))
                .setSwitchAccTextSizeDp((int) UIUtil.getDpSize(context, R.dimen.qb_px_14))
                //slogan字体颜色
                .setSloganTextColor(Color.parseColor("#a5a5a7"))
                .setSloganHidden(true)
                .setNavReturnHidden(true)//隐藏标题栏的返回按钮
                .setLightColor(true)
                //设置动画，跳转到授权页动画和授权页返回动画
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setCheckboxHidden(false)
                .setScreenOrientation(screenOrientation)//设置授权页的屏幕方向
                .create());
    }

    private void initOnClickUi(View view) {
        TextView textView = view.findViewById(R.id.tv_other_login);
        textView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Bundle bundle = new Bundle();
                // A ticked box is saved before leaving so configLoginTokenPort can restore it; an
                // unticked box leaves the stored value unchanged on this path.
                if (mAlicomAuthHelper.queryCheckBoxIsChecked()) {
                    SharedPrefsUtil.putValue(context, "temporaryAgree", true);
                }
                // Only this path passes isShowBack; gotoVerifyLogin opens the same page with an
                // empty bundle.
                bundle.putBoolean("isShowBack", true);
                CommonUtils.jumpTo(context, VerifyCodeLoginActivity.class, bundle);
            }
        });

        TextView tv_account = view.findViewById(R.id.tv_account);
        tv_account.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Account login opens without checking the privacy checkbox, unlike the three icon
                // buttons below.
                CommonUtils.jumpTo(context, AccountLoginActivity.class);
            }
        });

        ImageView iv_wechat = view.findViewById(R.id.iv_wechat);
        ImageView iv_dy = view.findViewById(R.id.iv_dy);
        ImageView iv_weibo = view.findViewById(R.id.iv_weibo);

        // Sign-in for this icon is delegated to OnePxActivity, which runs the login and receives
        // its activity result.
        iv_weibo.setOnClickListener(view1 -> {
            if (isAgree()) {
                CommonUtils.jumpTo(context, OnePxActivity.class);
            }
        });

        iv_dy.setOnClickListener(view12 -> {
            if (isAgree()) {
                DouYinOpenApi douyinOpenApi = DouYinOpenApiFactory.create(OneClickLoginActivity.this);
                // 执行授权流程
                Authorization.Request request = new Authorization.Request();
                // Requests the user_info scope; the authorization result goes to the entry
                // activity named in callerLocalEntry, not back to this activity.
                request.scope = "user_info";
                request.callerLocalEntry = "com.midarel.yft.douyinapi.DouYinEntryActivity";
                douyinOpenApi.authorize(request);
            }
        });

        iv_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAgree()) {
                    // On success the IM session is started from LoginManager's stored user info;
                    // failure is ignored, so the auth page stays as it is.
                    WeChatManager.newInstance().setCallBack(new WeChatManager.WXLoginCallBack() {
                        @Override
                        public void loginSuccess() {
                            NimIMChatUtil.loginIM(LoginManager.getInstance().getUserInitInfo(), true);
                        }

                        @Override
                        public void loginFail() {

                        }
                    });
                    WeChatManager.newInstance().login(context);
                }
            }
        });
    }

    /**
     * Queries the checkbox twice: when it is unticked this shows a toast and clears the saved
     * "temporaryAgree" flag, then returns the live state, so an unticked box yields a toast, a
     * false preference and false.
     */
    private boolean isAgree() {
        if (!mAlicomAuthHelper.queryCheckBoxIsChecked()) {
            ToastUtil.showToast("请同意服务条款");
            SharedPrefsUtil.putValue(context, "temporaryAgree", false);
        }
        return mAlicomAuthHelper.queryCheckBoxIsChecked();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is detached before quitting the page so a late token callback does not
        // reach a destroyed activity.
        mProgressDialogHandler.dismissProgressDialog();
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.setAuthListener(null);
            mAlicomAuthHelper.hideLoginLoading();
            //关闭并退出授权页
            mAlicomAuthHelper.quitLoginPage();
        }
        EventBus.getDefault().unregister(this);
    }

    public static class MobileLoginActivityFinishEvent {
    }

    /**
     * Third-party account binding finished elsewhere: tear down the dialog and auth page as
     * onDestroy does, then finish.
     */
    @Subscribe
    public void onEventMainThread(BindThirdAccountActivity.ThirdLoginSucEvent event) {
        mProgressDialogHandler.dismissProgressDialog();
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.setAuthListener(null);
            mAlicomAuthHelper.hideLoginLoading();
            //关闭并退出授权页
            mAlicomAuthHelper.quitLoginPage();
        }
        finish();
    }

    /**
     * Posted when a login flow ends; performs the same teardown followed by finish.
     */
    @Subscribe
    public void onEventMainThread(LoginEndEvent event) {
        mProgressDialogHandler.dismissProgressDialog();
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.setAuthListener(null);
            mAlicomAuthHelper.hideLoginLoading();
            //关闭并退出授权页
            mAlicomAuthHelper.quitLoginPage();
        }
        finish();
    }

    /**
     * Owns a single non-cancelable loading dialog; it can be driven by direct calls or by posting
     * SHOW_PROGRESS_DIALOG and DISMISS_PROGRESS_DIALOG messages.
     */
    public static class ProgressDialogHandler extends Handler {
        public static final int SHOW_PROGRESS_DIALOG = 1;
        public static final int DISMISS_PROGRESS_DIALOG = 2;

        /**
         * Held weakly so this handler does not keep the activity alive; a cleared reference makes
         * initProgressDialog return without showing anything.
         */
        private final WeakReference<Context> mContextReference;
        private Dialog pd;

        public ProgressDialogHandler(Context context) {
            this.mContextReference = new WeakReference<>(context);
        }

        public void initProgressDialog() {
            DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consumes HOME and SEARCH; other keys return false, and BACK then reaches a
                    // dialog that setCancelable(false) keeps open.
                    if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_SEARCH) {
                        return true;
                    }
                    return false;
                }
            };

            Context context = mContextReference.get();
            if (context == null) {
                return;
            }

            pd = new android.app.AlertDialog.Builder(mContextReference.get(), android.app.AlertDialog.THEME_HOLO_LIGHT).create();
            pd.setOnKeyListener(keyListener);
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            if (!pd.isShowing()) {
                pd.show();
            }
            // The custom loading layout is set after show(), replacing the AlertDialog's own
            // content.
            pd.setContentView(com.midarel.lib.R.layout.loading_process_dialog_anim);
        }

        public void dismissProgressDialog() {
            // pd is nulled after dismissing, so a second call does nothing and the next show
            // builds a new dialog.
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
                pd = null;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PROGRESS_DIALOG:
                    initProgressDialog();
                    break;
                case DISMISS_PROGRESS_DIALOG:
                    dismissProgressDialog();
                    break;
            }
        }
    }

    /**
     * A field initializer, so it exists before initData hands it to the SDK; callbacks arrive off
     * the main thread, which is why UI work is posted with runOnUiThread.
     */
    private TokenResultListener mTokenListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(final String ret) {
            Log.d("testt", "ret = " + ret);
            mProgressDialogHandler.dismissProgressDialog();
            //注意回调在子线程
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TokenRet tokenRet = null;
                    try {
                        // Unparsable JSON leaves tokenRet null, and the callback then returns
                        // without any navigation.
                        tokenRet = JSON.parseObject(ret, TokenRet.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (tokenRet == null) {
                        return;
                    }

                    // Code 600001 ends the callback without logging in; any other code proceeds to
                    // the exchange.
                    if ("600001".equals(tokenRet.getCode())) {
                        return;
                    }

                    // Reaching this point records privacy acceptance before the token is exchanged
                    // for a session.
                    RegisterManager.getInstance().agreePrivacy();
                    token = tokenRet.getToken();
                    LoginManager.getInstance().loginByMobileV2(MyApplication.app(), token, new LoginBackListener<UserInitInfo>(context) {
                        @Override
                        public void success(UserInitInfo userInitInfo) {
                            // Success path: start IM, open the main route, post LoginSucEvent for
                            // other login screens, then close the auth page and this activity.
                            NimIMChatUtil.loginIM(userInitInfo, true);
                            BaseActivityIntentUtil.onLoginSuccessStartActivity(context, "/activity_main/main", null);
                            EventBus.getDefault().post(new AccountLoginActivity.LoginSucEvent());
                            mAlicomAuthHelper.quitLoginPage();
                            finish();
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMessage) {
                            // A disabled account shows a dialog whose close button falls back to
                            // verification login and whose dial button opens the dialer; every
                            // other failure code goes straight to verification login.
                            if ("sso_member_disable_already".equals(errorCode)) {
                                new AlertDialog(context, 2).builder().setMsg("您的账号已禁用，如需了解如何解封，请拨打热线：400-555-0100").setNegativeButton("关闭", v -> gotoVerifyLogin()).setPositiveButton("拨打电话", v -> {
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-555-0100"));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                }).show();
                            } else {
                                gotoVerifyLogin();
                            }

                        }

                        // onError does nothing, so the auth page stays open.
                        @Override
                        public void onError() {

                        }
                    });

                }
            });
        }

        @Override
        public void onTokenFailed(final String ret) {
            Log.e("onTokenFailed", "ret = " + ret);
            //注意回调在子线程
            mProgressDialogHandler.dismissProgressDialog();
            TokenRet tokenRet = null;
            try {
                tokenRet = JSON.parseObject(ret, TokenRet.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An unparsable failure result falls back to verification login on the main thread.
            if (tokenRet == null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gotoVerifyLogin();
                    }
                });
                return;
            }


            // Of the failure codes only 700000 closes the auth page and finishes this activity;
            // 700001 and every other code go to verification login, as a null result does.
            if ("700001".equals(tokenRet.getCode())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gotoVerifyLogin();
                    }
                });
            } else if ("700000".equals(tokenRet.getCode())) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //关闭并退出授权页
                        mAlicomAuthHelper.quitLoginPage();
                        finish();
                    }
                });
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gotoVerifyLogin();
                    }
                });
            }
        }
    };

    /**
     * Shared fallback: saves a ticked checkbox for the next auth page, opens
     * VerifyCodeLoginActivity with no extras and closes the auth page while this activity keeps
     * running.
     */
    private void gotoVerifyLogin() {
        Bundle bundle = new Bundle();
        if (mAlicomAuthHelper.queryCheckBoxIsChecked()) {
            SharedPrefsUtil.putValue(context, "temporaryAgree", true);
        }
        CommonUtils.jumpTo(context, VerifyCodeLoginActivity.class, bundle);
        mAlicomAuthHelper.quitLoginPage();
    }

    @Override
    public String getTrackerName() {
        // Screen label returned alongside isTracker, which reports true.
        return "手机号登录";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
