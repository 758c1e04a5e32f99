/*
 * Shows the detail of one withdrawal record. The id comes from the intent extras under "id", and
 * bindUI stores the binding and fetches the record through the same getDealFlowDetail call used by
 * the deal-flow detail screen. initViewData fills the summary fields, a three-step progress track
 * built from getDrawalProcess, and the overall status. Steps are read by position, with entries 0,
 * 1 and 2 feeding steps one to three, so the list's order matters. The error and failure callbacks
 * leave the layout as inflated.
 */
package com.brilaria.base.ui.fund.v2;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.HxDealFlowInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindDealFlowDetailWithdrawalBinding;

public class DealFlowDetailWithdrawalActivity extends SimpleTitleBindActivity {

    private TradeActivityBindDealFlowDetailWithdrawalBinding binding;
    private String recordId;
    private HxDealFlowInfo info;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "提现详细页");
    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        this.binding = (TradeActivityBindDealFlowDetailWithdrawalBinding) binding;
        getInfo();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_deal_flow_detail_withdrawal;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        recordId = bundle.getString("id", "");
    }

    private void getInfo() {
        OpenTransactionManager.getInstance().getDealFlowDetail(context, recordId, new ServerResponseListener<HxDealFlowInfo>() {
            @Override
            public void onSuccess(HxDealFlowInfo data) {
                info = data;
                initViewData();
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    private void initViewData() {
        if (info != null) {
            binding.tvCompName.setText(info.getCompName());
            // The trade amount is shown as its raw string with a leading minus instead of going
            // through formatMoney. For example, "100.00" becomes "-100.00".
            binding.tvAmount.setText("-" + info.getTradeAmount());
            binding.tvBankInfo.setText(info.getTradeBankNo());
            binding.tvFlowNo.setText(info.getRecordNo());
            binding.tvDealName.setText(info.getTradeMsg());
            // The time string is parsed to a long and formatted to the second here, while the step
            // times below use a shorter month-day pattern.
            binding.tvDealTime.setText(CommonUtils.formatDate(Long.parseLong(info.getTradeTime()), "yyyy-MM-dd HH:mm:ss"));

            // Step 3 shows failure only when the entry at index 2 has status "3". A null list or
            // one with fewer than three entries shows it as credited.
            if (info.getDrawalProcess() == null || info.getDrawalProcess().size() < 3 || !"3".equals(info.getDrawalProcess().get(2).getStatus())) {
                binding.imgStep3.setImageResource(R.drawable.trade_ic_tick_circle_on_hollow);
                binding.tvStep3.setText("提现已入账");
                binding.tvStep3.setTextColor(Color.parseColor("#108EE9"));
            } else {
                binding.imgStep3.setImageResource(R.drawable.trade_ic_progress_error);
                binding.tvStep3.setText("提现失败");
                binding.tvStep3.setTextColor(Color.parseColor("#ff0000"));
            }
            // Each step's time is set only when its entry exists. A two-entry list fills steps one
            // and two and leaves the step-three time at its layout value; an empty or null list
            // sets no times at all.
            if (info.getDrawalProcess() != null && !info.getDrawalProcess().isEmpty()) {
                binding.tvStep1Time.setText(CommonUtils.formatDate(Long.parseLong(info.getDrawalProcess().get(0).getTime()), "MM-dd HH:mm"));
                if (info.getDrawalProcess().size() > 1) {
                    binding.tvStep2Time.setText(CommonUtils.formatDate(Long.parseLong(info.getDrawalProcess().get(1).getTime()), "MM-dd HH:mm"));
                }
                if (info.getDrawalProcess().size() > 2) {
                    binding.tvStep3Time.setText(CommonUtils.formatDate(Long.parseLong(info.getDrawalProcess().get(2).getTime()), "MM-dd HH:mm"));
                }
            }

            // The overall status is decided independently of the step-three icon above. "2" shows
            // success, "0" or "1" shows under review, and any other value, including null, shows
            // failure with the reject reason and the fail hint made visible. The first two
            // branches hide both fail views explicitly.
            if ("2".equals(info.getDrawalState())) {
                binding.tvStatus.setText("提现成功");
                binding.tvStatus.setTextColor(Color.parseColor("#666666"));
                binding.rlFailReason.setVisibility(View.GONE);
                binding.tvFailHint.setVisibility(View.GONE);
            } else if ("0".equals(info.getDrawalState()) || "1".equals(info.getDrawalState())) {
                binding.tvStatus.setText("提现审核中");
                binding.tvStatus.setTextColor(Color.parseColor("#666666"));
                binding.rlFailReason.setVisibility(View.GONE);
                binding.tvFailHint.setVisibility(View.GONE);
            } else {
                binding.tvStatus.setText("提现失败");
                binding.tvStatus.setTextColor(Color.parseColor("#ff0000"));
                binding.rlFailReason.setVisibility(View.VISIBLE);
                binding.tvFailHint.setVisibility(View.VISIBLE);
                binding.tvFailReason.setText(info.getRejectReason());
            }
            // The type icon is always the default user logo on this screen, whatever the trade
            // type.
            ImageLoaderHelper.displayImage(context, R.drawable.trade_ic_user_logo_default, binding.imgType, false);
        }
    }
}
