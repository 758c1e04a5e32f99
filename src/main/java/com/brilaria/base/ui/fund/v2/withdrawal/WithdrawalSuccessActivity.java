/*
 * Confirmation screen after a withdrawal: it shows the amount and remaining balance passed as
 * extras from WithdrawalActivity, plus an expected arrival time, and closes on the OK button.
 */
package com.brilaria.base.ui.fund.v2.withdrawal;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.common.OnMultiClickListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindWithdrawalSuccessBinding;

public class WithdrawalSuccessActivity extends SimpleTitleBindActivity {

    private String amount = "";

    private String remainAmount = "";

    private TradeActivityBindWithdrawalSuccessBinding binding;

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_withdrawal_success;
    }

    @Override
    public void initData() {
        // Without extras the empty-string defaults stay; with extras, getString returns null for a
        // missing key.
        if(getIntent() != null && getIntent().getExtras() != null) {
            amount = getIntent().getExtras().getString("amount");
            remainAmount = getIntent().getExtras().getString("remainAmount");
        }
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "提现页面");
        setLeftBackView(true);
        setTitleBg(Color.parseColor("#00000000"));
    }

    @Override
    public void bindUI(ViewDataBinding dataBinding) {
        binding = (TradeActivityBindWithdrawalSuccessBinding) dataBinding;
        binding.tvWithdrawalAmount.setText(CommonUtils.formatMoney(amount));

        // Three hours from now, recomputed when this screen binds, so it can differ slightly from
        // the estimate shown before submitting.
        Long time = System.currentTimeMillis() + 3 * 1000 * 60 * 60;

        String hint =  "本次提现申请预计将于：\n"
                + CommonUtils.formatDate(time.longValue(), "MM月dd日HH点前") + "到账，请耐心等待。\n如有问题，请拨打400-000--000";
        binding.tvHint.setText(hint);

        // remainAmount is the value WithdrawalActivity derived from its balance and the submitted
        // amount.
        binding.tvRemain.setText("剩余账户可提现额度：" + CommonUtils.formatMoney(remainAmount) + "元");

        binding.btnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Only this activity closes; WithdrawalActivity already finished itself after
                // starting this one.
                finish();
            }
        });
    }
}
