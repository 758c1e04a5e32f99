package com.brilaria.base.ui.financial;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brilaria.base.ui.adapter.fund.v2.FinancialFlowListAdapter;
import com.brilaria.base.ui.widget.loadview.DealFlowLoadView;
import com.midarel.form.trade.SearchFinancialForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.list.OnlyListFragment;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.model.trade.HxFinancialFlowInfo;

import java.util.ArrayList;

/**
 * Funds detail tab: the financial flow list filtered by the trade type in the arguments
 * (FinancialDetailsActivity.KEY_TRADE_TYPE). The whole list comes in one request.
 */
public class FinancialDetailsOrderFragment extends OnlyListFragment<HxFinancialFlowInfo, FinancialFlowListAdapter, DealFlowLoadView> {

    private final SearchFinancialForm form = new SearchFinancialForm();
    private MspPage defaultPage;

    public static FinancialDetailsOrderFragment newInstance(Bundle bundle) {
        FinancialDetailsOrderFragment fragment = new FinancialDetailsOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle args = getArguments();
        form.setPayPayeeSign(args == null ? "" : args.getString(FinancialDetailsActivity.KEY_TRADE_TYPE, ""));
        defaultPage = new MspPage();
        defaultPage.setHasNext(false);
    }

    @Override
    public void getListData(MspPage page, final MspServerResponseListener<ArrayList<HxFinancialFlowInfo>> listener) {
        OpenTransactionManager.getInstance().searchFinancialInfoList(context, form, new ServerResponseListener<ArrayList<HxFinancialFlowInfo>>() {
            @Override
            public void onSuccess(ArrayList<HxFinancialFlowInfo> response) {
                listener.onSuccess(response, defaultPage);
            }

            @Override
            public void onFailed(String code, String msg) {
                listener.onFailed(code, msg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        });
    }

    @Override
    public FinancialFlowListAdapter getAdapter(ArrayList<HxFinancialFlowInfo> data) {
        return new FinancialFlowListAdapter(context, data);
    }

    @Override
    public DealFlowLoadView getLoadView(View view) {
        return new DealFlowLoadView(view);
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }
}
