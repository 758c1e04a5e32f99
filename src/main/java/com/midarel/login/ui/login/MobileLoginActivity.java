/*
 * Runs one-tap login with the device's own phone number: it fetches an SDK secret from the server,
 * configures the phone-number auth helper with it, shows a loading dialog and asks the helper for
 * a login token. A token that arrives is exchanged with the server for a user session, after which
 * IM login starts, the main screen opens and a login event is posted. Most failures, and an
 * environment the helper rejects, fall back to the SMS login screen. The auth page also carries a
 * WeChat button, and EventBus events or onDestroy close the helper's page and the loading dialog.
 */
package com.midarel.login.ui.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.third.ui.BindThirdAccountActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.manager.thrid.WeChatManager;
import com.midarel.model.im.NimLoginInfo;
import com.midarel.model.login.UserInfo;
import com.midarel.nim.util.NIMUtils;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 本机号码一键登录
 */
public class MobileLoginActivity extends BaseActivity {

    /**
     * Receives both token outcomes from the auth helper; the same instance goes to getInstance and
     * setAuthListener, and teardown replaces it on the helper with null.
     */
    private TokenResultListener mTokenListener;
    /**
     * Created only inside initPhoneAuth, so it stays null if the secret request fails; the
     * teardown paths check for null before using it.
     */
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    /**
     * Built in initBaseUI before the secret is requested, because the secret failure callbacks
     * already call dismissProgressDialog on it.
     */
    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * Cached SDK secret; when it is non-blank, getLoginSecret skips the server request.
     */
    private String secret;
    /**
     * Holds the token from the last successful token result, which is then handed to
     * loginByMobile.
     */
    private String token;


    @Override
    public int getActivityLayout() {
        return R.layout.login_activity_bind_login_mobile;
    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy; it is what lets the two @Subscribe methods below
        // close this screen.
        EventBus.getDefault().register(this);
    }
    @Override
    public void initBaseUI() {
        mProgressDialogHandler=new ProgressDialogHandler(context);
        getLoginSecret();

    }

