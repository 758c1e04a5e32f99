/*
 * Inherits the order tab's loading, adapter and load view unchanged, and only swaps the request
 * for the settlement list. newInstance is declared again so the fragment it creates is this
 * subclass.
 */
package com.brilaria.base.ui.financial;

import android.os.Bundle;

import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.HxFinancialFlowInfo;

import java.util.ArrayList;

/**
 * Funds detail tab "结算": the settlement history (account.fund.history.settlement) of every date.
 */
public class FinancialDetailsSettlementFragment extends FinancialDetailsOrderFragment {

    public static FinancialDetailsSettlementFragment newInstance(Bundle bundle) {
        FinancialDetailsSettlementFragment fragment = new FinancialDetailsSettlementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getListData(MspPage page, MspServerResponseListener<ArrayList<HxFinancialFlowInfo>> listener) {
        // Uses the same plus-one page index as the order tab, with an empty first argument passed
        // as it stands.
        load(TradeManager.getInstance().getTradeService().getFinancialDetailSettlementList("", page.getCurrentPage() + 1, page.getPageSize()), listener);
    }
}
