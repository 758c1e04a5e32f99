/*
 * Lists companies from CompanyManager's market company search in a vertical list, showing the
 * loading view until the first response and then either the list or an empty view. Pull-down
 * reloads from the first page, pull-up appends the next, and search swaps in a new form and
 * restarts at the first page. getCompList accepts a response only while its page object is still
 * currentPage, so replies to superseded requests are ignored. A "code" argument limits the search
 * to one market and switches click tracking to a per-market screen name.
 */
package com.midarel.tnc.ui.main;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.form.comp.CompanySearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.company.CompanyManager;
import com.midarel.model.company.CompMarketInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.yft.R;

import java.util.ArrayList;

public class TabMarketShopFragment extends BaseFragment {

    private PullToRefreshRecycleView rv;
    private ArrayList<CompMarketInfo> compList;
    RecyclerView recyclerView;
    private CompanySearchForm companySearchForm;
    private TabMarketShopAdapter adapter;
    /**
     * Its identity marks the latest request. It is replaced on pull-down and search, and on
     * success by the page the server returned, which the next pull-up sends.
     */
    private MspPage currentPage; //当前页码
    private QfcLoadView loadView;
    /**
     * Set in initUI when a market code is passed. It only changes the tracker screen name on item
     * clicks.
     */
    private boolean isFromIntro = false;

    public static Fragment newInstance(Bundle args) {
        Fragment marketIntroFragment = new TabMarketShopFragment();
        marketIntroFragment.setArguments(args);
        return marketIntroFragment;
    }

    @Override
    public int getFragmentLayout() {
        // Shares the product tab's layout, which provides the rv pull-to-refresh view.
        return R.layout.fragment_tab_market_pro;
    }

    @Override
    public String getTrackerName() {
        return "实体市场企业列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initData() {
        compList = new ArrayList<>();
        companySearchForm = new CompanySearchForm();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        rv = rootView.findViewById(R.id.rv);
        recyclerView = rv.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TabMarketShopAdapter(context, compList);
        recyclerView.setAdapter(adapter);
        rv.setMode(PullToRefreshBase.Mode.BOTH);
        loadView = new QfcLoadView(rv);
        // Stays until the first request's callback reaches resetEmptyLinear, which shows the empty
        // view or restores the list.
        loadView.showLoading();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (isFromIntro) {
                // Builds the screen name from the "name" argument plus a fixed suffix.
                UMTracker.sendEvent(context, "page_company_click", "screen_name", getArguments().getString("name") + "企业列表页");
            } else {
                UMTracker.sendEvent(context, "page_company_click", "screen_name", "实体市场企业列表页");
            }
            // position indexes compList, the list the adapter was built on.
            CompMarketInfo info = compList.get(position);
            //跳转到商家详情
            Bundle bundle = new Bundle();
            bundle.putString("id", info.getId());
            ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
        });
        rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A fresh page restarts at page 0, so the success handler replaces the list rather
                // than appending to it.
                currentPage = new MspPage();
                getCompList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getCompList();
            }
        });

        //如果是进入市场介绍  传市场code   再查询列表 其他不限制
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("code"))) {
            isFromIntro = true;
            currentPage = new MspPage();
            companySearchForm.setMarket(getArguments().getString("code"));
            getCompList();
        } else {
            getCompList();
        }
    }

    /**
     * The caller's form is used as given, so the "code" market filter from initUI is not applied
     * to it; only the market flag from getCompList is added.
     */
    public void search(CompanySearchForm companySearchForm) {
        currentPage = new MspPage();
        this.companySearchForm = companySearchForm;
        getCompList();
    }


    /**
     * 查询企业列表
     */
    private void getCompList() {
        companySearchForm.setQfcMarketFlag(true);
        // Captured so the callbacks can detect that a refresh or search replaced currentPage while
        // this request was pending.
        final MspPage requestPage = currentPage;
        CompanyManager.getInstance().searchMarketCompanyList(context, companySearchForm, currentPage, false, new MspServerResponseListener<ArrayList<CompMarketInfo>>() {
            @Override
            public void onSuccess(ArrayList<CompMarketInfo> companyInfos, MspPage page) {
                if (companyInfos != null && requestPage == currentPage) {
                    // Page 0 marks a first-page load, so old entries are cleared before the new
                    // ones are added.
                    if (currentPage.getCurrentPage() == 0) {
                        compList.clear();
                    }
                    compList.addAll(companyInfos);
                    currentPage = page;
                    resetEmptyLinear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String s, String s1) {
                // Failures still finish the refresh and, if nothing has loaded, show the empty
                // view.
                if (requestPage == currentPage) {
                    resetEmptyLinear();
                }
            }

            @Override
            public void onError() {
                if (requestPage == currentPage) {
                    resetEmptyLinear();
                }
            }
        });
    }

    private void resetEmptyLinear() {
        // 隐藏刷新Layout
        new FinishRefresh(rv, o -> {
            // Without a next page only pull-down remains, so no further load-more requests start.
            if (!currentPage.isHasNext()) {
                rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                rv.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }).execute();
        if (compList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }
}