    /**
     * Starts phone auth with the cached secret if there is one, otherwise requests it first. On
     * failure or error no dialog has been created yet, so the dismiss call does nothing, and the
     * user is moved to SMS login while this activity finishes.
     */
    private void getLoginSecret(){
        if(StringUtil.isNotBlank(secret)){
            initPhoneAuth(secret);
            return;
        }
        LoginManager.getInstance().getLoginPhoneSecret(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                // Stored so a later call to getLoginSecret reuses it without another request.
                secret=s;
                initPhoneAuth(secret);
            }
            @Override
            public void onFailed(String errorCode, String errorMsg) {
                mProgressDialogHandler.dismissProgressDialog();
                CommonUtils.jumpTo(context,SmsLoginActivity.class);
                finish();
            }
            @Override
            public void onError() {
                mProgressDialogHandler.dismissProgressDialog();
                CommonUtils.jumpTo(context,SmsLoginActivity.class);
                finish();
            }
        });
    }


    /**
     * Creates the token listener, binds it and the secret to the shared auth helper, shows the
     * loading dialog and then starts the token request. The dialog has to be shown before
     * jumpToMobileLogin, since both listener callbacks dismiss it.
     */
    private void initPhoneAuth(String s) {
        mTokenListener = new TokenResultListener() {

            @Override
            public void onTokenSuccess(final String tokenJson) {
                // Dismissed before the result is parsed, so the dialog closes even for the code
                // that returns early below.
                mProgressDialogHandler.dismissProgressDialog();

                //获取token成功
                MobileLoginActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Everything after this runs on the UI thread because it starts activities
                        // and closes the auth page; JSON that fails to parse leaves tokenRet null
                        // and the result is dropped without any navigation.
                        TokenRet tokenRet = null;
                        try {
                            tokenRet = JSON.parseObject(tokenJson, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (tokenRet == null) {
                            return;
                        }
                        // For this code no token is present, so no server login is attempted and
                        // the page stays up waiting for the user.
                        if ("600001".equals(tokenRet.getCode())) {
                            //唤起授权页成功回调
                            return;
                        }
                        RegisterManager.getInstance().agreePrivacy();
                        token=tokenRet.getToken();
                        LoginManager.getInstance().loginByMobile(MyApplication.app(), token, true, new ServerResponseListener<UserInfo>() {
                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                // The user is read back from LoginManager rather than taken from
                                // the callback argument. IM login starts only when that user has
                                // IM credentials, and its result only triggers changeImLogin, so
                                // navigation below does not wait for it.
                                UserInfo user = LoginManager.getInstance().getUser();
                                if (user!=null && user.getIm() != null) {
                                    NIMUtils.nimLogin(new NimLoginInfo(user.getIm().getAccid(),user.getIm().getToken()),new DataResponseListener<Boolean>() {
                                        @Override
                                        public void response(Boolean aBoolean) {
                                            // 切换IM登录状态
                                            MessageManager.getInstance().changeImLogin();
                                        }
                                    });
                                }
                                // The main screen opens and LoginSucEvent is posted before the
                                // auth page is closed; this activity is not finished in this
                                // branch.
                                ARouterHelper.build("/activity_main/main").navigation();
                                EventBus.getDefault().post(new AccountLoginActivity.LoginSucEvent());
                                mAlicomAuthHelper.quitLoginPage();
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                // For error code 0X307 the user sees an unregistered-number toast
                                // and goes to SMS login without quitLoginPage; every other failure
                                // closes the auth page first.
                                if ("0X307".equals(errorCode)) {
                                    ToastUtil.showToast("您的手机号还未注册~");
                                    CommonUtils.jumpTo(context, SmsLoginActivity.class);

                                } else {
                                    mAlicomAuthHelper.quitLoginPage();
                                    CommonUtils.jumpTo(context, SmsLoginActivity.class);
                                }
                            }

                            @Override
                            public void onError() {
                                // A request error is handled like a general failure: close the
                                // page, go to SMS login.
                                mAlicomAuthHelper.quitLoginPage();
                                CommonUtils.jumpTo(context, SmsLoginActivity.class);
                            }
                        });

                    }
                });
            }

            @Override
            public void onTokenFailed(final String tokenJson) {
                // Unlike the success path, parsing happens on the callback's own thread and only
                // the UI work is posted to the UI thread; a null parse result is treated as a
                // general failure.
                Log.e("onTokenFailed", "failed" + tokenJson);
                mProgressDialogHandler.dismissProgressDialog();
                TokenRet tokenRet = null;
                try {
                    tokenRet = JSON.parseObject(tokenJson, TokenRet.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (tokenRet == null) {
                    MobileLoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAlicomAuthHelper.quitLoginPage();
                            CommonUtils.jumpTo(context, SmsLoginActivity.class);
                        }
                    });
                    return;
                }

                // In this branch the SMS screen is started before the auth page is closed, the
                // reverse order of the other branches.
                if ("700001".equals(tokenRet.getCode())) {
                    //切换其他登录方式，转到短信登录页面
                    MobileLoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.jumpTo(context, SmsLoginActivity.class);
                            mAlicomAuthHelper.quitLoginPage();
                        }
                    });
                } else if ("700000".equals(tokenRet.getCode())) {
                    //点击返回键时返回此code，退出应用
                    MobileLoginActivity.this.runOnUiThread(new Runnable() {
                        // Besides closing the page, this path ends the whole app through
                        // MyApplication.exit and finishes this activity instead of offering SMS
                        // login.
                        @Override
                        public void run() {
                            mAlicomAuthHelper.quitLoginPage();
                            MyApplication.exit();
                            finish();
                        }
                    });
                } else {
                    // Every other failure code closes the page and falls back to SMS login.
                    MobileLoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAlicomAuthHelper.quitLoginPage();
                            CommonUtils.jumpTo(context, SmsLoginActivity.class);
                        }
                    });
                }

            }
        };

        //获取认证token的单例对象
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(MyApplication.app(), mTokenListener);
        //设置SDK密钥
        mAlicomAuthHelper.setAuthSDKInfo(s);
        // Re-binds the listener on the shared helper each time initPhoneAuth runs, since onDestroy
        // and the event handlers clear it with null.
        mAlicomAuthHelper.setAuthListener(mTokenListener);
        // Shown here so it covers the wait for the token; it is closed by either token callback or
        // by teardown.
        mProgressDialogHandler.initProgressDialog();
        jumpToMobileLogin();
    }

    /**
     * Only when checkEnvAvailable passes is the page configured and the token request started;
     * configuration comes first because getLoginToken brings up the page. Otherwise the user goes
     * to SMS login, and the dialog shown just before is dismissed by onDestroy once finish takes
     * effect.
     */
    private void jumpToMobileLogin() {
        //检查当前环境是否支持认证，若不支持走回退逻辑
        if (mAlicomAuthHelper.checkEnvAvailable()) {
            //设置自定义控件
            configLoginTokenPort();
            //拉起授权页
            mAlicomAuthHelper.getLoginToken(MyApplication.app(), 5000);
        } else {
            //当前环境不支持认证，转到短信登录页面
            CommonUtils.jumpTo(context, SmsLoginActivity.class);
            finish();
        }

    }

    /**
     * Inflates the WeChat button layout, anchors it bottom-center with a bottom margin, puts it on
     * the helper in place of any earlier custom views and then sets the page's UI config. Pixel
     * dimensions from resources pass through px2dip before they reach the builder.
     */
    private void configLoginTokenPort() {
        //自定义布局
        View logView= LayoutInflater.from(MyApplication.app()).inflate(R.layout.login_item_wx_login, null);
        ImageView imgWx = logView.findViewById(R.id.img_wx);
        imgWx.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                loginByWx();
            }
        });

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        layoutParams.setMargins(0, 0, 0,(int) getResources().getDimension(R.dimen.qb_px_80));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,RelativeLayout.TRUE);
        logView.setLayoutParams(layoutParams);
        // Both remove calls drop views registered by an earlier run, so repeated configuration
        // does not stack WeChat buttons under the switch_acc_tv key.
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        mAlicomAuthHelper.removeAuthRegisterViewConfig();
        mAlicomAuthHelper.addAuthRegistViewConfig("switch_acc_tv", new AuthRegisterViewConfig.Builder()
                .setView(logView)
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {

                    }
                })
                .build());



        //屏幕方向
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // API level 26 gets SCREEN_ORIENTATION_BEHIND, every other level gets sensor portrait. The
        // privacy checkbox is visible and starts unchecked, while the slogan and the back button
        // are hidden.
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》",RegisterManager.getInstance().getUserProtocolUrl())
                .setAppPrivacyTwo("《隐私协议》",RegisterManager.getInstance().getPrivacyProtocolUrl())
                .setAppPrivacyColor(Color.GRAY, MyApplication.app().getThemeColor() )
                .setPrivacyTextSizeDp(CommonUtils.px2dip(context,getResources().getDimension(R.dimen.qb_px_14)))
                .setPrivacyOffsetY_B(CommonUtils.px2dip(context,getResources().getDimension(R.dimen.qb_px_20)))
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setLogoOffsetY(CommonUtils.px2dip(context,getResources().getDimension(R.dimen.qb_px_125)))
                .setNumFieldOffsetY(CommonUtils.px2dip(context,getResources().getDimension(R.dimen.qb_px_225)))
                .setNumberColor(Color.parseColor("#333333"))
                .setNumberSize(CommonUtils.px2dip(context,getResources().getDimension(R.dimen.qb_px_18)))
                .setLogBtnOffsetY(CommonUtils.px2dip(context,getResources().getDimension(R.dimen.qb_px_263)))
                .setLogBtnHeight(CommonUtils.px2dip(context,getResources().getDimension(R.dimen.qb_px_45)))
                .setLogBtnMarginLeftAndRight(CommonUtils.px2dip(context,getResources().getDimension(R.dimen.qb_px_38)))
                .setSwitchAccText("其他手机号登录")
                .setSwitchOffsetY(CommonUtils.px2dip(context,getResources().getDimension(R.dimen.qb_px_328)))
                .setSloganTextColor(Color.parseColor("#a5a5a7"))
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("") //导航栏文字
                .setSloganHidden(true)
                .setNavReturnHidden(true)
                .setLightColor(true)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogoImgPath("login_ic_qfc_logo")
                .setScreenOrientation(screenOrientation)
                .create());
    }
    /**
     * 微信登录
     */
    private void loginByWx(){
        // Login is started with the activity's context, not the application context used by the
        // auth helper.
        WeChatManager.newInstance().login(context);
    }


    /**
     * The listener is cleared before the page is quit, so the helper no longer holds this
     * activity's callbacks after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mProgressDialogHandler.dismissProgressDialog();
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.setAuthListener(null);
            mAlicomAuthHelper.hideLoginLoading();
            mAlicomAuthHelper.quitLoginPage();
        }
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs the same teardown as onDestroy and then finishes; onDestroy repeats these steps, and
     * the dialog dismiss does nothing the second time.
     */
    @Subscribe
    public void onEventMainThread(BindThirdAccountActivity.ThirdLoginSucEvent event) {
        mProgressDialogHandler.dismissProgressDialog();
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.setAuthListener(null);
            mAlicomAuthHelper.hideLoginLoading();
            mAlicomAuthHelper.quitLoginPage();
        }
        finish();
    }
    @Subscribe
    public void onEventMainThread(MobileLoginActivityFinishEvent event) {
        mProgressDialogHandler.dismissProgressDialog();
        if (mAlicomAuthHelper != null) {
            mAlicomAuthHelper.setAuthListener(null);
            mAlicomAuthHelper.hideLoginLoading();
            mAlicomAuthHelper.quitLoginPage();
        }
        finish();
    }

    /**
     * Marker event with no fields; posting it makes a registered MobileLoginActivity run its
     * teardown and finish.
     */
    public static class MobileLoginActivityFinishEvent{

    }

    /**
     * ProgressDialog通过Handler来控制
     */
    public static class ProgressDialogHandler extends Handler {
        /**
         * 显示ProgressDialog
         */
        public static final int SHOW_PROGRESS_DIALOG = 1;

        /**
         * 取消ProgressDialog
         */
        public static final int DISMISS_PROGRESS_DIALOG = 2;
        /**
         * Holds the activity weakly; initProgressDialog returns without creating a dialog once the
         * reference has been cleared.
         */
        private final WeakReference<Context> mContextReference;
        /**
         * Current dialog, or null when none is shown; it is reset to null on dismiss so the next
         * initProgressDialog builds a fresh one.
         */
        private Dialog pd;

        public ProgressDialogHandler(Context context) {
            //建议使用弱引用，避免内存泄漏
            this.mContextReference = new WeakReference<Context>(context);
        }

        /**
         * HOME and SEARCH keys are consumed, and with cancelable off and outside touches ignored,
         * the dialog closes only through dismissProgressDialog. setContentView comes after show
         * because AlertDialog builds its own content when first shown, which would replace a view
         * set earlier.
         */
        private void initProgressDialog() {
            DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_HOME
                            || keyCode == KeyEvent.KEYCODE_SEARCH) {
                        // 拦截HOME和SEARCH按键事件
                        return true;
                    } else {
                        return false;
                    }
                }
            };

            if(mContextReference.get()==null){
                return;
            }
            pd = new AlertDialog.Builder(mContextReference.get(), AlertDialog.THEME_HOLO_LIGHT).create();
            pd.setOnKeyListener(keyListener);
            pd.setCanceledOnTouchOutside(false);
            pd.setCancelable(false);
            if(!pd.isShowing()){
                pd.show();
            }
            pd.setContentView(com.midarel.lib.R.layout.loading_process_dialog_anim);
        }

        /**
         * Does nothing when no dialog exists or it is already hidden, so repeated calls from
         * callbacks and teardown are harmless.
         */
        private void dismissProgressDialog() {
            if (null != pd && pd.isShowing()) {
                pd.dismiss();
                pd = null;
            }
        }

        /**
         * A message whose what is SHOW_PROGRESS_DIALOG (1) builds and shows the dialog, and
         * DISMISS_PROGRESS_DIALOG (2) closes it; any other value is ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PROGRESS_DIALOG:
                    initProgressDialog();
                    break;
                case DISMISS_PROGRESS_DIALOG:
                    dismissProgressDialog();
                    break;
                default:
                    break;
            }

        }
    }
}
