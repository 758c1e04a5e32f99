/*
 * Collects the contact name and phone for entering products into an activity and saves them
 * through ActivityManager. The activity id and the chosen product ids come from the intent extras
 * and fall back to empty strings when absent. submit validates the input in a fixed order and
 * stops at the first problem with a toast. On success it posts SaveActivityProSuccessEvent with
 * the activity id and closes the screen; a server refusal only shows the server's message.
 */
package com.midarel.activity.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.activity.ActivityManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.pro.databinding.ProActivityBindRegisterActivityStepTwoBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * Second registration step: the contact for the chosen products (extras "id", "productIds").
 * Submitting saves the entry on the server; the product lists then reload it from there.
 */
public class RegisterActivityStepTwoActivity extends SimpleTitleViewBindingActivity<ProActivityBindRegisterActivityStepTwoBinding> {

    private String id;
    private String productIds;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "填写报名信息");
    }

    @Override
    public void initData() {
        // getExtras() is null when the screen is started without extras; an empty Bundle lets both
        // reads below fall back to "".
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        id = extras.getString("id", "");
        productIds = extras.getString("productIds", "");
    }

    @Override
    public void initUI() {
        if (LoginManager.getInstance().getUser() != null) {
            // The company field is prefilled with the logged-in user's display name and left empty
            // when nobody is logged in.
            binding.etCompName.setText(LoginManager.getInstance().getUser().getShowName());
        }
        binding.btnOk.setOnClickListener(v -> submit());
    }

    private void submit() {
        String contact = binding.etContactName.getText().toString().trim();
        String phone = binding.etPhoneName.getText().toString().trim();
        // Each check returns early, so at most one toast appears per tap, and the product check
        // runs before the typed fields are judged.
        if (TextUtils.isEmpty(productIds)) {
            ToastUtil.showToast("请选择报名产品");
            return;
        }
        if (TextUtils.isEmpty(contact)) {
            ToastUtil.showToast("请输入联系人");
            return;
        }
        // matches needs the whole string to fit: "13812345678" passes, while "1381234567" (10
        // digits) and "+8613812345678" fail.
        if (!phone.matches("1\\d{10}")) {
            ToastUtil.showToast("请输入正确的手机号");
            return;
        }
        ActivityManager.getInstance().saveActivityPro(context, id, productIds, contact, phone, new ServerResponseListener<String>() {
            @Override
            public void onSuccess(String s) {
                // The event carries the activity id so subscribers can ignore saves for other
                // activities; ActivityDetailActivity compares it before refreshing.
                EventBus.getDefault().post(new SaveActivityProSuccessEvent(id));
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Products were entered into the activity.
     */
    public static class SaveActivityProSuccessEvent {
        private final String activityId;

        public SaveActivityProSuccessEvent(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityId() {
            return activityId;
        }
    }
}
