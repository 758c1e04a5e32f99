/*
 * Presents the login choices and gates every one of them behind the agreement checkbox. The
 * checkbox state lives in isAgree and is mirrored to the "temporaryAgree" preference, which
 * onCreate resets to false and onResume reads back, so a fresh launch starts unticked while a
 * return from another screen keeps the tick. WeChat, Weibo and Douyin hand off to their managers
 * or SDK; phone login first fetches an auth secret and then picks one-click or verify-code login;
 * account login opens AccountLoginActivity. A second back press within two seconds exits the app.
 */
package com.midarel.login.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.ActivityChooseLoginBinding;
import com.midarel.login.ui.widget.NewPhoneClickableSpan;
import com.midarel.login.ui.widget.PrivacyAgreementClickableSpan;
import com.midarel.login.ui.widget.UseAgreementClickableSpan;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.thrid.WeChatManager;
import com.midarel.manager.thrid.WeiboManager;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.umeng.socialize.UMShareAPI;

/**
 * 选择登录方式
 */
@Deprecated
public class LoginMainActivity extends BaseViewBindingActivity<ActivityChooseLoginBinding> {

    private boolean isAgree = false;
    /**
     * Created in initBaseUI, and dismissed in onPause and in every branch of the WeChat and
     * phone-login callbacks.
     */
    private OneClickLoginActivity.ProgressDialogHandler progressDialogHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
        SharedPrefsUtil.putValue(this, "temporaryAgree", false);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initBaseUI() {
        // Offsets index this text: 0 to 10 covers the new-number notice up to and including the
        // full-width comma, 16 to 22 covers 《用户协议》 with its brackets, and 23 to 29 covers 《隐私协议》;
        // changing the wording means recounting them.
        SpannableString ss = new SpannableString("新手机号将自动注册，已阅读并同意《用户协议》和《隐私协议》");
        ss.setSpan(new NewPhoneClickableSpan(), 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new UseAgreementClickableSpan(), 16, 16 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new PrivacyAgreementClickableSpan(), 23, 23 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap flash on the links, and LinkMovementMethod is what
        // lets the clickable spans respond to touches.
        binding.tvProtocol.setHighlightColor(context.getResources().getColor(R.color.transparent));
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProtocol.setText(ss);

        progressDialogHandler = new OneClickLoginActivity.ProgressDialogHandler(context);

        // Writing the choice to preferences lets onResume restore it after another screen has been
        // shown.
        binding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAgree = isChecked;
            SharedPrefsUtil.putValue(context, "temporaryAgree", isAgree);
        });

        binding.tvWxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAgree()) {
                    return;
                }
                // The dialog stays up until the WeChat callback reports success or failure.
                progressDialogHandler.initProgressDialog();
                // The callback is set before login so that this attempt's result reaches it; on
                // success the IM login uses the user info LoginManager holds.
                WeChatManager.newInstance().setCallBack(new WeChatManager.WXLoginCallBack() {
                    @Override
                    public void loginSuccess() {
                        //微信登陆成功
                        NimIMChatUtil.loginIM(LoginManager.getInstance().getUserInitInfo(), true);
                        progressDialogHandler.dismissProgressDialog();
                    }


                    @Override
                    public void loginFail() {
                        progressDialogHandler.dismissProgressDialog();
                    }
                });
                WeChatManager.newInstance().login(context);
            }
        });

        //手机一键登陆
        binding.tvPhoneLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAgree()) {
                    return;
                }
                progressDialogHandler.initProgressDialog();
                // The dialog is dismissed inside getLoginSecret's callbacks, whichever way the
                // request ends.
                getLoginSecret();
            }
        });

        binding.tvAccountLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAgree()) {
                    return;
                }
                CommonUtils.jumpTo(context, AccountLoginActivity.class);
            }
        });

        binding.ivWeibo.setOnClickListener(v -> {
            if (!isAgree()) {
                return;
            }
            WeiboManager.newInstance().setCallBack(new WeiboManager.WeiboLoginCallBack() {
                @Override
                public void loginSuccess() {
                    ToastUtil.showToast("微博登录成功");
                }

                @Override
                public void loginFail() {
                    ToastUtil.showToast("微博登录失败");
                }
            });
            WeiboManager.newInstance().login(context);
        });

        binding.ivDy.setOnClickListener(v -> {
            if (!isAgree()) {
                return;
            }
            // Asks only for the user_info scope; callerLocalEntry names the activity the SDK
            // returns the authorization result to.
            DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
            Authorization.Request request = new Authorization.Request();
            request.scope = "user_info";
            request.callerLocalEntry = "com.midarel.yft.douyinapi.DouYinEntryActivity";
            douYinOpenApi.authorize(request);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the Umeng social SDK can handle results returned to
        // this activity.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If this changes the box, its listener fires and stores the same value back.
        isAgree = SharedPrefsUtil.getValue(this, "temporaryAgree", false);
        binding.cb.setChecked(isAgree);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the dialog from staying on screen when the activity is left while a login is still
        // pending.
        progressDialogHandler.dismissProgressDialog();
    }

    /**
     * Asks the server for the one-click auth secret and configures PhoneNumberAuthHelper with it;
     * checkEnvAvailable then decides between OneClickLoginActivity and VerifyCodeLoginActivity. A
     * failed or errored request also falls back to VerifyCodeLoginActivity, so every outcome opens
     * a login screen.
     */
    private void getLoginSecret() {
        LoginManager.getInstance().getLoginPhoneSecret(context, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                PhoneNumberAuthHelper mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(MyApplication.app(), null);
                mAlicomAuthHelper.setAuthSDKInfo(result);
                boolean verifyEnable = mAlicomAuthHelper.checkEnvAvailable();
                if (verifyEnable) {
                    progressDialogHandler.dismissProgressDialog();
                    //一键登陆
                    CommonUtils.jumpTo(context,OneClickLoginActivity.class);
                } else {
                    //使用验证码登陆
                    progressDialogHandler.dismissProgressDialog();
                    CommonUtils.jumpTo(context, VerifyCodeLoginActivity.class);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                progressDialogHandler.dismissProgressDialog();
                CommonUtils.jumpTo(context, VerifyCodeLoginActivity.class);
            }

            @Override
            public void onError() {
                progressDialogHandler.dismissProgressDialog();
                CommonUtils.jumpTo(context, VerifyCodeLoginActivity.class);
            }


        });
    }

    /**
     * Shows the agreement toast as a side effect when unticked, so callers only need to return on
     * false.
     */
    private boolean isAgree() {
        if (!isAgree) {
            Toast.makeText(context, "您还未同意" + resources.getString(R.string.privacy_app_name) + "用户使用协议与隐私协议", Toast.LENGTH_SHORT)
                    .show();
        }
        return isAgree;
    }

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always falls outside the 2000 ms window.
     */
    private long exitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at time t shows the toast and stores t; a second press at t + 1500
            // ms finishes and exits, while one at t + 2500 ms shows the toast again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                MyApplication.exit();
            }
            // Returning true consumes the back press, so the default handling does not also close
            // the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
