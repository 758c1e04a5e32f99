/*
 * Handles sign-in with a phone number and an SMS code. Text watchers on the two inputs drive the
 * delete icon, the enabled state of the get-code button and the login button's text colour. The
 * get-code button starts a countdown on tvGetValidCode and asks RegisterManager to send a code.
 * The login button checks the inputs and calls LoginManager; on success it logs into IM when the
 * user has IM data, opens the main route, posts a login-success event and finishes. The countdown
 * is shared by sendValidCode, its finish listener and onDestroy.
 */
package com.midarel.login.ui.login;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.CountDownTimeUtil;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.R;
import com.midarel.login.databinding.LoginActivityBindLoginSmsBinding;
import com.midarel.login.ui.MobileTextWatcher;
import com.midarel.login.ui.register.Register1Activity;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.login.RegisterManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.manager.thrid.WeChatManager;
import com.midarel.model.im.NimLoginInfo;
import com.midarel.model.login.UserInfo;
import com.midarel.model.login.ValidCodeInfo;
import com.midarel.nim.util.NIMUtils;
import com.midarel.route.arouter.ARouterHelper;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 短信验证码登录
 */
public class SmsLoginActivity extends BaseViewBindingActivity<LoginActivityBindLoginSmsBinding>
        implements View.OnClickListener {

    /**
     * Created in initBaseUI and released in onDestroy; sendValidCode starts it before the request
     * and cancels it when the request errors or fails.
     */
    private CountDownTimeUtil timeUtil;

    @Override
    public void initBaseUI() {
        timeUtil = new CountDownTimeUtil(binding.tvGetValidCode);
        timeUtil.setFinishListener(new CountDownTimeUtil.FinishListener() {
            @Override
            public void onFinish() {
                // Setting the text to itself fires every watcher on etAccount again, so the
                // MobileTextWatcher below recomputes whether tvGetValidCode is enabled once the
                // countdown ends.
                binding.etAccount.setText(binding.etAccount.getText().toString());
            }
        });


        // textWatcher is a field assigned when the activity object is built, so it is already set
        // here; it is added to both inputs so that every edit to either one re-runs
        // checkBtnEnable.
        binding.etAccount.addTextChangedListener(textWatcher);
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (CommonUtils.isNotBlank(s.toString())) {
                    binding.imgTvDel.setVisibility(View.VISIBLE);
                } else {

                    binding.imgTvDel.setVisibility(View.GONE);
                }
            }
        });

        binding.imgTvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.etAccount.setText("");
            }
        });

        // The enabled state of tvGetValidCode follows the validity result on each change;
        // sendValidCode still checks the number itself before sending.
        binding.etAccount.addTextChangedListener(new MobileTextWatcher() {
            @Override
            public void isValidMobile(boolean validFlag) {
                if (validFlag) {
                    binding.tvGetValidCode.setEnabled(true);
                } else {
                    binding.tvGetValidCode.setEnabled(false);
                }
            }
        });

        binding.etPsd.addTextChangedListener(textWatcher);

        binding.btnLogin.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                loginBySms();
            }
        });
        binding.tvGetValidCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                sendValidCode();
            }
        });

        binding.tvPsdLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.jumpTo(context, AccountLoginActivity.class);
            }
        });
        binding.imgWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginByWx();
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMTracker.sendEvent(context, "register");
                CommonUtils.jumpTo(context, Register1Activity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Posted on every resume, so the mobile login screen closes whenever this screen comes to
        // the front.
        EventBus.getDefault().post(new MobileLoginActivity.MobileLoginActivityFinishEvent());
    }

    /**
     * Validates the untrimmed phone text and a non-blank code before calling the server; each
     * failed check shows a toast and returns without sending a request.
     */
    private void loginBySms() {
        String phone = binding.etAccount.getText().toString();
        String validCode = binding.etPsd.getText().toString();
        if (!CommonUtils.checkPhoneNumber(phone)) {
            ToastUtil.showToast("手机号格式不正确~");
            return;
        }
        if (CommonUtils.isBlank(validCode)) {
            ToastUtil.showToast("请填写验证码~");
            return;
        }
        LoginManager.getInstance().loginByValidCode(context, phone, validCode, true, new ServerResponseListener<UserInfo>() {
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String reason, String msg) {

            }

            @Override
            public void onSuccess(UserInfo result) {

                // The user is read back from LoginManager rather than taken from result. IM login
                // runs only when the user has IM data, and its callback is separate from the
                // navigation below, which does not wait for it.
                UserInfo user = LoginManager.getInstance().getUser();
                if (user != null && user.getIm() != null) {
                    NIMUtils.nimLogin(new NimLoginInfo(user.getIm().getAccid(), user.getIm().getToken()), new DataResponseListener<Boolean>() {
                        @Override
                        public void response(Boolean result) {
                            MessageManager.getInstance().changeImLogin();
                        }
                    });
                }
                ARouterHelper.build("/activity_main/main").navigation();
                EventBus.getDefault().post(new AccountLoginActivity.LoginSucEvent());
                finish();
            }
        });
    }

    private void loginByWx() {
        WeChatManager.newInstance().login(context);
    }

    /**
     * The number is trimmed here, unlike in loginBySms. The countdown starts before the request so
     * the button reacts at once; onError and onFailed cancel it so a new code can be requested,
     * and only onFailed shows the server message.
     */
    private void sendValidCode() {
        final String phoneNumber = binding.etAccount.getText().toString().trim();
        if (CommonUtils.checkPhoneNumber(phoneNumber)) {
            timeUtil.runTimer();
            RegisterManager.getInstance().sendMobileCode(context, phoneNumber, FindPasswordActivity.SEND_MOBILE_CODE_TYPE_LOGIN, new ServerResponseListener<ValidCodeInfo>() {
                @Override
                public void onError() {

                    timeUtil.cancel();

                }

                @Override
                public void onFailed(String reason, String msg) {
                    timeUtil.cancel();
                    ToastUtil.showToast(msg);

                }

                @Override
                public void onSuccess(ValidCodeInfo result) {

                    ToastUtil.showToast("验证码已发送，请注意查收~");

                }
            });
        } else {
            Toast.makeText(context, "请输入正确的手机号~", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initData() {

    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Both branches set the same background, so only the text colour shows readiness. The button
     * stays clickable either way, which is why loginBySms repeats the same checks.
     */
    private void checkBtnEnable() {
        String phone = binding.etAccount.getText().toString();
        String validCode = binding.etPsd.getText().toString();
        if (CommonUtils.checkPhoneNumber(phone) && CommonUtils.isNotBlank(validCode)) {
            binding.btnLogin.setBackgroundResource(R.drawable.login_shape_bg_1890ff_cn_5);
            binding.btnLogin.setTextColor(Color.parseColor("#ffffff"));
        } else {
            binding.btnLogin.setBackgroundResource(R.drawable.login_shape_bg_1890ff_cn_5);
            binding.btnLogin.setTextColor(Color.parseColor("#9bcdff"));
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps the countdown from updating the view after the activity is gone, and
        // clearing the field drops the reference to it.
        if (timeUtil != null) {
            timeUtil.cancel();
            timeUtil = null;
        }
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means no such press yet.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit. For example, a press at 10000 ms stores 10000
            // and shows the toast; a second press at 11500 ms (gap 1500) finishes and exits the
            // app, while one at 12500 ms (gap 2500) shows the toast again and restarts the window.
            // Returning true stops the default back handling.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                MyApplication.exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
