/*
 * Activity form of the bank list. When bound, it loads every bank once by searching with an empty
 * name and shows the all and common lists through BankListAdapter. No bank-click listener is set
 * here, so taps are handled only by whatever the adapter does by default.
 */
package com.brilaria.base.ui.fund.v2.open.bank;

import androidx.databinding.ViewDataBinding;

import com.midarel.lib.ui.base.databinding.SimpleTitleBindActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.trade.OpenTransactionManager;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeActivityBindBankListBinding;
import com.midarel.subject.trade.BankListSubject;
import com.brilaria.base.ui.adapter.fund.v2.BankListAdapter;

import java.util.ArrayList;

public class BankListActivity extends SimpleTitleBindActivity {

    private TradeActivityBindBankListBinding binding;

    private BankListAdapter adapter;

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
    }

    @Override
    public int getActivityLayout() {
        return R.layout.trade_activity_bind_bank_list;
    }

    @Override
    public void initData() {
        allList = new ArrayList<>();
        hotList = new ArrayList<>();
    }

    private void getBankList() {
        // An empty name asks for the unfiltered list. Nothing here reads the search box.
        OpenTransactionManager.getInstance().getBankList(context, "", new ServerResponseListener<BankListSubject>() {
            @Override
            public void onSuccess(BankListSubject subject) {
                // A reply with a missing list is dropped, and any earlier lists stay on screen.
                if (subject != null && subject.getBankList() != null && subject.getCommonBankList() != null) {
                    allList.clear();
                    hotList.clear();

                    allList.addAll(subject.getBankList());
                    hotList.addAll(subject.getCommonBankList());

                    // No OnBankClickListener is attached, unlike the fragment version.
                    adapter = new BankListAdapter(context, allList, hotList);
                    binding.lvBank.setAdapter(adapter);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            // Errors and failures are ignored, and the list stays as it was or empty.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }
}
