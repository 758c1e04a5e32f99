/*
 * Shows a paged list of purchase entries in a pull-to-refresh RecyclerView and opens a detail
 * screen when an entry is tapped. initBaseUI reads the "isTextile" and "tradeInfoType" arguments,
 * shows the loading view, and starts the first fetch through searchList. Across calls, searchList
 * keeps a paging cursor in currentPage. A pull-down resets the cursor and replaces the adapter
 * data, while a pull-up sends the page returned by the previous response and appends the results.
 * Every callback path ends by choosing the content or empty view and stopping the refresh
 * animation.
 */
package com.midarel.pur.ui.market;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.adapter.FlOrderQuoteAdapter;
import com.midarel.pur.ui.findcloth.FlPurchaseOrderDetailForSupportQuoteActivity;
import com.midarel.trade.databinding.FlFragmentOrderPurchaseListBinding;

import java.util.ArrayList;

/**
 * 采购信息
 */
public class FlOrderPurchaseListFragment extends BaseViewBindingFragment<FlFragmentOrderPurchaseListBinding> {

    private FlOrderQuoteAdapter adapter;
    /**
     * Paging cursor for the next request. Each successful response replaces it with the page it
     * returns, and that page's hasNext decides whether pull-up stays enabled.
     */
    private MspPage currentPage;
    private QfcLoadView loadView;
    private boolean isTextile = false;
    private String tradeInfoType = "";

    @Override
    public void initData() {
        currentPage = new MspPage();
    }


    @Override
    public void initBaseUI() {
        // Reads from getArguments() without a null check, so the fragment expects a bundle, as
        // newInstance sets. The defaults cover only missing keys.
        isTextile = getArguments().getBoolean("isTextile", false);
        tradeInfoType = getArguments().getString("tradeInfoType", "");
        loadView = new QfcLoadView(binding.list);
        loadView.showLoading();
        searchList(true);
        // Both pull directions start enabled. The first response may narrow this to pull-down
        // only.
        binding.list.setMode(PullToRefreshBase.Mode.BOTH);
        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
                searchList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
                searchList(false);
            }
        });
        adapter = new FlOrderQuoteAdapter(getActivity(), isTextile);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                Log.d("testt", "onItemClick");
                if (position - 1 < adapter.getData().size()) {
                    NewPurchaseInfo item = (NewPurchaseInfo) adapter.getData().get(position);
                    Bundle b = new Bundle();
                    // The detail screen gets the entry id under "findOrderId", and isPurchase is
                    // set to true.
                    b.putString("findOrderId", item.getId());
                    b.putBoolean("isPurchase", true);
                    CommonUtils.jumpTo(context, FlPurchaseOrderDetailForSupportQuoteActivity.class, b);
                }
            }
        });
        binding.list.getRefreshableView().setAdapter(adapter);
        binding.list.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
    }

    public static FlOrderPurchaseListFragment newInstance(Bundle bundle) {
        FlOrderPurchaseListFragment fragment = new FlOrderPurchaseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void searchList(final boolean isFirst) {
        if (isFirst) {
            // A fresh MspPage restarts paging, so a pull-down always reloads from the beginning.
            currentPage = new MspPage();
        }
        PurchaseManager.getInstance().getLatestPurchaseListV2(getActivity(), currentPage, isTextile, tradeInfoType, new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
            @Override
            public void onSuccess(ArrayList<NewPurchaseInfo> medias, MspPage page) {
                // A null list leaves the rows, cursor and pull mode untouched, but the view state
                // is still updated and the refresh is still finished below.
                if (medias != null) {
                    if (isFirst) {
                        adapter.getData().clear();
                    }
                    adapter.addData(medias);
                    currentPage = page;
                    // For example, if the response says there is no next page, the mode drops to
                    // PULL_FROM_START and only pull-down refresh remains.
                    if (currentPage.isHasNext()) {
                        binding.list.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }
                // Chooses the view from the total rows held, not from this batch. A pull-up that
                // returns nothing after 20 loaded rows keeps the list visible.
                if (adapter.getData().size() > 0) {
                    loadView.restore();
                } else {
                    loadView.showEmpty();
                }

                // Stops the pull indicator. This runs in every callback so the spinner never stays
                // after a response.
                new FinishRefresh(binding.list, null).execute();
            }

            @Override
            public void onFailed(String resultCode, String resultMsg) {
                // Shows the server's message, and rows already loaded stay in place.
                ToastUtil.showToast(resultMsg);
                if (adapter.getData().size() > 0) {
                    loadView.restore();
                } else {
                    loadView.showEmpty();
                }
                new FinishRefresh(binding.list, null).execute();
            }

            @Override
            public void onError() {
                // A transport error shows no message and only restores or empties the view.
                if (adapter.getData().size() > 0) {
                    loadView.restore();
                } else {
                    loadView.showEmpty();
                }
                new FinishRefresh(binding.list, null).execute();
            }
        });
    }


}
