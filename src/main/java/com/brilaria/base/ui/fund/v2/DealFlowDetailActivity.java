/*
 * Shows the detail of one deal-flow record. initData reads the record id from the launching
 * intent's extras under "id", defaulting to an empty string. bindUI stores the binding and
 * requests the record from OpenTransactionManager, and the success callback saves the record and
 * fills the views. The error and failure callbacks do nothing, so the layout stays as inflated.
 */
package com.brilaria.base.ui.fund.v2;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.HxDealFlowInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindDealFlowDetailBinding;

public class DealFlowDetailActivity extends SimpleTitleBindActivity {

    private TradeActivityBindDealFlowDetailBinding binding;
    private String recordId;
    private HxDealFlowInfo info;

    @Override
    public void initTitle() {

    }

    @Override
    public void bindUI(ViewDataBinding binding) {
        this.binding = (TradeActivityBindDealFlowDetailBinding) binding;
        getInfo();
    }

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_deal_flow_detail;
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
                // initViewData reads the field rather than a parameter, so info must be assigned
                // first.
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
            binding.tvFlowNo.setText(info.getRecordNo());
            binding.tvPayNo.setText(info.getRecordNo());
            binding.tvGoodsInfo.setText(info.getTradeMsg());
            binding.tvOrderAmount.setText(CommonUtils.formatMoney(info.getOrderAmount()));
            binding.tvAchieveAmount.setText(CommonUtils.formatMoney(info.getTradeAmount()));
            // The trade time arrives as a string and is parsed to a long for
            // CommonUtils.formatDate with a date-only pattern.
            binding.tvDealTime.setText(CommonUtils.formatDate(Long.parseLong(info.getTradeTime()), "yyyy-MM-dd"));
            // Trade type "2" selects the refund icon; any other type, null included, gets the
            // basket icon.
            if ("2".equals(info.getTradeType())) {
                ImageLoaderHelper.displayImage(context, R.drawable.trade_ic_deal_flow_type_refund, binding.imgType, false);
            } else {
                ImageLoaderHelper.displayImage(context, R.drawable.trade_ic_deal_flow_type_basket, binding.imgType, false);
            }
            binding.tvCompName.setText(info.getCompName());
            binding.tvStatus.setText(info.getRecordStatusStr());
            // Only trade type "6" gets an explicit plus sign. For example, if formatMoney returns
            // 12.50, type "6" shows "+12.50" and every other type shows "12.50".
            if ("6".equals(info.getTradeType())) {
                binding.tvAmount.setText("+" + CommonUtils.formatMoney(info.getTradeAmount()));
            } else {
                binding.tvAmount.setText(CommonUtils.formatMoney(info.getTradeAmount()));
            }
        }
    }
}
