/*
 * Binds a mobile number to the signed-in account after checking the password, the number and an
 * SMS code. `initUI` creates the countdown for the get-code button and wires the buttons.
 * `sendSms` starts that countdown and requests a code. `bindMobile` validates the inputs in order
 * and posts them with the device model and Android release. On success it updates the locally
 * stored account state and closes the screen. The countdown must be cancelled in `onDestroy`.
 */
package com.midarel.login.ui;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.net.retrofit.observer.ApiException;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.ValidateUtils;
import com.midarel.lib.utils.ui.DialogLoaderHelper;
import com.midarel.login.databinding.LoginActivityBindMobileBinding;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.model.login.ValidCodeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindMobileActivity extends SimpleTitleViewBindingActivity<LoginActivityBindMobileBinding> {

    private CountDownTimeUtil timeUtil;
    /**
     * The default title can be replaced by the "title" extra. It also prefixes the success and
     * failure toasts, so a screen reused under another title reports under that name.
     */
    private String title = "绑定手机号";

    @Override
    public void initData() {
        if(getIntent()!= null && getIntent().getExtras() != null){
            title = getIntent().getExtras().getString("title", "绑定手机号");
        }
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true,title);
    }

    private void sendSms() {
        final String mobile = binding.etMobile.getText().toString();
        if (!ValidateUtils.validatePhoneNumber(mobile)) {
            Toast.makeText(this, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
            return;
        }
        // The countdown starts before the request is sent, which blocks repeated taps. Both
        // failure paths cancel it so the user can request again.
        timeUtil.runTimer();
        RegisterManager.getInstance().sendMobileCode(context, mobile, 3, new ServerResponseListener<ValidCodeInfo>() {
            @Override
            public void onSuccess(ValidCodeInfo validCodeInfo) {
                DialogLoaderHelper.showToast(BindMobileActivity.this, "验证码已发送，请注意查收~");
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                timeUtil.cancel();
                // `errCode` must be non-null here. The "account_exits" code shows the
                // already-bound message; every other code shows a generic resend prompt.
                if(errCode.equals("account_exits")){
                    DialogLoaderHelper.showToast(BindMobileActivity.this, "手机号已被绑定~");
                }else {
                    DialogLoaderHelper.showToast(BindMobileActivity.this, "验证码发送失败，请重新获取~");
                }
            }

            @Override
            public void onError() {
                timeUtil.cancel();
            }

        });

    }

    /**
     * Checks run in a fixed order and stop at the first problem: blank password, then blank
     * mobile, then mobile format, then blank code, then code format. Only the first error is shown
     * as a toast.
     */
    private void bindMobile() {

        final String old_pwd = binding.etOldPsd.getText().toString();
        if (CommonUtils.isBlank(old_pwd)) {
            Toast.makeText(this, "请输入您的密码~", Toast.LENGTH_SHORT).show();
            return;
        }

        final String mobile = binding.etMobile.getText().toString();
        if (CommonUtils.isBlank(mobile)) {
            Toast.makeText(this, "请输入手机号~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ValidateUtils.validatePhoneNumber(mobile)) {
            Toast.makeText(this, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
            return;
        }

        final String phoneCode = binding.etValidCode.getText().toString();
        if (CommonUtils.isBlank(phoneCode)) {
            Toast.makeText(this, "请输入验证码~", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!CommonUtils.checkCaptcha(phoneCode)) {
            Toast.makeText(this, "验证码有误~", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request runs on the io thread, and its result is observed on the main thread. This
        // lets `onNext` and `onError` touch views and show toasts.
        LoginManager.getInstance().getUserService().bindMobile(old_pwd, mobile, phoneCode
                , Build.MODEL, "Android" + Build.VERSION.RELEASE)
                .map(new HttpResultFunc<String>())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {


                // Stores the new mobile in the cached personal info and marks both device and
                // mobile as bound, so other screens see the change without a reload.
                com.midarel.manager.login.LoginManager.getInstance().getPersonalInfo().setMobile(mobile);
                LoginManager.getInstance().setDeviceBind();
                LoginManager.getInstance().setMobileBind();
                Toast.makeText(context, title + "成功~", Toast.LENGTH_SHORT).show();
                BindMobileActivity.this.finish();

            }
        }, new BaseProgressSubscriber.SubscriberOnErrorListener() {
            @Override
            public void onError(Throwable e) {
                // Only an `ApiException` produces a message. Any other throwable ends the request
                // with nothing shown here. Unknown API codes fall back to the title plus a failure
                // message.
                if (e instanceof ApiException) {
                    String code = ((ApiException) e).getErrorCode();
                    if (code.equals("valid_code_error")) {
                        DialogLoaderHelper.showToast(context, "验证码有误~");
                    } else if (code.equals("error")) {
                        DialogLoaderHelper.showToast(context, ((ApiException) e).getErrorMsg());
                    } else if (code.equals("valid_code_time_out")) {
                        DialogLoaderHelper.showToast(context, "验证码错误，请重新获取~");
                    } else {
                        Toast.makeText(context, title + "失败！", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }, context, true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer may still be running when the screen closes, so it is cancelled and released
        // here.
        if (timeUtil != null) {
            timeUtil.cancel();
            timeUtil = null;
        }
    }

    @Override
    public void initUI() {
        binding.btnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                bindMobile();
            }
        });
        // The timer is built before the get-code listener is attached, so `sendSms` always finds
        // it non-null.
        timeUtil = new CountDownTimeUtil(binding.tvGetValidCode);

        timeUtil.setFinishListener(new CountDownTimeUtil.FinishListener() {
            @Override
            public void onFinish() {
                // `setText` runs any `TextWatcher` on the mobile field even though the text itself
                // is unchanged.
                binding.etMobile.setText(binding.etMobile.getText().toString());
            }
        });

        binding.tvGetValidCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSms();
            }
        });
    }
}
