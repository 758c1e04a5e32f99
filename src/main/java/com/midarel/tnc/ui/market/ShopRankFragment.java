/*
 * Shows a paged ranking of shops in a pull-to-refresh list and opens a shop's detail page when a
 * row is tapped. compList is shared with MarketShopRankAdapter, and currentPage holds the paging
 * state for the next request. Pulling down, and each onResume, reset currentPage and call
 * getCompList; pulling up reuses the page the server last returned. Every success, failure or
 * error ends in resetEmptyLinear, which finishes the refresh, turns pull-up on or off and picks
 * the empty or normal view.
 */
package com.midarel.tnc.ui.market;

import android.os.Bundle;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.MarketRankShopInfo;
import com.midarel.nim.R;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

public class ShopRankFragment extends BaseFragment {

    private QfcLoadView loadView;
    private PullToRefreshListView pullToRefreshListView;
    public ListView listView;
    public MarketShopRankAdapter adapter;

    /**
     * Filled only by getCompList and read by the adapter, so the adapter must be notified after
     * each change.
     */
    private ArrayList<MarketRankShopInfo> compList;
    private MspPage currentPage; //当前page（服务器分页）

    public static Fragment newInstance(Bundle bundle){
        ShopRankFragment fragment = new ShopRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return com.midarel.yft.R.layout.fragment_list_rank_pro;
    }

    @Override
    public void initData() {
        compList = new ArrayList<>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        pullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        // Both pull directions start enabled; resetEmptyLinear narrows this to pull-down once the
        // server reports no further page.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullToRefreshListView.getRefreshableView();

        adapter = new MarketShopRankAdapter(context, compList);

        listView.setAdapter(adapter);

        loadView = new QfcLoadView(pullToRefreshListView);

        // The loading state stays until the first response reaches resetEmptyLinear.
        loadView.showLoading();

        listView.setOnItemClickListener((parent, view, position, id) -> {
            UMTracker.sendEvent(context,"page_company_click","screen_name", "市场风云榜列表页");
            // The click position counts one row ahead of compList, so position - 1 is the tapped
            // entry's index.
            MarketRankShopInfo info = compList.get(position - 1);
            Bundle bundle = new Bundle();
            bundle.putString("id", info.getId());
            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
        });

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A new page object marks this request as a fresh first-page load, so onSuccess
                // clears the old rows.
                currentPage = new MspPage();
                getCompList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Keeps the page the server last returned, so this request fetches the rows after
                // those already shown.
                getCompList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume from the first page, and this is the only place the first load
        // starts.
        currentPage = new MspPage();
        getCompList();
    }

    /**
     * Requests the page in currentPage and merges the result into compList; the page number
     * checked in onSuccess is the one sent with the request.
     */
    private void getCompList() {
        CompanyManager.getInstance().getCompRankList(context, currentPage, new MspServerResponseListener<ArrayList<MarketRankShopInfo>>() {
            @Override
            public void onSuccess(ArrayList<MarketRankShopInfo> companyInfos, MspPage mspPage) {
                // With a null list nothing is updated, including the refresh state and load view.
                if (companyInfos != null) {
                    // A request for page 0 replaces the rows; any later page appends. For example,
                    // after a pull-down the old list is cleared, then a pull-up appends the next
                    // batch.
                    if (currentPage.getCurrentPage() == 0) {
                        compList.clear();
                    }
                    compList.addAll(companyInfos);
                    // The page returned by the server drives both the next pull-up request and the
                    // hasNext check in resetEmptyLinear.
                    currentPage = mspPage;
                    adapter.notifyDataSetChanged();
                    resetEmptyLinear();
                }
            }

            @Override
            public void onFailed(String s, String s1) {
                // Shows the second failure string; currentPage is left as it was.
                ToastUtil.showToast(s1);
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Ends the refresh, then sets the pull mode from currentPage inside the FinishRefresh
     * callback. After a failure currentPage is unchanged, so the mode follows the last successful
     * page.
     */
    private void resetEmptyLinear() {
        //加载完成
        new FinishRefresh(pullToRefreshListView, new FinishRefresh.UpdateUICallBack() {
            @Override
            public void update(Void result) {
                // With no next page only pull-down remains. A later pull-down restores both
                // directions once a page with a next page arrives.
                if (!currentPage.isHasNext()) {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute(); //刷新

        // This check runs right away, not inside the callback, so the empty view follows the
        // current list size.
        if (compList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }


}
