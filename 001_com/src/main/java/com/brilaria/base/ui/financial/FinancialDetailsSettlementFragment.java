package com.brilaria.base.ui.financial;

import android.os.Bundle;

/**
 * Settlement tab of the funds detail: the same flow list, filtered by the settlement trade type.
 */
public class FinancialDetailsSettlementFragment extends FinancialDetailsOrderFragment {

    public static FinancialDetailsSettlementFragment newInstance(Bundle bundle) {
        FinancialDetailsSettlementFragment fragment = new FinancialDetailsSettlementFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
