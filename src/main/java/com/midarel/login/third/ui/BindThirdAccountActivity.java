/*
 * Links a third-party sign-in identity, read from intent extras, to a phone number, either by
 * binding it to an existing account or by registering a new one. initData fills the identity
 * fields and initUI wires the fields, buttons and agreement text. The verification-code reply
 * picks the path: a "third_ago_bound" failure sets isOldUser and points the main button at
 * bindThirdAccount, while success reveals the password row and points it at registerAndBind, which
 * registers and then performs a third-party login. Both successful paths post ThirdLoginSucEvent
 * on the default EventBus and finish the activity. The isOldUser and isAgree flags are shared
 * across listeners and drive button styling, agreement handling and validation.
 */
package com.midarel.login.third.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.LoginActivityBindThirdBindBinding;
import com.midarel.login.ui.login.FindPasswordActivity;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.login.UserInfo;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定第三方帐号
 */
public class BindThirdAccountActivity extends SimpleTitleViewBindingActivity<LoginActivityBindThirdBindBinding> implements View.OnClickListener {
    /**
     * Countdown bound to the get-code text view. sendValidCode starts it and its failure callbacks
     * cancel it.
     */
    private CountDownTimeUtil timeUtil;
    /**
     * Sent as "type" by bindThirdAccount and passed as the channel to sendMobileCode, registerNew
     * and thirdLogin.
     */
    private String thirdChannelType = "";
    /**
     * Identity key sent with every bind, code, register and login request; sent only when
     * non-blank in bindThirdAccount.
     */
    private String unionId = "";
    /**
     * Shown as the profile image and sent to registerNew. bindThirdAccount does not send it.
     */
    private String avatar = "";
    /**
     * Shown under the image, sent to registerNew and, when non-blank, to bindThirdAccount.
     */
    private String nickname = "";
    /**
     * Mirrors the agreement tick and changes only through the icon's click listener. It gates
     * agreePrivacy and the last check in registerAndBind.
     */
    private boolean isAgree = false;
    /**
     * Set to true by a "third_ago_bound" reply and not reset anywhere in this class. While true,
     * checkBtnEnable no longer requires a password.
     */
    private boolean isOldUser = false;//是否是老用户

