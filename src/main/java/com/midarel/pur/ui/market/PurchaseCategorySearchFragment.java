/*
 * Shows a paged, pull-to-refresh list of purchase entries filtered by a category code and a spin
 * flag taken from the fragment arguments. initData creates the list, page cursor and search form,
 * and initBaseUI hands that list to the adapter, so initData has to have run first. Every request
 * goes through searchPurchase. Its callback merges the results into the list, stores the server's
 * page and calls resetEmptyLinear, which ends the refresh, picks the pull directions from whether
 * more pages exist, and switches between the empty and content views. Touch scrolling posts
 * FloatViewEvent to show or hide a floating view.
 */
package com.midarel.pur.ui.market;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.model.purchase.PurchaseSearchForm;
import com.midarel.pur.ui.adapter.PurchaseSearchAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.databinding.PurFragmentBindSearchByCategoryBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PurchaseCategorySearchFragment extends BaseViewBindingFragment<PurFragmentBindSearchByCategoryBinding> {
    private PurchaseSearchAdapter adapter;

    private ArrayList<OldPurchaseInfo> list;

    private QfcLoadView loadView;

    /**
     * Paging cursor. A fresh MspPage starts over, and each successful response replaces it with
     * the server's page, which the next pull-up passes back.
     */
    private MspPage currentPage;

    private PurchaseSearchForm searchForm;

    /**
     * Holds the most recent refresh-completion task so that finishAllTask can cancel it if it is
     * still running.
     */
    private FinishRefresh finishRefresh;

    @Override
    public void initBaseUI() {
        loadView = new QfcLoadView(binding.lvPur);
        binding.lvPur.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase pullToRefreshBase) {
                // Pull-down restarts from a fresh page, while pull-up keeps currentPage to
                // continue after the last loaded page.
                currentPage = new MspPage();
                searchPurchase();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase pullToRefreshBase) {
                searchPurchase();
            }
        });
        binding.lvPur.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The code treats position as one past the list index. With 3 items, positions 1–3
                // map to indexes 0–2, and position 4 or higher is ignored.
                if (position > list.size()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("tradeInfoId",list.get(position - 1).getTradeInfoId());
                ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
                bundle.clear();
            }
        });
        binding.lvPur.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Set only while the user drags by touch. A fling leaves it unchanged, so scrolling
            // that continues after a drag still counts.
            private boolean scrollFlag = false;
            private int lastVisibleItemPosition = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch(scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        scrollFlag = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // While dragging, a first visible row that moves forward (3 to 5) posts false, one
                // that moves back posts true, and an unchanged row posts nothing. The position is
                // tracked only during a drag.
                if(scrollFlag){
                    if(firstVisibleItem > lastVisibleItemPosition){
                        EventBus.getDefault().post(new PurchaseSubActivity.FloatViewEvent(false));
                    } else if(firstVisibleItem < lastVisibleItemPosition) {
                        EventBus.getDefault().post(new PurchaseSubActivity.FloatViewEvent(true));
                    }
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });
        adapter = new PurchaseSearchAdapter(list,context);
        binding.lvPur.setAdapter(adapter);
        // The loading view stays until a search callback calls resetEmptyLinear, which replaces it
        // with the empty or content view.
        loadView.showLoading();
        searchPurchase();
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        currentPage = new MspPage();
        searchForm = new PurchaseSearchForm();
        if (getArguments() != null){
            // Missing keys fall back to an empty category code and a flag of 0.
            searchForm.setCateCode(getArguments().getString("cateCode", ""));
            searchForm.setSpinFlag(getArguments().getInt("textileFlag", 0));
        }
    }

    /**
     * Switches the category and restarts paging from a fresh page, so the new results replace the
     * old list instead of being appended to it.
     */
    public void changeCateCodeAndSearch(String searchCateCode) {
        searchForm.setCateCode(searchCateCode);
        currentPage = new MspPage();
        searchPurchase();
    }

    public static PurchaseCategorySearchFragment newInstance(Bundle args) {
        PurchaseCategorySearchFragment fragment = new PurchaseCategorySearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void searchPurchase() {
        PurchaseManager.getInstance().searchPurchaseList(
                context, searchForm, false,
                currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {

                    @Override
                    public void onSuccess(ArrayList<OldPurchaseInfo> result, MspPage currentPage) {
                        if (result != null) {
                            // The field is qualified because the callback parameter shadows it.
                            // The list is cleared only when the page held before this response is
                            // page 0. A null result leaves both the list and the page untouched,
                            // but the view is still reset.
                            if (PurchaseCategorySearchFragment.this.currentPage.getCurrentPage() == 0){
                                list.clear();
                            }
                            list.addAll(result);
                            PurchaseCategorySearchFragment.this.currentPage = currentPage;
                            adapter.notifyDataSetChanged();
                        }
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String textcode, String text) {
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });
    }

    public void resetEmptyLinear() {
        // A new task is built on each call and replaces the field. Its callback runs after the
        // refresh finishes: with no further page only pull-down stays enabled, otherwise both
        // directions are enabled.
        finishRefresh = new FinishRefresh(binding.lvPur, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                if (!currentPage.isHasNext()) {
                    binding.lvPur.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.lvPur.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        });
        finishRefresh.execute();
        // 没有数据显示空界面
        if (list.isEmpty()){
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    @Override
    public void finishAllTask() {
        // Only a task in the RUNNING state is cancelled. Pending or finished tasks are left alone.
        if (finishRefresh != null && finishRefresh.getStatus() != null) {
            if (finishRefresh.getStatus() == AsyncTask.Status.RUNNING) {
                finishRefresh.cancel(true);
            }
        }
    }

}
