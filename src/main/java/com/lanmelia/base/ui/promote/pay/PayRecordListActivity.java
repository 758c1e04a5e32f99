/*
 * Shows the shop's payment records, fetched once from ShopPayManager when the UI is built. The
 * adapter wraps the records list, which the success callback refills in place before notifying it;
 * the list view is hidden when no records come back.
 */
package com.lanmelia.base.ui.promote.pay;

import android.view.View;

import com.lanmelia.base.ui.adapter.PayRecordListAdapter;
import com.midarel.lib.databinding.ActivityBindOnlyListNoRefreshBinding;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.ShopPayManager;
import com.midarel.model.company.pay.PayRecordInfo;

import java.util.ArrayList;

/**
 * The shop's VIP payment records.
 */
public class PayRecordListActivity extends SimpleTitleViewBindingActivity<ActivityBindOnlyListNoRefreshBinding> {
    /**
     * Shared with the adapter, so it is cleared and refilled rather than replaced.
     */
    private final ArrayList<PayRecordInfo> records = new ArrayList<>();
    private PayRecordListAdapter adapter;

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "支付记录");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        adapter = new PayRecordListAdapter(context, records);
        binding.list.setAdapter(adapter);
        ShopPayManager.getInstance().getPayRecordList(context, new ServerResponseListener<ArrayList<PayRecordInfo>>() {
            @Override
            public void onSuccess(ArrayList<PayRecordInfo> list) {
                // Clearing first leaves only this response's records; a null list leaves it empty
                // and hides the list.
                records.clear();
                if (list != null) {
                    records.addAll(list);
                }
                adapter.notifyDataSetChanged();
                binding.list.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailed(String code, String msg) {
                // onError does nothing, so the list keeps its current state.
                ToastUtil.showToast(msg);
            }

            @Override
            public void onError() {
            }
        });
    }

}
