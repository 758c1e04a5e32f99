/*
 * Shows one refund detail through data binding. bindUI keeps the binding, then binds a
 * RefundDetailInfo taken from the arguments when one is present. Otherwise it asks TradeManager
 * for the detail by rejected id and binds the result when the callback arrives.
 */
package com.brilaria.base.ui.refund;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.RefundDetailInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindRefundDetailBinding;

/**
 * Shows one refund: the RefundDetailInfo passed under "refundDetailInfo", or, when only
 * "rejectedId" is given, the one loaded from the server.
 */
public class RefundDetailFragment extends SimpleTitleBindFragment {
    private TradeFragmentBindRefundDetailBinding binding;

    public static RefundDetailFragment newInstance(Bundle arguments) {
        RefundDetailFragment fragment = new RefundDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "退款/退货详情");
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_refund_detail;
    }

    @Override
    public void initData() {
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        binding = (TradeFragmentBindRefundDetailBinding) viewDataBinding;
        Bundle args = getArguments();
        // Without arguments the layout stays unbound.
        if (args == null) {
            return;
        }
        RefundDetailInfo info = (RefundDetailInfo) args.getSerializable("refundDetailInfo");
        if (info != null) {
            binding.setRefundDetail(info);
            return;
        }
        // Reached only when no serialized detail was passed; the id is null if the caller set
        // neither key.
        TradeManager.getInstance().getRefundDetail(context, args.getString("rejectedId"), new ServerResponseListener<RefundDetailInfo>() {
            @Override
            public void onSuccess(RefundDetailInfo refundDetailInfo) {
                binding.setRefundDetail(refundDetailInfo);
            }

            @Override
            public void onFailed(String code, String msg) {
                // A failure only shows the server message and leaves the page unbound.
                ToastUtil.showToast(msg);
            }

            // Errors are ignored, so the view stays unbound on this path.
            @Override
            public void onError() {
            }
        });
    }
}
