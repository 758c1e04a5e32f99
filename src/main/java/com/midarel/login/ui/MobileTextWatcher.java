package com.midarel.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.midarel.lib.utils.CommonUtils;

/**
 * Watches a mobile number input and reports after each change whether it is a valid number.
 */
public abstract class MobileTextWatcher implements TextWatcher {

    public abstract void isValidMobile(boolean valid);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        isValidMobile(CommonUtils.checkPhoneNumber(s.toString().trim()));
    }
}
