/*
 * Shows the logistics of one order in a data-bound layout. initData reads the order id from the
 * arguments. Then bindUI keeps the binding and requests the logistics from TradeManager. On
 * success the whole LogisticInfo is handed to the binding. A failure shows the server message in a
 * toast, and an error does nothing, so the layout stays unbound.
 */
package com.brilaria.base.ui.logitic;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.LogisticInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindLogisticInfoBinding;

/**
 * Logistics of the order given by "orderId": loaded from the server and bound to the layout.
 */
public class LogisticDetailFragment extends SimpleTitleBindFragment {
    private TradeFragmentBindLogisticInfoBinding binding;
    private String orderId;

    public static LogisticDetailFragment newInstance(Bundle arguments) {
        LogisticDetailFragment fragment = new LogisticDetailFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "物流信息");
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_logistic_info;
    }

    @Override
    public void initData() {
        // Missing arguments leave orderId null, and it is passed on to the request as it is.
        orderId = getArguments() == null ? null : getArguments().getString("orderId");
    }

    @Override
    public void bindUI(ViewDataBinding viewDataBinding) {
        // The binding is stored in a field so the asynchronous callback can fill it later.
        binding = (TradeFragmentBindLogisticInfoBinding) viewDataBinding;
        TradeManager.getInstance().getLogisticInfo(context, orderId, new ServerResponseListener<LogisticInfo>() {
            @Override
            public void onSuccess(LogisticInfo info) {
                binding.setLogisticInfo(info);
            }

            @Override
            public void onFailed(String code, String msg) {
                ToastUtil.showToast(msg);
            }

            // An error leaves the screen empty and shows nothing to the user.
            @Override
            public void onError() {
            }
        });
    }
}
