/*
 * Sends an SMS code to the phone number passed in the intent, shows a 60-second resend countdown,
 * and acts on the entered code according to the type extra. Type 2 verifies the code and opens
 * CheckPwdActivity, type 7 logs in with the code and opens the main screen, and type 1 does
 * nothing here. The countdown runs on a background executor that posts each remaining second to
 * MHandler. The shared volatile flag stops it early when cleared from the main thread or in
 * onDestroy, and the resend button stays disabled until the countdown ends.
 */
package com.midarel.login.ui.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cn.elvilix.module.base.util.BaseActivityIntentUtil;
import com.cn.elvilix.module.base.widget.VerifyCodeView;
import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.LoginActivityFindPsdBinding;
import com.midarel.manager.login.LoginBackListener;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.model.main.UserInitInfo;
import com.midarel.nimbase.util.NimIMChatUtil;
import com.midarel.uilib.view.OnMultiClickListener;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 找回密码获取验证码页面
 */
public class FindPasswordActivity extends BaseTitleViewBindingActivity<LoginActivityFindPsdBinding> {
    /**
     * Read by the countdown thread each second and written on the main thread, hence volatile;
     * true keeps counting, false makes the next iteration post 0 and exit.
     */
    private volatile boolean flag = true;
    /**
     * Defaults to 0 when the extra is absent, a value that matches no case in goNextPage.
     */
    private int type;     //发送验证码类型
    private String phoneNumber;
    /**
     * Preference keys written into the ".tnc" file after each successful send.
     */
    public static final String KEY_SEND_PHONE = "send_phone";
    public static final String KEY_SEND_REMAIN_TIMES = "send_remain_times";
    /**
     * Values carried by the type extra and sent to the server; goNextPage switches on them.
     */
    public static final int SEND_MOBILE_CODE_TYPE_REGISTER = 1;
    public static final int SEND_MOBILE_CODE_TYPE_RESET = 2;
    public static final int SEND_MOBILE_CODE_TYPE_LOGIN = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    private MHandler handler;

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            phoneNumber = getIntent().getExtras().getString("phoneNumber", "");
            type = getIntent().getExtras().getInt("type");
        }

        if (!CommonUtils.checkPhoneNumber(phoneNumber)) {
            ToastUtil.showToast("请输入正确的手机号~");
            finish();
            return;
        }
        // Created on the main thread so that the countdown's messages are handled there; it must
        // exist before sendSms starts the countdown.
        handler = new MHandler(this);
        flag = true;
        binding.tvSure.setEnabled(false);
        sendSms(type);
    }

    /**
     * Static with a weak reference so a pending message does not keep a finished activity alive;
     * messages arriving after the activity is gone are dropped.
     */
    public static class MHandler extends Handler {

        WeakReference<FindPasswordActivity> activityRef;

        public MHandler(FindPasswordActivity findPsdActivity) {
            activityRef = new WeakReference<>(findPsdActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (null == activityRef.get()) {
                return;
            }
            // msg.what carries the seconds left, e.g. 45 shows "45S 后重新发送"; 0 means the countdown
            // ended or was stopped, so resend is re-enabled and the timer hidden.
            if (msg.what == 0) {
                activityRef.get().flag = false;
                activityRef.get().binding.tvSure.setEnabled(true);
                activityRef.get().binding.tvTime.setVisibility(View.INVISIBLE);
            } else {
                activityRef.get().binding.tvTime.setText("" + msg.what + "S 后重新发送");
            }

        }
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Counts 59 down to 0 with one-second sleeps, so the last value posted, 0, ends the
            // countdown normally; if flag turns false, 0 is posted at once and the loop stops.
            for (int i = 60 - 1; i >= 0; i--) {
                if (!flag) {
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
    };

    @Override
    public void initUI() {
        binding.tvSure.setOnClickListener(new OnMultiClickListener(1000) {
            @Override
            public void onMultiClick(View view) {
                // flag is set back to true before sending so the countdown this send starts is not
                // stopped at once.
                flag = true;
                binding.tvSure.setEnabled(false);
                sendSms(type);
            }
        });

        // Fires once all code digits are entered; the keyboard is hidden, then the code is handled
        // according to type.
        binding.vcv.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                KeyboardUtils.hideSoftInput(context);
                goNextPage();
            }

            @Override
            public void invalidContent() {

            }
        });
        binding.vcv.setItemBg(R.drawable.shape_bg_ffffff_bd_dddddd_cn_5);
    }

    private void goNextPage(){
        // Type 1 has no action here, and any other value is silently ignored.
        switch (type){

            case SEND_MOBILE_CODE_TYPE_REGISTER:

                break;
            case SEND_MOBILE_CODE_TYPE_RESET:
                goToCheckPwd();
                break;
            case SEND_MOBILE_CODE_TYPE_LOGIN:
                verifyLoginSuccess();
                break;
        }
    }

    private void goToCheckPwd(){

        // On a true result the code and phone are passed to CheckPwdActivity, which validates both
        // again; this screen stays open behind it.
        RegisterManager.getInstance().checkMobileCode(context, phoneNumber, type, binding.vcv.getEditContent(), new ServerResponseListener<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if(aBoolean){
                    Bundle bundle = new Bundle();
                    bundle.putString("vCode", binding.vcv.getEditContent());
                    bundle.putString("phoneNumber", phoneNumber);
                    CommonUtils.jumpTo(context, CheckPwdActivity.class, bundle);
                }else{
                    binding.vcv.requestFocus();
                    ToastUtil.showToast("验证码错误~");
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                binding.vcv.requestFocus();
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onError() {
                ToastUtil.showToast("验证码校验异常");
            }
        });
    }

    private void verifyLoginSuccess(){

        // A successful login starts the IM session, opens the main route, posts LoginSucEvent and
        // closes this screen.
        LoginManager.getInstance().loginByValidCodeV2(context, phoneNumber, binding.vcv.getEditContent(), new LoginBackListener<UserInitInfo>(context) {

            @Override
            public void success(UserInitInfo userInitInfo) {
                NimIMChatUtil.loginIM(userInitInfo, true);
                BaseActivityIntentUtil.onLoginSuccessStartActivity(context, "/activity_main/main", null);
                EventBus.getDefault().post(new AccountLoginActivity.LoginSucEvent());
                finish();
            }

            @Override
            public void onFailed(String code, String error) {
                // The code "sso_member_disable_already" gets no toast; the entered code is cleared
                // on every failure so the user can type again.
                if (!"sso_member_disable_already".equals(code)) {
                    ToastUtil.showToast(error);
                }
                binding.vcv.clearText();
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void initBaseTitle() {
        unifyTitle();
    }

    private void sendSms(int type) {
        RegisterManager.getInstance().sendMobileCode(context, phoneNumber, type, new ServerResponseListener<ValidCodeInfo>() {
            @Override
            public void onSuccess(ValidCodeInfo validCodeInfo) {
                ToastUtil.showToast(context, "验证码已发送，请注意查收~");
                // The remaining-send count comes from the server response and is stored in the
                // same ".tnc" file that CheckPwdActivity writes to.
                SharedPreferences preferences = getSharedPreferences(".tnc", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(KEY_SEND_PHONE, phoneNumber);
                editor.putInt(KEY_SEND_REMAIN_TIMES, validCodeInfo.getMobileValidCodeNum());
                editor.apply();
                try {
                    // Masks characters 4 to 7, e.g. 12345678901 becomes 123****8901; a number
                    // shorter than 11 characters throws, and the message is left unchanged.
                    String phone = phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, 11);
                    binding.tvMsg.setText(String.format("已向账号绑定的手机%s发送验证码", phone));
                } catch (Exception e) {
                    // ignore
                }
                binding.tvTime.setVisibility(View.VISIBLE);

                // The countdown starts only after a successful send, on the network executor so
                // that its sleeps do not block the main thread.
                AppExecutors.getInstance().networkIO().execute(runnable);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                // flag is cleared and resend re-enabled before the screen closes.
                flag = false;
                binding.tvSure.setEnabled(true);
                finish();
            }

            @Override
            public void onError() {
                flag = false;
                binding.tvSure.setEnabled(true);
                finish();
            }
        }
        );
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing flag makes a running countdown post 0 and exit within about a second.
        flag = false;
    }

    @Override
    public String getTrackerName() {
        return "找回密码页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
