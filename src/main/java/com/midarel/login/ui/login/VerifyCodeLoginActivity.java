/*
 * Phone-number login screen that gates every login path behind an agreement flag, then hands off
 * to other screens or third-party SDKs. The flag lives both in the field isAgree and in shared
 * preferences under "temporaryAgree". initData, the checkbox listener, the agreement dialog and
 * onResume keep the two in step. initUI reads isShowBack and isAgree, which initData fills, so it
 * relies on initData having run first. While alive, the activity is subscribed to EventBus and
 * closes itself when a login finishes elsewhere.
 */
package com.midarel.login.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CompoundButton;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.EventBusUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.SharedPrefsUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.ActivityVerifyCodeLoginBinding;
import com.midarel.login.third.ui.BindThirdAccountActivity;
import com.midarel.login.ui.widget.LoginReadDialog;
import com.midarel.login.ui.widget.PrivacyAgreementClickableSpan;
import com.midarel.login.ui.widget.UseAgreementClickableSpan;
import com.midarel.manager.login.LoginEndEvent;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.thrid.WeChatManager;
import com.midarel.manager.thrid.WeiboManager;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.uilib.util.UIUtil;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.Subscribe;

/**
 * 验证码登录
 */
public class VerifyCodeLoginActivity extends BaseTitleViewBindingActivity<ActivityVerifyCodeLoginBinding> {

    /**
     * Whether the user has accepted the agreements. It is mirrored in preferences, so the choice
     * survives leaving and re-entering the screen.
     */
    private boolean isAgree = false;
    /**
     * Read from the launching intent's "isShowBack" extra. When true the toolbar is made visible;
     * otherwise it keeps the visibility set by the layout.
     */
    private boolean isShowBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so it runs ahead of whatever setup the base class does in
        // its own onCreate.
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    /**
     * Styles only the hint, not the typed text. The second AbsoluteSizeSpan argument, true, makes
     * size count in dp, and the span covers the whole string from 0 to its length.
     */
    private void setHintTextSize(String text, int size) {
        SpannableString ss = new SpannableString(text);
        AbsoluteSizeSpan absoluteSize = new AbsoluteSizeSpan(size, true);
        ss.setSpan(absoluteSize, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString ss1 = new SpannedString(ss);
        binding.etPhoneNumber.setHint(ss1);
    }

    @Override
    public void initData() {

        // Restores the saved agreement choice, defaulting to false when nothing has been stored
        // yet.
        isAgree = SharedPrefsUtil.getValue(context, "temporaryAgree", false);
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so the back flag then stays
        // false.
        if (extras != null) {
            isShowBack = extras.getBoolean("isShowBack", false);
        }
        // Paired with unregister in onDestroy. Without it, the two subscriber methods below never
        // receive events.
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Closes the screen once a login completes, whichever path started it.
     */
    @Subscribe
    public void onEventMainThread(LoginEndEvent event) {
        finish();
    }

    /**
     * Closes the screen when a third-party account binding reports success.
     */
    @Subscribe
    public void onEventMainThread(BindThirdAccountActivity.ThirdLoginSucEvent event) {
        finish();
    }

    @Override
    public void initUI() {
        binding.cb.setChecked(isAgree);
        if (isShowBack) {
            binding.myToolbar.setVisibility(View.VISIBLE);
        }
        setHintTextSize("请输入手机号 验证后自动登录", (int) UIUtil.getDpSize(context, R.dimen.qb_px_14));
        binding.etPhoneNumber.setSingleLine(true);
        binding.etPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The span offsets below are fixed character positions in this exact 45-character
        // sentence, so rewording it means recounting them. For example, the second span runs from
        // 39 to 45, the final bracketed title.
        SpannableString ss = new SpannableString("未注册的手机号验证后将自动创建网上轻纺城账号，登录即代表您已同意《用户协议》和《隐私协议》");
        ss.setSpan(new UseAgreementClickableSpan("#7790F7"), 32, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new PrivacyAgreementClickableSpan("#7790F7"), 39, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the tap colour over a clicked span. LinkMovementMethod is
        // what makes the spans respond to taps at all.
        binding.tvProtocol.setHighlightColor(context.getResources().getColor(R.color.transparent));
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvProtocol.setText(ss);
        // Every tick change is written straight back to preferences, including the programmatic
        // ones from onResume and the dialog.
        binding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgree = isChecked;
                SharedPrefsUtil.putValue(context, "temporaryAgree", isAgree);
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops here when the user has not agreed. isAgree() has already shown the dialog,
                // but the tap is not retried after acceptance, so the user must press send again.
                if (!isAgree()) {
                    return;
                }
                // On a valid number, FindPasswordActivity opens with the number and the login type
                // constant in its bundle.
                if (CommonUtils.checkPhoneNumber(binding.etPhoneNumber.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phoneNumber", binding.etPhoneNumber.getText().toString());
                    bundle.putInt("type", FindPasswordActivity.SEND_MOBILE_CODE_TYPE_LOGIN);
                    CommonUtils.jumpTo(context, FindPasswordActivity.class, bundle);
                } else {
                    ToastUtil.showToast("请输入正确的手机号~");
                }
            }
        });
        binding.tvAccount.setOnClickListener(view -> CommonUtils.jumpTo(context, AccountLoginActivity.class));
        initBottomLogin();
    }

    /**
     * Returns the current flag. When it is false, this also opens the agreement dialog and still
     * returns false at once, without waiting for the user. Confirming sets the field, saves it and
     * ticks the checkbox, which makes the checkbox listener save it again.
     */
    private boolean isAgree() {
        if (!isAgree) {
            new LoginReadDialog(context).
                    builder().
                    readAgree(view -> {
                        isAgree = true;
                        SharedPrefsUtil.putValue(context, "temporaryAgree", true);
                        binding.cb.setChecked(true);
                    }).show();
        }
        return isAgree;
    }

    //微信，新浪，抖音登录
    private void initBottomLogin() {
        // Each third-party button checks agreement before starting its SDK login.
        binding.ivWeibo.setOnClickListener(view -> {
            if (isAgree()) {
                WeiboManager.newInstance()
                        .setCallBack(new WeiboManager.WeiboLoginCallBack() {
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
            }
        });
        binding.ivDy.setOnClickListener(view -> {
            if (isAgree()) {
                // Requests only the user_info scope. The result goes to the activity named in
                // callerLocalEntry, not to this one.
                DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(this);
                Authorization.Request request = new Authorization.Request();
                request.scope = "user_info";
                request.callerLocalEntry = "com.midarel.yft.douyinapi.DouYinEntryActivity";
                douYinOpenApi.authorize(request);
            }
        });
        //微信
        binding.ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAgree()) {
                    // On WeChat success, the IM session is logged in with the user info held by
                    // LoginManager.
                    WeChatManager.newInstance().setCallBack(new WeChatManager.WXLoginCallBack() {
                        @Override
                        public void loginSuccess() {
                            NimIMChatUtil.loginIM(LoginManager.getInstance().getUserInitInfo(), true);
                        }

                        @Override
                        public void loginFail() {

                        }
                    });
                    WeChatManager.newInstance().login(VerifyCodeLoginActivity.this.context);
                }
            }
        });
    }


    @Override
    public void initBaseTitle() {
        unifyTitle();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the UMeng share API, so its social login flows started
        // from here can complete.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored flag on each return to the screen. An agreement accepted or revoked
        // elsewhere under the same key is then reflected in the checkbox.
        isAgree = SharedPrefsUtil.getValue(this, "temporaryAgree", false);
        binding.cb.setChecked(isAgree);
    }

}
