/*
 * Runs the password-reset screen: the user enters a phone number, requests an SMS code, then
 * submits the code with a new password. Tapping "get code" checks the phone and calls sendSms,
 * which sends the code request through RegisterManager and at the same time starts a one-second
 * countdown on a background thread. The countdown posts the seconds left to the handler, which
 * updates the label and restores the get-code button at zero. The request callbacks share the flag
 * field with that thread, and a failure stops the countdown early. The OK button runs execute,
 * which validates all three fields before calling LoginManager.resetPsd.
 */
package com.midarel.login.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.login.R;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.login.ValidCodeInfo;

/**
 * 找回密码
 */
public class FindPasswordActivity extends SimpleTitleActivity {

    /**
     * Preference keys written to ".tnc" after a code is sent: the phone the code went to and the
     * remaining-send count from ValidCodeInfo.
     */
    public static final String KEY_SEND_PHONE = "send_phone";
    public static final String KEY_SEND_REMAIN_TIMES = "send_remain_times";
    private EditText userNameView;
    private EditText captchaView;
    private EditText passwordView;
    private ImageView seePasswordView;
    private Button okBtn;
    private LinearLayout reGetLinear;
    private TextView second;
    private TextView getCaptcha;
    /**
     * Written by the click listener and the send callbacks, read once per second by the countdown
     * thread; false makes the countdown end early.
     */
    private boolean flag = true;
    /**
     * Code-type values passed to sendMobileCode; this screen only sends the reset type, 2.
     */
    public static final Integer SEND_MOBILE_CODE_TYPE_REGISTER = 1;//发送验证码类型.
    public static final Integer SEND_MOBILE_CODE_TYPE_RESET = 2;//发送验证码类型.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.login_activity_find_psd;
    }

    @Override
    public void initUI() {
        getCaptcha = findViewById(R.id.get_verification_code);
        // The listener reads userNameView, which is assigned further down; that works because a
        // click can only happen after initUI has finished. An exception from the check or the send
        // is logged and shown as a generic toast.
        getCaptcha.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                try {
                    boolean mPhoneNumberValidate = CommonUtils.checkPhoneNumber(userNameView.getText().toString());
                    if (mPhoneNumberValidate) {
                        // Reset before each send so a failure from an earlier request does not
                        // stop the new countdown at once.
                        flag = true;
                        sendSms(SEND_MOBILE_CODE_TYPE_RESET);
                    } else {
                        DialogLoaderHelper.showToast(context, "请输入正确的手机号~");
                        userNameView.requestFocus();
                    }
                } catch (Exception e) {
                    Log.e("", "getCaptcha fail", e);
                    ToastUtil.showToast("获取验证码出错，请稍后再试");
                }
            }
        });
        userNameView = (EditText) findViewById(R.id.account);
        captchaView = (EditText) findViewById(R.id.captcha);
        passwordView = (EditText) findViewById(R.id.password);
        seePasswordView = (ImageView) findViewById(R.id.key_hidden);
        // Both the eye icon and OK are handled by this activity's onClick.
        seePasswordView.setOnClickListener(this);
        okBtn = findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(this);

        reGetLinear = findViewById(R.id.re_get);
        second = findViewById(R.id.second);
    }

    @Override
    public void initData() {
    }


    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "找回密码");
        setTitleBg(MyApplication.app().getThemeColor());
    }

    @Override
    public void onClick(View v) {
        // The icon's selected state records whether the password is shown: selected means plain
        // text (HideReturnsTransformationMethod), unselected means masked dots.
        if (v == seePasswordView) {
            if (seePasswordView.isSelected()) {
                seePasswordView.setSelected(false);
                passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                seePasswordView.setSelected(true);
                passwordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        }
        if (v == okBtn) {
            execute();
        }
    }

    private void sendSms(int type) {
        // On success the get-code button is swapped for the countdown row and the phone field is
        // locked. This keeps the phone saved under KEY_SEND_PHONE equal to the number the code was
        // sent to.
        RegisterManager.getInstance().sendMobileCode(context, userNameView.getText().toString(), type, new ServerResponseListener<ValidCodeInfo>() {
            @Override
            public void onSuccess(ValidCodeInfo data) {
                getCaptcha.setVisibility(View.GONE);
                reGetLinear.setVisibility(View.VISIBLE);
                userNameView.setEnabled(false);
                DialogLoaderHelper.showToast(context, "验证码已发送，请注意查收~");
                // Same ".tnc" file that saveUserInfo writes the username into.
                SharedPreferences.Editor editor = getSharedPreferences(".tnc", Context.MODE_PRIVATE)
                        .edit();
                editor.putString(KEY_SEND_PHONE, userNameView.getText().toString());
                editor.putInt(KEY_SEND_REMAIN_TIMES, data.getMobileValidCodeNum());
                editor.apply();
            }

            @Override
            public void onFailed(String code, String message) {
                ToastUtil.showToast(message);
                userNameView.setEnabled(true);
                // The countdown thread sees this on its next pass, within about one second. It
                // then sends 0 and the handler restores the get-code button.
                flag = false;
            }

            @Override
            public void onError() {
                userNameView.setEnabled(true);
                flag = false;
            }
        });

        // The countdown starts as soon as the request is issued, not when it succeeds. Trace: i =
        // 60 shows "60S", one second later "59S", down to "1S". At i = 0 message 0 resets the UI,
        // so 61 messages span about 61 seconds.
        AppExecutors.getInstance().networkIO().execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 60; i >= 0; i--) {
                    if (flag == false) {
                        handler.sendEmptyMessage(0);
                        break;
                    }
                    handler.sendEmptyMessage(i);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Fields are checked in order: phone, then captcha, then password. The first failure shows a
     * toast, focuses that field and returns without any request.
     */
    private void execute() {
        try {
            boolean isPhoneNumberValidate = CommonUtils.checkPhoneNumber(userNameView.getText().toString());
            if (!isPhoneNumberValidate) {
                DialogLoaderHelper.showToast(context, "请输入正确的手机号~");
                userNameView.requestFocus();
                return;
            }

            boolean isMobileCodeValidate = CommonUtils.checkCaptcha(captchaView.getText().toString());
            if (!isMobileCodeValidate) {
                DialogLoaderHelper.showToast(context, "验证码有误~");
                captchaView.requestFocus();
                return;
            }
            boolean isPasswordValidate = CommonUtils.checkPassword(passwordView.getText().toString());
            if (!isPasswordValidate) {
                DialogLoaderHelper.showToast(context, "数字、字母、字符（中文和英文），至少两种组合，6-20字符");
                passwordView.requestFocus();
                return;
            }
            // resetPsd takes the new password first, then the phone, then the captcha.
            LoginManager.getInstance().resetPsd(context, passwordView.getText().toString(), userNameView.getText().toString(),
                    captchaView.getText().toString(), new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean data) {
                            // Only a true result saves the username, closes the screen and
                            // confirms; a false result shows nothing.
                            if(data) {
                                saveUserInfo();
                                finish();
                                ToastUtil.showToast("密码重置成功");
                            }
                        }

                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onFailed(String code, String message) {
                            ToastUtil.showToast(message);
                        }
                    });
        } catch (Exception e) {
            // Catches only exceptions thrown while validating or issuing the request, not failures
            // reported later through the listener.
            DialogLoaderHelper.showToast(context, "重置密码失败");
        }
    }

    /**
     * Stores the phone as "username" in ".tnc". commit writes synchronously, so the value is on
     * disk before finish runs.
     */
    protected void saveUserInfo() {
        SharedPreferences.Editor editor = getSharedPreferences(".tnc", Context.MODE_PRIVATE).edit();
        editor.putString("username", userNameView.getText().toString());
        editor.commit();
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "找回密码页";
    }

    /**
     * Created during construction on the main thread, so it updates views on that thread for the
     * countdown thread. msg.what is the seconds left; 0 means the countdown ended or was stopped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                getCaptcha.setVisibility(View.VISIBLE);
                reGetLinear.setVisibility(View.GONE);
                userNameView.setEnabled(true);
                // Puts the label back to "60S" so the next countdown starts from the full value.
                second.setText("60S");
            } else {
                second.setText(msg.what + "S");
            }
        }
    };

}
