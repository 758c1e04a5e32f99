/*
 * Shows one fund-flow record read from the Parcelable extra "info" of the starting intent.
 * initData loads it and bindUI fills the text views from it, so the views are filled only if
 * initData has run first and found the extra.
 */
package com.brilaria.base.ui.fund.v2;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.trade.HxFinancialFlowInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindFinancialFlowDetailBinding;

public class FinancialFlowDetailActivity extends SimpleTitleBindActivity {

    private TradeActivityBindFinancialFlowDetailBinding binding;
    private HxFinancialFlowInfo info;

    @Override
    public void initTitle() {
        setMiddleView(true,"资金明细详细");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        binding = (TradeActivityBindFinancialFlowDetailBinding) viewDataBinding;
        // Without an "info" extra nothing is filled and the views keep their layout defaults.
        if (info != null) {
            binding.tvFlowNo.setText(info.getTransCode());
            binding.tvPayNo.setText(info.getPayCode());
            binding.tvName.setText(info.getBusiSummary());
            binding.tvPayAmount.setText(CommonUtils.formatMoney(info.getCreMoney()));
            if(CommonUtils.isNotBlank(info.getTradeTimes())){
                // tradeTimes is read as a number by Long.parseLong and shown as yyyy-MM-dd; a
                // blank value is skipped, but a non-numeric one throws NumberFormatException.
                binding.tvPaySucTime.setText(CommonUtils.formatDate(Long.parseLong(info.getTradeTimes()), "yyyy-MM-dd"));
            }
            binding.tvDealStatus.setText(info.getSysStatStr());
        }

    }

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_financial_flow_detail;
    }

    @Override
    public void initData() {
        // Both the intent and its extras are checked, so a missing Bundle leaves info null instead
        // of failing.
        if (getIntent() != null && getIntent().getExtras() != null) {
            info = getIntent().getExtras().getParcelable("info");
        }
    }
}
