/*
 * Runs the first registration screen, where the user enters a mobile number, an SMS code and a
 * password, picks a business role, ticks the protocol agreement and may add an invite code.
 * Tapping the code button asks RegisterManager for an SMS and starts a countdown on that button.
 * Tapping next step runs a chain of callbacks: the optional invite check, the local checks in
 * canJumpTo2, the server code check, registration, an automatic login, an optional invitation
 * submit, and finally routing in loginSuc. EventBus is registered in initData and unregistered in
 * onDestroy so that a "Register Success" StrEvent can close the screen. The fields roleId, isAgree
 * and the icon's selected state are shared by the button-styling code and the validation code.
 */
package com.midarel.login.ui.register;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.eventbus.events.StrEvent;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.data.NetConstManager;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.base.webview.QfcWebViewActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.login.R;
import com.midarel.login.ui.LoginActivityEndEvent;
import com.midarel.login.ui.MobileTextWatcher;
import com.midarel.login.ui.login.AccountLoginActivity;
import com.midarel.login.ui.login.FindPasswordActivity;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.im.NimLoginInfo;
import com.midarel.model.login.UserInfo;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.nim.util.NIMUtils;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The icon, key_hidden and the three role rows pass this activity to setOnClickListener, so their
 * clicks all arrive in onClick below, which switches on the view id.
 */
public class Register1Activity extends SimpleTitleActivity{
    //获取验证码
    private TextView getVerificationCode;
    private TextView second;
    public EditText mobile;

    /**
     * Kept in step with icon.isSelected() by onClick. canJumpTo2 receives this flag, while
     * checkClickable reads icon.isSelected() directly.
     */
    boolean isAgree = false;            // 判断是否选中协议 true，是 . false,否
    private EditText mobileCode;
    private EditText password;

    private ImageView keyHidden;
    private ImageView icon;
    private ImageView mobileDelIv;
    private Button nextStep;
    private TextView protocol;
    /**
     * Wraps the get-code button. Its isTicking() state decides whether the button may be
     * re-enabled, and onDestroy cancels it and sets it to null.
     */
    private CountDownTimeUtil timeUtil;
    private LinearLayout cgsLL;
    private LinearLayout gysLL;
    private LinearLayout allLL;
    private ImageView cgsIv;
    private ImageView gysIv;
    private ImageView allIv;
    /**
     * "-1" means no role has been picked yet. Both checkClickable and canJumpTo2 test for it. The
     * chosen value is sent to the server as businessRole.
     */
    private String roleId = "-1";//1采购商，2供应商，3全部
    private ImageView inviteImg;
    private EditText inviteEt;
    private Message msg;

    @Override
    public int getActivityLayout() {
        return R.layout.login_activity_reg_step_one;
    }

