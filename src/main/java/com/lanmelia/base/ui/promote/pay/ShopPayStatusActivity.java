package com.lanmelia.base.ui.promote.pay;

import com.midarel.comp.databinding.CompActivityShopPayStatusBinding;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Result page after the shop VIP payment returned paid (or paid, result pending). Tells the VIP
 * page to reload its records, which carry the real state.
 */
public class ShopPayStatusActivity extends BaseViewBindingActivity<CompActivityShopPayStatusBinding> {
    private String payFlowCode = "";

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            payFlowCode = getIntent().getExtras().getString("payFlowCode", "");
        }
    }

    @Override
    public void initBaseUI() {
        binding.tvState.setText("支付成功");
        binding.tvNo.setText("支付流水号：" + payFlowCode);
        binding.imgState.setSelected(true);
        binding.btnOk.setOnClickListener(v -> finish());
        EventBus.getDefault().post(new PaySucEvent(payFlowCode));
    }

    /**
     * Posted when a shop payment has gone through.
     */
    public static class PaySucEvent {
        public final String payFlowCode;

        public PaySucEvent(String payFlowCode) {
            this.payFlowCode = payFlowCode;
        }
    }
}
