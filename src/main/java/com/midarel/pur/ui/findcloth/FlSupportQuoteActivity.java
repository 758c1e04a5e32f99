/*
 * Collects a supplier's quote for one find-cloth order and sends it through FindClothManager.
 * initData reads the order id once, initBaseUI wires the back and submit buttons, and submit
 * checks the two required fields before building the request map. The result listener either
 * closes the form or leaves it open with the typed values.
 */
package com.midarel.pur.ui.findcloth;

import android.os.Bundle;

import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.findcloth.FindClothManager;
import com.midarel.trade.databinding.FlActivitySupportQuoteBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * Quote form for a find-cloth order ("findOrderId"): company, address, contact, phone and a
 * remark. A saved quote is announced with FlQuoteEvent and the form closes.
 */
public class FlSupportQuoteActivity extends BaseViewBindingActivity<FlActivitySupportQuoteBinding> {
    private String findOrderId;

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // With no extras the id stays null, and submit still puts that null into the request map.
        findOrderId = extras == null ? null : extras.getString("findOrderId");
    }

    @Override
    public void initBaseUI() {
        binding.myToolbar.setTitle("我要报价");
        binding.myToolbar.setIvNavigationIcon(com.midarel.pro.R.drawable.vector_ic_toolbar_back_black);
        binding.myToolbar.setNavigationOnClickListener(v -> finish());
        binding.tvUpdate.setOnClickListener(v -> submit());
    }

    private void submit() {
        String name = binding.etName.getText().toString().trim();
        String phone = binding.etPhone.getText().toString().trim();
        // Only contact and phone are required, and contact is checked first, so at most one toast
        // appears per tap. Company, address and remark may be empty strings.
        if (CommonUtils.isBlank(name)) {
            ToastUtil.showToast("请填写联系人");
            return;
        }
        if (CommonUtils.isBlank(phone)) {
            ToastUtil.showToast("请填写联系电话");
            return;
        }
        // Every field is trimmed before sending, so input of only spaces counts as blank and is
        // sent as an empty string.
        HashMap<String, String> params = new HashMap<>();
        params.put("findOrderId", findOrderId);
        params.put("compName", binding.etCompName.getText().toString().trim());
        params.put("compAddress", binding.etCompAddress.getText().toString().trim());
        params.put("linkman", name);
        params.put("phone", phone);
        params.put("remark", binding.etRemark.getText().toString().trim());
        FindClothManager.getInstance().quote(context, params, new ServerResponseListener<Object>() {
            @Override
            public void onSuccess(Object o) {
                ToastUtil.showToast("报价成功");
                // The event carries the order id so subscribers can tell which order now has a
                // quote.
                EventBus.getDefault().post(new FlQuoteEvent(findOrderId));
                finish();
            }

            @Override
            public void onFailed(String code, String msg) {
                // On failure the server's message is shown and the form stays open for another
                // try.
                ToastUtil.showToast(msg);
            }

            // onError shows nothing and also leaves the form open.
            @Override
            public void onError() {
            }
        });
    }

    @Override
    public String getTrackerName() {
        return "找布报价页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    /** A quote was saved for the order findOrderId. */
    public static class FlQuoteEvent {
        public String findOrderId;

        public FlQuoteEvent(String findOrderId) {
            this.findOrderId = findOrderId;
        }
    }
}
