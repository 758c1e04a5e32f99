/*
 * Lets the user set a new password once an SMS code has been verified. initData reads the code and
 * phone number from the launching intent and closes the screen if either fails validation. initUI
 * wires two show/hide toggles and the confirm button. execute validates both password fields, then
 * calls LoginManager.resetPsd. On a true result the phone number is stored in private preferences
 * and the user is sent to AccountLoginActivity with that number.
 */
package com.midarel.login.ui.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.databinding.ActivityCheckPwdBinding;
import com.midarel.manager.login.LoginManager;

/**
 * 重置密码
 */
public class CheckPwdActivity extends BaseTitleViewBindingActivity<ActivityCheckPwdBinding> {
    /**
     * Both fields are filled only from intent extras in initData and are later passed unchanged to
     * resetPsd.
     */
    private String vCode;  //验证码
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            vCode = getIntent().getExtras().getString("vCode", "");
            phoneNumber = getIntent().getExtras().getString("phoneNumber", "");
        }
        // Without extras phoneNumber stays null and is checked as such; the phone is checked
        // before the code, so a bad phone shows only the phone message.
        if (!CommonUtils.checkPhoneNumber(phoneNumber)) {
            ToastUtil.showToast("请输入正确的手机号~");
            finish();
            return;
        }
        if (!CommonUtils.checkCaptcha(vCode)) {
            ToastUtil.showToast("验证码有误~");
            finish();
            return;
        }
    }

    @Override
    public void initUI() {

        binding.imgEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The eye view's selected state doubles as the visibility flag: selected shows
                // plain text through HideReturnsTransformationMethod, and unselected masks the
                // text.
                if (binding.imgEye.isSelected()) {
                    binding.imgEye.setSelected(false);
                    binding.etPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.imgEye.setSelected(true);
                    binding.etPsd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                }
            }
        });

        // Same toggle for the confirmation field, which keeps its own selected state independent
        // of the first one.
        binding.imgCheckEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.imgCheckEye.isSelected()) {
                    binding.imgCheckEye.setSelected(false);
                    binding.etCheckPsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    binding.imgCheckEye.setSelected(true);
                    binding.etCheckPsd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                }
            }
        });

        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                execute();
            }
        });
    }

    @Override
    public void initBaseTitle() {
        unifyTitle();
    }

    private void execute() {
        try {
            // Strength is checked before equality, so two matching weak passwords report only the
            // strength rule; focus returns to the first field only on that failure.
            if (!CommonUtils.checkPassword(binding.etPsd.getText().toString())) {
                ToastUtil.showToast("数字、字母、字符（中文和英文），至少两种组合，6-20字符");
                binding.etPsd.requestFocus();
                return;
            }

            if (!binding.etPsd.getText().toString()
                    .equals(binding.etCheckPsd.getText().toString())) {
                ToastUtil.showToast("两次密码输入不一致");
                return;
            }

            // Only the first field's text is sent; the confirmation field is used just for the
            // comparison above.
            LoginManager.getInstance().resetPsd(context, binding.etPsd.getText().toString(), phoneNumber, vCode, new ServerResponseListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                    // A false result leaves the screen open with no message, and onError likewise
                    // does nothing.
                    if (aBoolean) {
                        saveUserInfo();
                        ToastUtil.showToast("密码重置成功");
                        Bundle bundle = new Bundle();
                        bundle.putString("phoneNumber", phoneNumber);
                        CommonUtils.jumpTo(context, AccountLoginActivity.class, bundle);
                        finish();
                    }
                        }

                        @Override
                        public void onFailed(String errorCode, String errorMsg) {
                    ToastUtil.showToast(errorMsg);
                        }

                        @Override
                        public void onError() {

                        }
                    }
            );

        } catch (Exception e) {
            // Catches exceptions thrown while reading the fields or starting the request; failures
            // reported later through the listener never reach this block.
            ToastUtil.showToast("重置密码失败");
        }
    }

    /**
     * Writes the phone number under "username" in the private ".tnc" preferences file; commit
     * writes synchronously before the screen moves on.
     */
    protected void saveUserInfo() {
        SharedPreferences preferences = getSharedPreferences(".tnc", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("username", phoneNumber);
        editor.commit();
    }
}