    @Override
    public void initData() {
        // Missing extras or keys leave all four fields as empty strings rather than null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            thirdChannelType = extras.getString("thirdChannelType", "");
            unionId = extras.getString("unionId", "");
            avatar = extras.getString("avatar", "");
            nickname = extras.getString("nickname", "");
        }
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "注册绑定");
        setLeftBackView(true);
    }

    /**
     * Existing-account path: builds the request from the phone, code and any non-blank identity
     * fields, then lets LoginManager perform the bind.
     */
    private void bindThirdAccount() {
        HashMap<String, String> params = new HashMap<>();
        // Here the phone is only checked for blank; sendValidCode is the step that applies
        // checkPhoneNumber.
        String mobile = binding.etAccount.getText().toString().trim();
        if (CommonUtils.isBlank(mobile)) {
            Toast.makeText(context, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
            return;
        } else {
            params.put("mobile", mobile);
        }
        // Unlike the phone, the code is sent untrimmed.
        String coce = binding.etValidCode.getText().toString();
        if (CommonUtils.isBlank(coce)) {
            Toast.makeText(context, "请输入正确的验证码~", Toast.LENGTH_SHORT).show();
            return;
        } else {
            params.put("mobileCode", coce);
        }
        // Third-party fields are sent only when non-blank. initData leaves them as empty strings
        // when the extras are missing.
        if (CommonUtils.isNotBlank(unionId)) {
            params.put("unionId", unionId);
        }
        if (CommonUtils.isNotBlank(thirdChannelType)) {
            params.put("type", thirdChannelType);
        }
        if (CommonUtils.isNotBlank(nickname)) {
            params.put("nickname", nickname);
        }

        // The success and failure callbacks are the only way this screen closes after a bind
        // request.
        LoginManager.getInstance().bindThirdAccount(context, params, new ServerResponseListener<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A null user leaves the screen open with no message.
                if (userInfo != null) {
                    EventBus.getDefault().post(new ThirdLoginSucEvent());
                    finish();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                // "login_error" closes the screen, but the message toast is still shown
                // afterwards.
                if ("login_error".equals(code)) {
                    finish();
                }
                ToastUtil.showToast(message);
            }

            // A transport error shows nothing and leaves the screen open for another try.
            @Override
            public void onError() {

            }
        });
    }

    /**
     * 发送验证码
     */
    private void sendValidCode() {
        // Validates the phone format before any request. An invalid number only shows a toast and
        // leaves the countdown idle.
        String phone = binding.etAccount.getText().toString().trim();
        if (CommonUtils.checkPhoneNumber(phone)) {
            // The countdown starts before the reply arrives. Every failure except
            // "third_ago_bound" cancels it, so the code can be requested again right away.
            timeUtil.runTimer();
            // A successful reply means the number has no account yet. The password row and
            // agreement are shown, and the button switches to register-and-bind.
            RegisterManager.getInstance().sendMobileCode(context, phone, FindPasswordActivity.SEND_MOBILE_CODE_TYPE_REGISTER, unionId, thirdChannelType, new ServerResponseListener<ValidCodeInfo>() {
                @Override
                public void onSuccess(ValidCodeInfo validCodeInfo) {
                    binding.rlPsd.setVisibility(View.VISIBLE);//显示密码框
                    binding.vPsdLine.setVisibility(View.VISIBLE);//显示密码框下划线
                    binding.llProtocol.setVisibility(View.VISIBLE);//显示隐私协议
                    Toast.makeText(context, "您的手机号未在平台注册，为了您的账户安全，请设置账户密码~", Toast.LENGTH_SHORT).show();
                    binding.btnLogin.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        public void onMultiClick(View v) {
                            // agreePrivacy runs only while the agreement box is ticked, before
                            // registerAndBind checks the input.
                            if (isAgree) {
                                RegisterManager.getInstance().agreePrivacy();
                            }
                            registerAndBind();
                        }
                    });
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    // The two named error codes are compared first; any other code falls to the
                    // generic branch that shows the server message.
                    if (errorCode.equals("account_not_exits")) {
                        ToastUtil.showToast("手机号未注册~");
                        timeUtil.cancel();
                    } else if (errorCode.equals("third_ago_bound")) {
                        // The countdown keeps running on this branch, and no toast is shown. The
                        // button is restyled at once under the relaxed old-user rule, and its
                        // click now binds rather than registers.
                        isOldUser = true;
                        checkBtnEnable();
                        binding.btnLogin.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                bindThirdAccount();
                            }
                        });
                    } else {
                        // Unknown failures show the server message and free the get-code link.
                        ToastUtil.showToast(errorMessage);
                        timeUtil.cancel();
                    }
                }

                @Override
                public void onError() {
                    // A transport error only frees the get-code link; no message is shown.
                    timeUtil.cancel();
                }
            });
        } else {
            Toast.makeText(context, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 注册并绑定
     */
    private void registerAndBind() {
        // All three inputs are trimmed here, so a password padded with spaces is checked and sent
        // without them.
        String phone = binding.etAccount.getText().toString().trim();
        String code = binding.etValidCode.getText().toString().trim();
        String pwd = binding.etPsd.getText().toString().trim();
        // Checks run in this order and only the first failure is reported. Agreement is checked
        // last, after the password rules.
        if (CommonUtils.isBlank(phone)) {
            Toast.makeText(context, "请输入正手机号~", Toast.LENGTH_SHORT).show();
            return;
        } else if (CommonUtils.isBlank(code)) {
            Toast.makeText(context, "请输入验证码~", Toast.LENGTH_SHORT).show();
            return;
        } else if (CommonUtils.isBlank(pwd)) {
            Toast.makeText(context, "请输入正确的密码~", Toast.LENGTH_SHORT).show();
            return;
        } else if (!CommonUtils.checkPassword(pwd)) {
            Toast.makeText(context, "数字、字母、字符（中文和英文），至少两种组合，6-20字符", Toast.LENGTH_SHORT).show();
            return;
        } else if (!isAgree) {
            Toast.makeText(context, "您还未同意" + resources.getString(R.string.privacy_app_name) + "用户使用协议与隐私协议", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Registration sends the phone, code and password with the whole identity, including
            // avatar, in one request.
            RegisterManager.getInstance().registerNew(context, phone, code, pwd, thirdChannelType, unionId, nickname, avatar, new ServerResponseListener<Boolean>() {
                @Override
                public void onSuccess(Boolean isSuccess) {
                    // A false result shows nothing and leaves the screen open.
                    if (isSuccess) {
                        // Written with apply(), so the values are visible in memory at once while
                        // the disk write finishes in the background.
                        SharedPreferences.Editor editor = context.getSharedPreferences(".tnc", Context.MODE_PRIVATE).edit();
                        editor.putString("deviceValidateSign", "1");
                        editor.putString("checkMobileSign", "1");
                        editor.apply();
                        //注册成功后调用登录
                        LoginManager.getInstance().thirdLogin(context, thirdChannelType, unionId, new LoginBackListener<UserInfo>(context) {

                            // Same ending as the bind path: listeners get ThirdLoginSucEvent and
                            // the screen closes.
                            @Override
                            public void success(UserInfo userInfo) {
                                EventBus.getDefault().post(new ThirdLoginSucEvent());
                                finish();
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMessage) {
                                // If this login fails after registration succeeded, only the
                                // message is shown. The screen stays open with the new account
                                // already created.
                                ToastUtil.showToast(errorMessage);
                            }

                            @Override
                            public void onError() {

                            }

                        });
                    }
                }

                @Override
                public void onFailed(String errorCode, String errorMessage) {
                    // Registration failures show the server message. The countdown is not
                    // cancelled here.
                    ToastUtil.showToast(errorMessage);
                }

                @Override
                public void onError() {

                }
            });
        }
    }


    /**
     * initUI gives each view its own listener rather than routing clicks through this method, so
     * it has nothing to handle.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Cancelling stops further countdown ticks on tvGetValidCode once the screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeUtil != null) {
            timeUtil.cancel();
            timeUtil = null;
        }
    }

    /**
     * 有效性校验
     */
    private void checkBtnEnable() {
        // Reads every field fresh, so the result depends only on current text and isOldUser, not
        // on which field changed. Example: a valid phone with code "1234" and an empty password
        // gives the theme style while isOldUser is true and the grey style while it is false.
        String mobile = binding.etAccount.getText().toString();
        String code = binding.etValidCode.getText().toString();
        String pwd = binding.etPsd.getText().toString();
        // This only restyles the button; it stays clickable, so the click handlers repeat their
        // own checks. Existing users need a phone number and code; new users also need a password.
        if (isOldUser) {
            if (CommonUtils.checkPhoneNumber(mobile) && CommonUtils.isNotBlank(code)) {
                // Theme background with white text marks the form as ready.
                binding.btnLogin.setBackgroundResource(R.drawable.login_shape_bg_theme_cn_3);
                binding.btnLogin.setTextColor(Color.parseColor("#ffffff"));
            } else {
                // Grey background with grey text marks it as incomplete.
                binding.btnLogin.setBackgroundResource(R.drawable.login_shape_bg_ebebeb_cn_3);
                binding.btnLogin.setTextColor(Color.parseColor("#a8a8a8"));
            }
        } else {
            if (CommonUtils.checkPhoneNumber(mobile) && CommonUtils.isNotBlank(code) && CommonUtils.isNotBlank(pwd)) {
                binding.btnLogin.setBackgroundResource(R.drawable.login_shape_bg_theme_cn_3);
                binding.btnLogin.setTextColor(Color.parseColor("#ffffff"));
            } else {
                binding.btnLogin.setBackgroundResource(R.drawable.login_shape_bg_ebebeb_cn_3);
                binding.btnLogin.setTextColor(Color.parseColor("#a8a8a8"));
            }
        }
    }

    /**
     * Shared by the code, password and phone fields. Only afterTextChanged acts, when the field
     * already holds the new text, so checkBtnEnable sees the edit just made.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkBtnEnable();
        }
    };

    /**
     * Span for the user-agreement link. It logs a tracker event and then opens the page through
     * the router path, passing title and url in a bundle.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            //跳转webview
            UMTracker.sendEvent(context, "register_agreement");
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户使用协议");
            bundle.putString("url", RegisterManager.getInstance().getUserProtocolUrl());
            ARouterHelper.build("/activity_login/about_web").with(bundle).navigation();

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overriding the draw state replaces the default link look with blue text and no
            // underline.
            ds.setColor(Color.parseColor("#3983DE"));
            ds.setUnderlineText(false);
        }
    };

    /**
     * Span for the privacy link. It opens the web activity directly and logs no tracker event.
     */
    ClickableSpan clickableSpanPri = new ClickableSpan() {

        @Override
        public void onClick(View widget) {
            //跳转webview
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户隐私协议");
            bundle.putString("url", RegisterManager.getInstance().getPrivacyProtocolUrl());
            CommonUtils.jumpTo(context, QfcWebViewActivity.class, bundle);

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Same styling as the user-agreement span, so both links look alike.
            ds.setColor(Color.parseColor("#3983DE"));
            ds.setUnderlineText(false);
        }
    };

    @Override
    public void initUI() {
        // This must exist before any click reaches sendValidCode, which uses timeUtil without a
        // null check. onDestroy cancels and clears it.
        timeUtil = new CountDownTimeUtil(binding.tvGetValidCode);
        //微信头像
        ImageLoaderHelper.displayImage(context, avatar, binding.imgWxLogo);
        // Empty extras leave the name blank and give the image loader an empty path.
        binding.tvWxName.setText(nickname);
        // Each tap requests a new code; the countdown bound to this view starts only when the
        // phone number passes validation.
        binding.tvGetValidCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                sendValidCode();
            }
        });
        // One shared watcher re-evaluates the button style whenever any of the three fields
        // changes.
        binding.etValidCode.addTextChangedListener(textWatcher);
        binding.etPsd.addTextChangedListener(textWatcher);
        binding.etAccount.addTextChangedListener(textWatcher);
        // A second watcher on the phone field handles only the clear icon, separately from the
        // shared button-style watcher.
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the phone field holds non-blank text.
                if (CommonUtils.isNotBlank(s.toString())) {
                    binding.imgTvDel.setVisibility(View.VISIBLE);
                } else {
                    binding.imgTvDel.setVisibility(View.GONE);
                }
            }
        });
        // Clearing fires both phone-field watchers, so the icon hides and the button turns grey.
        binding.imgTvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etAccount.setText("");
            }
        });
        // By default the button binds an existing account. sendValidCode replaces this listener
        // depending on the server reply.
        binding.btnLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                bindThirdAccount();
            }
        });

        // The eye icon's selected state and the password masking are switched together on each
        // tap.
        binding.imgEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected means the password is currently shown as plain text.
                if (binding.imgEye.isSelected()) {
                    binding.imgEye.setSelected(false);
                    binding.etPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.imgEye.setSelected(true);
                    // This shows the password as plain text. The other branch masks it again.
                    binding.etPsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });

        // Clicking toggles both the tick image and isAgree. Registration checks the flag, not the
        // image.
        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch reads the state before toggling, so isAgree always ends equal to the
                // new selected state.
                if (binding.icon.isSelected()) {
                    binding.icon.setImageDrawable(getResources().getDrawable(R.drawable.login_ic_tick_off_protocol));
                    isAgree = false;
                } else {
                    binding.icon.setImageDrawable(getResources().getDrawable(R.drawable.login_ic_tick_on_protocol));
                    isAgree = true;
                }
                // Flips the selected state after the branch, so the next tap takes the opposite
                // branch.
                binding.icon.setSelected(!binding.icon.isSelected());
            }
        });
        // Agreement text: a fixed prefix, the app name from resources, then the two bracketed
        // agreement titles that become links.
        SpannableString spanRegister = new SpannableString("我已阅读并同意" + resources.getString(R.string.privacy_app_name) + "《用户协议》和《隐私协议》");
        // The fixed offsets assume the app name string is five characters long. "我已阅读并同意" is 7
        // characters, so "《用户协议》" spans 12 to 18 and "《隐私协议》" spans 19 to 25; any other name
        // length shifts both clickable ranges.
        spanRegister.setSpan(clickableSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanRegister.setSpan(clickableSpanPri, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight keeps a tapped link from being shaded.
        binding.protocol.setHighlightColor(context.getResources().getColor(R.color.transparent));
        // Without LinkMovementMethod the clickable spans would draw but never receive taps.
        binding.protocol.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        // Text is set last, after the highlight colour and movement method are in place.
        binding.protocol.setText(spanRegister);
    }

    /******************* 推送事件 ******************/
    public static class ThirdLoginSucEvent {
    }
}