    @Override
    public void initData() {
        // Must be matched by the unregister in onDestroy. EventBus throws if the same subscriber
        // is registered twice, so this belongs in a once-per-instance hook.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUI() {
        inviteEt = findViewById(R.id.et_invite_code);
        mobile = findViewById(R.id.account);
        mobile.addTextChangedListener(new MobileTextWatcher() {
            @Override
            public void isValidMobile(boolean available) {
                // The code button is enabled only for a valid number while no countdown runs.
                // timeUtil is created further down in initUI, so any callback that fires before
                // then sees null and leaves the button disabled.
                if (available && (timeUtil != null && !timeUtil.isTicking())) {
                    getVerificationCode.setEnabled(true);
                } else {
                    getVerificationCode.setEnabled(false);
                }
            }
        });

        second = findViewById(R.id.second);
        mobileCode = findViewById(R.id.captcha);
        password = findViewById(R.id.password);
        keyHidden = findViewById(R.id.key_hidden);
        icon = findViewById(R.id.icon);
        // The agreement starts unticked, which matches isAgree being false.
        icon.setSelected(false);
        protocol = findViewById(R.id.protocol);
        nextStep = findViewById(R.id.next_step);
        second = findViewById(R.id.second);
        cgsLL = findViewById(R.id.ll_cgs);
        gysLL = findViewById(R.id.ll_gys);
        allLL = findViewById(R.id.ll_all);
        cgsIv = findViewById(R.id.iv_cg);
        gysIv = findViewById(R.id.iv_gy);
        allIv = findViewById(R.id.iv_all);
        mobileDelIv = findViewById(R.id.iv_cancel);
        mobileDelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the mobile watchers, so the next-step button also turns
                // grey through setTextWatcher.
                mobile.setText("");
                mobileDelIv.setVisibility(View.GONE);
            }
        });
        inviteImg = findViewById(R.id.img_invite);
        inviteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the invite input. INVISIBLE rather than GONE keeps the row's space, so
                // the layout does not jump. Text already typed stays in inviteEt while the row is
                // hidden.
                inviteImg.setSelected(!inviteImg.isSelected());
                if (inviteImg.isSelected()) {
                    inviteEt.setVisibility(View.VISIBLE);
                    findViewById(R.id.v_invite_code_line).setVisibility(View.VISIBLE);
                } else {
                    inviteEt.setVisibility(View.INVISIBLE);
                    findViewById(R.id.v_invite_code_line).setVisibility(View.INVISIBLE);
                }
            }
        });
        getVerificationCode = findViewById(R.id.get_verification_code);
        // The countdown is bound to the same TextView that requests the code.
        timeUtil = new CountDownTimeUtil(getVerificationCode);
        timeUtil.setFinishListener(new CountDownTimeUtil.FinishListener() {
            @Override
            public void onFinish() {
                // Setting the same text again fires MobileTextWatcher once more. Now that the
                // timer has stopped, the code button is enabled again if the number is still
                // valid.
                mobile.setText(mobile.getText().toString());
            }
        });

        getVerificationCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                UMTracker.sendEvent(context, "register_verification");
                try {
                    // The untrimmed text is checked here. sendSms checks the trimmed text again
                    // before calling the server.
                    if (CommonUtils.checkPhoneNumber(mobile.getText().toString())) {
                        sendSms();
                    } else {
                        DialogLoaderHelper.showToast(context, "请输入正确的手机号~");
                        mobile.requestFocus();
                    }
                } catch (Exception e) {
                    // Any exception thrown while validating or sending is logged and reported with
                    // a generic toast instead of crashing the click.
                    Log.e("", "getCaptcha fail", e);
                    ToastUtil.showToast("获取验证码出错，请稍后再试");
                }

            }
        });

        icon.setSelected(false);
        icon.setOnClickListener(this);

        nextStep.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Each step runs only inside the success callback of the step before it. If the
                // invite check or the code check fails, nothing further happens. The onFailed and
                // onError bodies in this chain are empty, so server errors end the flow without
                // any extra message.
                checkInviteCodeValid(new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                        // Registration continues only on true.
                        if (!result) {
                            return;
                        }
                        UMTracker.sendEvent(context, "register_next");
                        // canJumpTo2 and checkMobileCode receive the raw field text, while
                        // register() later trims the same fields before sending them.
                        final String mobileStr = mobile.getText().toString();//手机号
                        final String mobileCodeStr = mobileCode.getText().toString(); //短信验证码
                        final String pwdStr = password.getText().toString();//密码
                        if (canJumpTo2(isAgree, mobileStr, mobileCodeStr, pwdStr)) {
                            // The privacy agreement is recorded before the SMS code is verified,
                            // so it is recorded even when the code later proves wrong.
                            RegisterManager.getInstance().agreePrivacy(); //同意隐私协议
                            //校验短信验证码
                            RegisterManager.getInstance().checkMobileCode(context, mobileStr, FindPasswordActivity.SEND_MOBILE_CODE_TYPE_REGISTER, mobileCodeStr, new ServerResponseListener<Boolean>() {
                                @Override
                                public void onSuccess(Boolean obj) {
                                    // On true the account is created. On false only a wrong-code
                                    // toast is shown and the user stays on this screen.
                                    if (obj) {
                                        register();
                                    } else {
                                        ToastUtil.showToast("验证码错误~");
                                    }
                                }
                                @Override
                                public void onFailed(String errorNo, String errorInfo) {
                                }
                                @Override
                                public void onError() {
                                }
                            });
                        }
                    }
                    @Override
                    public void onFailed(String errorNo, String errorInfo) {
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        });

        keyHidden.setOnClickListener(this);
        cgsLL.setOnClickListener(this);
        gysLL.setOnClickListener(this);
        allLL.setOnClickListener(this);
        //涉及隐私协议
        SpannableString ss = new SpannableString("我已阅读并同意"+getResources().getString(R.string.privacy_app_name)+"《用户协议》和《隐私协议》");
        ss.setSpan(clickableSpan, 12, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(clickableSpanPri, 19, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without this the clicked span would flash the default selection highlight.
        protocol.setHighlightColor(context.getResources().getColor(R.color.transparent));     //设置点击后的颜色为透明
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        protocol.setMovementMethod(LinkMovementMethod.getInstance());
        protocol.setText(ss);
        //设置输入框的属性
        setTextWatcher();
    }

    /**
     * Each watcher turns the next-step button grey when its own field is blank and otherwise calls
     * checkClickable. The styling is only visual: the click handler always runs the full
     * validation whatever the button looks like.
     */
    private void setTextWatcher(){
        mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank also hides the clear icon, so it shows only while there is text to clear.
                if(CommonUtils.isBlank(editable.toString())){
                    nextStep.setTextColor(Color.parseColor("#A8A8A8"));
                    nextStep.setBackground(getResources().getDrawable(R.drawable.register_button_bg_ebebeb_cn_5));
                    mobileDelIv.setVisibility(View.GONE);
                }else {
                    mobileDelIv.setVisibility(View.VISIBLE);
                    checkClickable();
                }
            }
        });
        mobileCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(CommonUtils.isBlank(editable.toString())){
                    nextStep.setTextColor(Color.parseColor("#A8A8A8"));
                    nextStep.setBackground(getResources().getDrawable(R.drawable.register_button_bg_ebebeb_cn_5));
                }else {
                    checkClickable();
                }
            }
        });
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(CommonUtils.isBlank(editable.toString())){
                    nextStep.setTextColor(Color.parseColor("#A8A8A8"));
                    nextStep.setBackground(getResources().getDrawable(R.drawable.register_button_bg_ebebeb_cn_5));
                }else {
                    checkClickable();
                }
            }
        });
    }
    /**
     * 检查是否可可以跳转下一步  判断点击【下一步】按钮是否可点击
     */
    private void checkClickable(){
        String mobileStr = mobile.getText().toString().trim();//手机号
        String mobileCodeStr = mobileCode.getText().toString().trim(); //短信验证码
        String pwdStr = password.getText().toString().trim();//密码
        // Trimmed values are used, so a field holding only spaces counts as empty here. This
        // method only switches the button to the active style and never back. Reverting is done by
        // the blank-field watchers and by unticking the agreement. For example, clearing the
        // password after all fields were filled greys the button through the password watcher.
        if(!TextUtils.isEmpty(mobileStr)&&!TextUtils.isEmpty(mobileCodeStr)
                &&!TextUtils.isEmpty(pwdStr)&&!"-1".equals(roleId)&&icon.isSelected()){
            nextStep.setTextColor(Color.parseColor("#ffffff"));
            nextStep.setBackground(getResources().getDrawable(R.drawable.shape_bg_theme_cn_5));
        }
    }

    /**
     * 设置点击事件
     */
     ClickableSpan clickableSpan = new ClickableSpan() {

        // Opens the user agreement through the router path, passing the title and the URL from
        // RegisterManager in a Bundle, and records a tracker event first.
        @Override
        public void onClick(View widget) {
            //跳转web
            UMTracker.sendEvent(context, "register_agreement");
            Bundle b = new Bundle();
            b.putString("title","用户使用协议");//展示的标题
            b.putString("url", RegisterManager.getInstance().getUserProtocolUrl());//获取接口中配置的url
            ARouterHelper.build("/activity_login/about_web").with(b).navigation();
        }
        // Overrides the default link look: a fixed blue colour and no underline.
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#3983DE"));
            ds.setUnderlineText(false);//false:不显示下划线
        }
    };
    /**
     * Unlike the user-agreement span, this one opens QfcWebViewActivity directly through
     * CommonUtils.jumpTo and sends no tracker event.
     */
    ClickableSpan clickableSpanPri = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            //跳转web
            Bundle b = new Bundle();
            b.putString("title","用户隐私协议");
            b.putString("url", RegisterManager.getInstance().getPrivacyProtocolUrl());
            CommonUtils.jumpTo(context, QfcWebViewActivity.class, b);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#3983DE"));
            ds.setUnderlineText(false);//false:不显示下划线
        }
    };


    /**
     * The server is asked only when the invite toggle is on and the code is not blank. Otherwise
     * the listener succeeds at once, on the same call stack. A server rejection shows a toast and
     * never calls the listener, and onError does nothing, so in both cases the next-step chain
     * stops there. The success string is ignored.
     */
    private void checkInviteCodeValid(final ServerResponseListener<Boolean> listener) {
        final String inviteCode = inviteEt.getText().toString();
        if (inviteImg.isSelected() && !StringUtil.isBlank(inviteCode)) {
            RegisterManager.getInstance().checkInviteCodeValid(context, inviteCode, new ServerResponseListener<String>() {
                @Override
                public void onSuccess(String result) {
                    listener.onSuccess(true);
                }

                @Override
                public void onFailed(String errorNo, String errorInfo) {
                    Toast.makeText(context, "暂无此邀请码，请填写正确的邀请码", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onError() {

                }
            });
        } else {
            listener.onSuccess(true);
        }
    }

    @Override
    public void initTitle() {
        // Back arrow, the centred "注册" title and the app theme colour as the title background.
        setLeftBackView(true);
        setMiddleView(true, "注册");
        setTitleBg(MyApplication.app().getThemeColor());
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled and set to null here, and the null checks in MobileTextWatcher
        // tolerate callbacks that arrive after this.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timeUtil != null) {
            timeUtil.cancel();
            timeUtil = null;
        }
    }
    /**
     * EventBus's default thread mode delivers the event on the thread that posted it.
     */
    @Subscribe
    public void onEvent(StrEvent e) {
        // Closes this screen when some other component posts a StrEvent whose message is "Register
        // Success".
        if (e != null && e.getMsg().equals("Register Success")) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.icon) {
            //设置选中背景
            if(icon.isSelected()){
                // Unticking greys the button here directly, because checkClickable never reverts
                // the style.
                icon.setImageDrawable(getResources().getDrawable(R.drawable.login_ic_tick_off_protocol));
                icon.setSelected(false);
                isAgree = false;
                nextStep.setTextColor(Color.parseColor("#A8A8A8"));
                nextStep.setBackground(getResources().getDrawable(R.drawable.register_button_bg_ebebeb_cn_5));
            }else{
                icon.setImageDrawable(getResources().getDrawable(R.drawable.login_ic_tick_on_protocol));
                icon.setSelected(true);
                isAgree = true;
                checkClickable();
            }
        } else if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.key_hidden) {
            //密码是否一星显示
            if(keyHidden.isSelected()){
                keyHidden.setSelected(false);
                // Selected means the password is shown as plain text. Unselecting restores the
                // masked dots.
                password.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }else{
                keyHidden.setSelected(true);
                password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        } else if (id == R.id.ll_cgs) {
            // The role ids "1", "2" and "3" line up with positions 1 to 3 in singleSelect. roleId
            // is assigned before singleSelect runs, so the checkClickable call inside it sees the
            // new role.
            roleId = "1";
            singleSelect(1);//单选
        } else if (id == R.id.ll_gys) {
            roleId = "2";
            singleSelect(2);//单选
        } else if (id == R.id.ll_all) {
            roleId = "3";
            singleSelect(3);//单选
        }
    }

    /**
     * Uses trimmed copies of the fields. The password goes both into the parameter map and as a
     * separate argument to registerNew. On success the same trimmed mobile and password are used
     * for the automatic login.
     */
    private void register() {
        final String mobileStr = mobile.getText().toString().trim();//手机号
        String mobileCodeStr = mobileCode.getText().toString().trim(); //短信验证码
        final String pwdStr = password.getText().toString().trim();//密码
        HashMap<String, String> map = transRegParamToMap(mobileStr, mobileCodeStr, pwdStr, roleId);
        RegisterManager.getInstance().registerNew(this, map, pwdStr, new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // A false result, onFailed or onError all leave the user on this screen with no
                // message from this code.
                if(result){
                    //注册成功，保存设备校验标记
                    context.getSharedPreferences(".tnc", Context.MODE_PRIVATE).edit()
                            .putString("deviceValidateSign", "1").commit();
                    //获取并保存隐私配置
                    AppConfigManager.getInstance().getAppPrivacyCfgInfo(context, new ServerResponseListener<AppConfigInfo>() {
                        @Override
                        public void onSuccess(AppConfigInfo result) {
                            if(result != null){
                                AppConfigManager.getInstance().saveConfig(result);
                            }
                        }
                        @Override
                        public void onFailed(String errorNo, String errorInfo) {
                        }
                        @Override
                        public void onError() {
                        }
                    });
                    //注册成功，登录,
                    LoginManager.getInstance().goLogin(context, mobileStr, pwdStr, new ServerResponseListener<UserInfo>() {
                        @Override
                        public void onSuccess(final UserInfo userInfo) {
                            // With no user the flow ends silently and this screen stays open.
                            if(userInfo == null){
                                return;
                            }
                            // The invite code is read whatever the state of the invite toggle, so
                            // text typed before the row was hidden is still submitted.
                            final String inviteCode = inviteEt.getText().toString();
                            if (StringUtil.isBlank(inviteCode)) {
                                loginSuc(userInfo);

                            } else {
                                //邀请码不为空，调邀请接口
                                RegisterManager.getInstance().getInvitationValid(context, inviteCode, new ServerResponseListener<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        loginSuc(userInfo);
                                        ToastUtil.showToast("您已成功提交邀请码，邀请码为" + inviteCode);
                                    }

                                    @Override
                                    public void onFailed(String errorNo, String errorInfo) {
                                        loginSuc(userInfo);
                                        //邀请码无效
                                        ToastUtil.showToast(errorInfo);
                                    }

                                    @Override
                                    public void onError() {
                                        loginSuc(userInfo);
                                    }
                                });
                            }
                        }
                        @Override
                        public void onFailed(String errorNo, String errorInfo) {
                        }
                        @Override
                        public void onError() {

                        }
                    }, false);
                }
            }

            @Override
            public void onFailed(String errorNo, String errorInfo) {
            }

            @Override
            public void onError() {
            }
        });
    }

    private void loginSuc(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // The user type becomes seller when compPublish is "1" and buyer otherwise. This is set
        // before navigating and set again before the events are posted.
        if ("1".equals(LoginManager.getInstance().getPersonalInfo().getCompPublish())) {
            LoginManager.getInstance().setUserType(LoginManager.USER_TYPE_SELLER);
        } else {
            LoginManager.getInstance().setUserType(LoginManager.USER_TYPE_BUYER);
        }
        // A bound device goes straight to the main screen. Otherwise, if there is personal info
        // with a non-blank mobile, the user goes to device checking with phoneNum in the bundle. A
        // blank mobile also goes to main. If personal info is null, nothing is navigated.
        if (LoginManager.getInstance().isBindDevice()) {
            Bundle bundle = new Bundle();
            ARouterHelper.build("/activity_main/main").with(bundle).navigation();
        } else {
            Bundle bundle = new Bundle();
            if (LoginManager.getInstance().getPersonalInfo() != null) {
                bundle.putString("phoneNum", LoginManager.getInstance().getPersonalInfo().getMobile());
                if (CommonUtils.isNotBlank(LoginManager.getInstance().getPersonalInfo().getMobile())) {
                    ARouterHelper.build("/activity_login/check_device").with(bundle).navigation();
                } else {
                    ARouterHelper.build("/activity_main/main").with(bundle).navigation();
                }
            }
        }

        //登录云信
        UserInfo user = LoginManager.getInstance().getUser();
        // The IM login runs only when both the user and its IM credentials are present. The
        // callback updates MessageManager whether or not the login succeeded.
        if (user != null && user.getIm() != null) {
            NIMUtils.nimLogin(new NimLoginInfo(user.getIm().getAccid(), user.getIm().getToken()), new DataResponseListener<Boolean>() {
                @Override
                public void response(Boolean isSuc) {
                    MessageManager.getInstance().changeImLogin();
                }
            });
        }
        if ("1".equals(LoginManager.getInstance().getPersonalInfo().getCompPublish())) {
            LoginManager.getInstance().setUserType(LoginManager.USER_TYPE_SELLER);
        } else {
            LoginManager.getInstance().setUserType(LoginManager.USER_TYPE_BUYER);
        }
        // These events ask the open login screens to close before this activity finishes.
        EventBus.getDefault().post(new LoginActivityEndEvent());//关闭登录页面
        EventBus.getDefault().post(new AccountLoginActivity.LoginSucEvent());
        finish();
    }

    /**
     * Builds the form for registerNew. Channel values come from NetConstManager, fromChannelFirst
     * is always "app", and deviceOs joins "Android" and the release without a space, so release
     * "13" gives "Android13".
     */
    private HashMap<String, String> transRegParamToMap(String mobile, String mobileCodeStr, String password, String roleId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("mobileCode", mobileCodeStr);
        map.put("password", password);
        map.put("businessRole", roleId);
        map.put("channelType", NetConstManager.getNetConst().getFirstChannel());
        map.put("fromChannelFirst", "app");
        map.put("fromChannelSecond", NetConstManager.getNetConst().getSecondChannel());
        map.put("deviceType", Build.MODEL);
        map.put("deviceOs", "Android" + Build.VERSION.RELEASE);
        return map;
    }

    /**
     * 单选
     * @param position 1,2,3 选中的是哪个
     */
    private void singleSelect(int position) {

        // Runs before the icons change, but the caller has already set roleId. A position outside
        // 1 to 3 changes no icon.
        checkClickable();
        if (position == 1) {
            cgsIv.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_register_role_select));
            gysIv.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_register_role_no));
            allIv.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_register_role_no));
        } else if (position == 2) {
            cgsIv.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_register_role_no));
            gysIv.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_register_role_select));
            allIv.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_register_role_no));
        } else if (position == 3) {
            cgsIv.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_register_role_no));
            gysIv.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_register_role_no));
            allIv.setImageDrawable(getResources().getDrawable(R.drawable.login_icon_register_role_select));
        }
    }

    /**
     * 发送短信
     */
    private void sendSms() {
        // Validates the trimmed number. The countdown starts only after the server confirms that
        // the SMS was sent, and any failure cancels it.
        if (CommonUtils.checkPhoneNumber(mobile.getText().toString().trim())) {
            RegisterManager.getInstance().sendMobileCode(context, mobile.getText().toString().trim(), FindPasswordActivity.SEND_MOBILE_CODE_TYPE_REGISTER, new ServerResponseListener<ValidCodeInfo>() {
                @Override
                public void onSuccess(ValidCodeInfo result) {
                    timeUtil.runTimer();
                    DialogLoaderHelper.showToast(context, "验证码已发送，请注意查收~");
                }
                @Override
                public void onFailed(String errorNo, String errorInfo) {
                    timeUtil.cancel();
                    // For an account that already exists, the number is saved as the username in
                    // the same ".tnc" preferences, the user is routed to the login screen, and
                    // this screen is closed. The saved number is the untrimmed text.
                    if (errorNo.equals("account_exits")) {
                        DialogLoaderHelper.showToast(context, "此手机已注册，您可以直接登录");
                        context.getSharedPreferences(".tnc", Context.MODE_PRIVATE).edit()
                                .putString("username", mobile.getText().toString()).apply();
                        //ARouter跳转
                        ARouterHelper.build("/activity_login/login").navigation();
                        finish();
                    } else if (errorNo.equals("mobile_empty")) {
                        DialogLoaderHelper.showToast(Register1Activity.this, "手机号码不能为空");
                    } else if (errorNo.equals("valid_code_over_count")) {
                        DialogLoaderHelper.showToast(Register1Activity.this, "验证码发送次数超过限制");
                    } else {
                        DialogLoaderHelper.showToast(Register1Activity.this, "验证码发送失败，请重新获取~");
                    }
                }
                @Override
                public void onError() {
                    timeUtil.cancel();
                }
            });
        } else {
            // An invalid number cancels any countdown and shows a toast, without calling the
            // server.
            timeUtil.cancel();
            Toast.makeText(this, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The checks run in a fixed order and the first one to fail shows its toast and returns false.
     * For example, with a blank password and an unticked agreement, only "请输入密码~" is shown. The
     * agreement comes from the parameter, but the role is read from the roleId field.
     */
    public boolean canJumpTo2(boolean is_agree, String mobileStr, String mobileCodeStr, String pwdStr) {
        if (CommonUtils.isBlank(mobileStr)){
            Toast.makeText(context,"请输入手机号~",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!CommonUtils.checkPhoneNumber(mobileStr)){
            Toast.makeText(context,"请输入正确的手机号~",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (CommonUtils.isBlank(mobileCodeStr)){
            Toast.makeText(context,"请输入验证码~",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (CommonUtils.isBlank(pwdStr)){
            Toast.makeText(context,"请输入密码~",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!CommonUtils.checkPassword(pwdStr)){
            //密码输入不符合规则
            Toast.makeText(context,"密码不符合规则，请重新输入~",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!is_agree) {
            Toast.makeText(context,"您还未同意"+getResources().getString(R.string.privacy_app_name)+"用户使用协议与隐私协议",Toast.LENGTH_SHORT).show();
            return false;
        }
        if ("-1".equals(roleId)) {
            Toast.makeText(context,"请您选择角色",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public String getTrackerName() {
        // The screen label returned for tracking. isTracker() below returns true for this screen.
        return "注册页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

}
