/*
 * Collects a phone number for password recovery and forwards it to GetVerifyCodeActivity. A text
 * watcher shows the clear icon only while the field has text, and enables the next button only
 * while the text passes CommonUtils.checkPhoneNumber. The click handler checks the number again
 * before jumping.
 */
package com.midarel.login.ui.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;

import com.midarel.lib.ui.base.viewbinding.BaseTitleViewBindingActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.login.databinding.ActivityFindPwdBinding;

public class FindPwdActivity extends BaseTitleViewBindingActivity<ActivityFindPwdBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarBgWhiteAndTextBlack();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text also runs the watcher, which disables the next button.
                binding.etPhone.setText("");
                binding.ivClear.setVisibility(View.GONE);
            }
        });

        binding.etPhone.setSingleLine(true);
        binding.etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The visibility check skips redundant calls: typing a second digit leaves the
                // already visible icon untouched.
                if (editable.length() > 0 && binding.ivClear.getVisibility() == View.GONE) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else if (editable.length() == 0) {
                    binding.ivClear.setVisibility(View.GONE);
                }

                boolean number = CommonUtils.checkPhoneNumber(editable.toString());
                // The button state changes only on a transition, e.g. when the text first becomes
                // a valid number or stops being one.
                if (number && !binding.btnNext.isEnabled()) {
                    binding.btnNext.setEnabled(true);
                } else if (!number && binding.btnNext.isEnabled()) {
                    binding.btnNext.setEnabled(false);
                }
            }
        });

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.etPhone.getText().toString();
                // Checked again at click time, so the jump never carries a number that fails
                // validation.
                if (!CommonUtils.checkPhoneNumber(phone)) {
                    ToastUtil.showToast("请输入正确的手机号~");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("phoneNumber", phone);
                CommonUtils.jumpTo(context, GetVerifyCodeActivity.class, bundle);
            }
        });
    }

    @Override
    public void initBaseTitle() {
        unifyTitle();
    }
}
