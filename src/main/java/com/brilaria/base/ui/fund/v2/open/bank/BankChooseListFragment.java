/*
 * Shows a searchable list of banks in a fragment. The search runs when the view is bound and again
 * on each press of the search button, asking OpenTransactionManager for banks that match the text
 * in the search box. A successful reply fills an all-banks list and a common-banks list, and both
 * go to a new BankListAdapter. The pick listener from setOnBankChooseListener is handed to each
 * adapter when it is built, so it must be set before the reply arrives. initData creates the two
 * lists that the reply callback refills.
 */
package com.brilaria.base.ui.fund.v2.open.bank;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindFragment;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindBankListBinding;
import com.midarel.subject.trade.BankListSubject;
import com.brilaria.base.ui.adapter.fund.v2.BankListAdapter;

import java.util.ArrayList;

public class BankChooseListFragment extends SimpleTitleBindFragment {

    private TradeActivityBindBankListBinding binding;

    private BankListAdapter adapter;

    /**
     * Handed to every new adapter; it stays null unless the host sets it, as
     * ChangeBankInfoFragment does before adding this fragment.
     */
    private BankListAdapter.OnBankClickListener listener;

    private ArrayList<BankListSubject.BankInfo> allList;

    private ArrayList<BankListSubject.BankInfo> hotList;

    @Override
    public void initTitle() {
        setMiddleView(true, "银行账户");
        setLeftBackView(true);
    }

    @Override
    public void bindUI(ViewDataBinding dataBinding) {
        binding = (TradeActivityBindBankListBinding) dataBinding;

        getBankList();

        binding.tvSearchOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBankList();
            }
        });
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_activity_bind_bank_list;
    }

    @Override
    public void initData() {
        allList = new ArrayList<>();
        hotList = new ArrayList<>();
    }

    /**
     * Reads the search box at call time, so the same method serves both the first load and later
     * searches.
     */
    private void getBankList() {
        String name = binding.etSearch.getText().toString();
        OpenTransactionManager.getInstance().getBankList(context, name, new ServerResponseListener<BankListSubject>() {
            @Override
            public void onSuccess(BankListSubject subject) {
                // All three must be non-null. Otherwise the lists and the adapter keep what the
                // last successful search showed.
                if (subject != null && subject.getBankList() != null && subject.getCommonBankList() != null) {
                    allList.clear();
                    hotList.clear();

                    allList.addAll(subject.getBankList());
                    hotList.addAll(subject.getCommonBankList());

                    // A fresh adapter is built for every good reply, and the current listener is
                    // attached before it goes into the list view.
                    adapter = new BankListAdapter(context, allList, hotList);
                    adapter.setOnBankClickListener(listener);
                    binding.lvBank.setAdapter(adapter);
                }
                // After a rejected reply this refreshes the old adapter over its unchanged lists.
                // Before any good reply the adapter is null, so nothing happens.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            // Errors and failures are ignored, and the list stays as it was.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    public void setOnBankChooseListener(BankListAdapter.OnBankClickListener listener) {
        this.listener = listener;
    }

    public static BankChooseListFragment newInstance() {
        return new BankChooseListFragment();
    }
}
