/*
 * Lists a company's pattern products in a two-column paged grid. Pulling up loads more, and when
 * the "canRefresh" argument is set, pulling down refreshes. searchProduct starts from a new
 * MspPage on a first load or a refresh and appends later pages, while searchPatternByForm restarts
 * the search with a keyword. Both store the server's page in currentPage, stamp the company id
 * onto every item, and end in resetEmptyLinear, which stops the refresh, picks the pull mode from
 * whether more pages remain, and switches between the empty view and the list. initData must run
 * before initUI, which uses the form and list it builds.
 */
package com.lanmelia.base.ui.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelia.base.ui.adapter.ProMarginDecoration;
import com.lanmelia.base.ui.adapter.ProPatternAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.comp.R;
import com.midarel.form.pattern.PatternSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.manager.pattern.PatternManager;
import com.midarel.model.pattern.PatternInfo;

import java.util.ArrayList;

/**
 * 企业详情 （花型产品页）
 */
public class CompanyPatternFragment extends BaseFragment {

    /**
     * Wraps the list view to show the loading, empty or normal content.
     */
    private QfcLoadView loadView;
    private PullToRefreshRecycleView recyclerView;
    private ProPatternAdapter gridAdapter;
    /**
     * One list is shared by the adapter and both search paths; it is cleared and refilled in
     * place, so the adapter keeps the same reference.
     */
    private ArrayList<PatternInfo> proList;
    /**
     * The page to request next; after each successful load it is replaced by the server's page, so
     * its hasNext flag reflects the latest result.
     */
    private MspPage currentPage;
    private PatternSearchForm searchForm;
    /**
     * When true, pull-down refresh is offered and the custom empty hint is not set.
     */
    private boolean canRefresh = false;//是否可以下拉刷新

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        searchForm = new PatternSearchForm();
        // Without arguments the form has no company id and canRefresh stays false.
        if (bundle != null) {
            String companyId = bundle.getString("id");
            searchForm.setCompanyId(companyId);
            canRefresh = bundle.getBoolean("canRefresh", false);
        }
        proList = new ArrayList<>();
    }

    @Override
    public void initUI() {
        recyclerView = (PullToRefreshRecycleView) rootView.findViewById(R.id.rv);
        loadView = new QfcLoadView(recyclerView);
        gridAdapter = new ProPatternAdapter(context, proList);
        recyclerView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 2));
        // Starting mode: BOTH allows pull-down and pull-up; otherwise only pull-up for the next
        // page, with a custom empty hint.
        if (canRefresh) {
            recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            loadView.setEmptyHint("该企业还未上传花型产品");
            recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        }
        recyclerView.getRefreshableView().setAdapter(gridAdapter);
        recyclerView.getRefreshableView().addItemDecoration(new ProMarginDecoration(context));
        recyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(false);
            }
        });

        loadView.showLoading();
        // The first load runs at once with the loading view shown; resetEmptyLinear replaces that
        // view when the response arrives.
        searchProduct(true);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_company_pattern;
    }

    public static Fragment newInstance(Bundle bundle) {
        CompanyPatternFragment fragment = new CompanyPatternFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called after every response, whether it succeeds or fails. The mode is chosen inside
     * FinishRefresh's callback, so it takes effect once the refresh ends. With canRefresh and no
     * next page only pull-down remains; without canRefresh and no next page, pulling is disabled
     * entirely.
     */
    private void resetEmptyLinear() {
        FinishRefresh finishRefresh = new FinishRefresh(recyclerView, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                if (canRefresh) {
                    // After a failed first load, currentPage is still the fresh MspPage rather
                    // than a page from the server.
                    if (!currentPage.isHasNext()) {
                        recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        recyclerView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                } else {
                    if (!currentPage.isHasNext()) {
                        recyclerView.setMode(PullToRefreshBase.Mode.DISABLED);
                    } else {
                        recyclerView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                    }
                }
            }
        });
        finishRefresh.execute();

        // Emptiness is judged on the whole list, so a failed load-more keeps the items already
        // shown.
        if (proList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    private void searchProduct(final boolean isFirst) {
        if (isFirst) {
            // A first load or pull-down refresh restarts paging; pull-up keeps currentPage, so the
            // request continues from the last server page.
            currentPage = new MspPage();
        }
        PatternManager manager = PatternManager.getInstance();
        manager.searchPatternList(context, searchForm, currentPage, false, new MspServerResponseListener<ArrayList<PatternInfo>>() {
            @Override
            public void onSuccess(ArrayList<PatternInfo> patternInfos, MspPage page) {
                if (patternInfos != null) {
                    // The callback captures isFirst, so a refresh clears old items only when its
                    // response arrives. A null result leaves both the list and the page untouched.
                    if (isFirst) {
                        proList.clear();
                    }
                    proList.addAll(patternInfos);

                    // Every item, old and new, gets the form's company id again on each load.
                    for (PatternInfo patternInfo : proList) {
                        patternInfo.setCompanyId(searchForm.getCompanyId());
                    }

                    currentPage = page;
                    gridAdapter.notifyDataSetChanged();
                }

                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String msg) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Restarts paging with a new keyword; the company id set in initData stays on the form.
     */
    public void searchPatternByForm(String keyword) {
        currentPage = new MspPage();
        searchForm.setKeyword(keyword);
        PatternManager patternManager = PatternManager.getInstance();
        patternManager.searchPatternList(context, searchForm, currentPage, false, new MspServerResponseListener<ArrayList<PatternInfo>>() {
            @Override
            public void onSuccess(ArrayList<PatternInfo> patternInfos, MspPage mspPage) {
                if (patternInfos != null) {
                    // The list is cleared only when currentPage, the page created above, reports
                    // page 0; otherwise results are appended.
                    if (currentPage.getCurrentPage() == 0) {
                        proList.clear();
                    }
                    proList.addAll(patternInfos);
                    for (PatternInfo patternInfo : proList) {
                        patternInfo.setCompanyId(searchForm.getCompanyId());
                    }

                    currentPage = mspPage;
                    gridAdapter.notifyDataSetChanged();
                }
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String s, String s1) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }
}
