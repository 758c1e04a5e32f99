/*
 * Verifies the current device with an SMS code sent to the phone number passed in the "phoneNum"
 * extra. initBaseUI wires the views and shows a masked copy of the number, then calls sendSms,
 * which starts the resend countdown and requests a code. The confirm button checks the typed code
 * and asks LoginManager to bind the device, opening the main route on success. The logout text,
 * which the back key also triggers, signs the user out and returns to account login. onDestroy
 * stops the countdown.
 */
package com.midarel.login.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.BaseActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.ui.login.AccountLoginActivity;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.nim.util.NIMUtils;
import com.midarel.route.arouter.ARouterHelper;

public class CheckDeviceActivity extends BaseActivity {
    /**
     * Starts empty, so when no extra is supplied the blank checks in the confirm handler and in
     * sendSms fail with a toast.
     */
    private String phoneNum = "";
    private EditText mainEdit;
    private Button mainBtn;
    private TextView tvGetValidCode;
    private TextView lastTv;
    private TextView phoneTv;
    private CountDownTimeUtil timeUtil;

    @Override
    public int getActivityLayout() {
        return R.layout.login_activity_device_check;
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            phoneNum = bundle.getString("phoneNum", "");
        }
    }

    @Override
    public void initBaseUI() {
        mainEdit = findViewById(R.id.et_main);
        tvGetValidCode = findViewById(R.id.tv_get_valid_code);
        // Must be created before the sendSms call at the end of this method, because sendSms
        // starts this timer and its callbacks cancel it.
        timeUtil = new CountDownTimeUtil(tvGetValidCode);

        mainBtn = findViewById(R.id.btn_main);
        mainBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run in order, and each one shows a toast and returns: first a missing
                // phone number, then a blank code, then a code rejected by
                // CommonUtils.checkCaptcha. Only input that passes all three reaches the network
                // call.
                if (CommonUtils.isBlank(phoneNum)){
                    Toast.makeText(context, "未获取到正确的手机号~", Toast.LENGTH_SHORT).show();
                    return;
                }
                String valid = mainEdit.getText().toString();
                if(CommonUtils.isBlank(valid)){
                    Toast.makeText(context, "请输入正确的验证码~", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!CommonUtils.checkCaptcha(valid)){
                    Toast.makeText(context, "请输入正确的验证码~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The label changes while the request is in flight. Each of the three callbacks
                // restores it, so the button does not stay in the verifying state after the
                // request ends.
                mainBtn.setText("设备验证中...");
                LoginManager.getInstance().bindDevice(context, phoneNum, valid, new ServerResponseListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        mainBtn.setText("确 定");
                        ARouterHelper.build("/activity_main/main").navigation();
                        // Finishing after navigation removes this screen, so going back from the
                        // main screen does not return here.
                        finish();
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        mainBtn.setText("确 定");
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onError() {
                        mainBtn.setText("确 定");
                    }
                });
            }
        });
        tvGetValidCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                sendSms();
            }
        });


        lastTv = findViewById(R.id.tv_last);
        lastTv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                LoginManager.getInstance().goLogout(context, new ServerResponseListener <Boolean>() {
                    @Override
                    public void onSuccess(Boolean response) {
                        // 登出网易云
                        NIMUtils.nimLogout();
                        context.finish();
                        CommonUtils.jumpTo(context, AccountLoginActivity.class);
                    }

                    @Override
                    public void onFailed(String code, String msg) {
                        // On failure or error the login screen opens without finishing this
                        // activity, unlike the success path.
                        CommonUtils.jumpTo(context, AccountLoginActivity.class);
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onError() {
                        CommonUtils.jumpTo(context, AccountLoginActivity.class);
                    }
                });

            }
        });

        phoneTv = findViewById(R.id.tv_phone);
        StringBuilder sb = new StringBuilder();
        if (CommonUtils.isNotBlank(phoneNum)){
             // Keeps the first three characters and everything from index 7 on, hiding four in
             // between. For example, 12345678901 is shown as 123****8901.
             sb.append(phoneNum.substring(0,3)).append("****").append(phoneNum.substring(7));
            phoneTv.setText(sb.toString());
        }

        mainEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field switches the button to the lighter text colour and makes it
                // unclickable; any text re-enables it. The code's format is checked only on click.
                if (s != null && s.length() > 0){
                    mainBtn.setTextColor(Color.parseColor("#ffffff"));
                    mainBtn.setClickable(true);
                }else {
                    mainBtn.setTextColor(Color.parseColor("#5dcdff"));
                    mainBtn.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Posts the keyboard request 100 ms later, so it runs after this setup has returned.
        MyApplication.runUiDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(context, mainEdit);
            }
        },100);

        // Requests a code as soon as the screen is built, without waiting for a tap on the resend
        // text.
        sendSms();
    }

    private void sendSms() {
        // Re-validates the number, so a missing or malformed one shows a toast and neither the
        // countdown nor the request starts.
        if (CommonUtils.isBlank(phoneNum) || !CommonUtils.checkPhoneNumber(phoneNum)) {
            Toast.makeText(this, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
            return;
        }

        // The countdown starts before the request is sent. The failure and error callbacks cancel
        // it, so a failed send does not leave the countdown running.
        timeUtil.runTimer();
        // 6: SMS type for device verification
        RegisterManager.getInstance().sendMobileCode(context, phoneNum, 6,new ServerResponseListener<ValidCodeInfo>() {
            @Override
            public void onSuccess(ValidCodeInfo response) {
                ToastUtil.showToast("验证码已发送，请注意查收~");
            }

            @Override
            public void onFailed(String code, String msg) {
                timeUtil.cancel();
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {
                timeUtil.cancel();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not just close the screen. It runs the same logout flow as the logout text, so
        // leaving goes through sign-out and then the login screen.
        lastTv.performClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the text view after the activity is
        // gone.
        if (timeUtil != null){
            timeUtil.cancel();
            timeUtil = null;
        }
    }
}
