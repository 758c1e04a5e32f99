/*
 * Lists a company's fabric products in a two-column paged grid. It filters by the company id,
 * series and keyword from the arguments, loads more on pull-up, and refreshes on pull-down when
 * "canRefresh" is set. searchProduct handles the first load, refresh and load-more.
 * searchProBySeries and searchProByKeyword each change one filter and call searchByForm, which
 * restarts from a new page and also posts a ProNumEvent on EventBus. Every response, success or
 * failure, ends in resetEmptyLinear, which stops the refresh, sets the pull mode from whether more
 * pages remain and toggles the empty view. initData must run before initUI.
 */
package com.lanmelia.base.ui.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelia.base.ui.adapter.ProMarginDecoration;
import com.lanmelia.base.ui.adapter.ProRVAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.comp.R;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业详情界面（商品）
 */
public class CompanyProductFragment extends BaseFragment {

    private QfcLoadView loadView;
    private PullToRefreshRecycleView recycleView;
    private ProRVAdapter gridAdapter;
    /**
     * Shared by the adapter and all search paths; cleared and refilled in place, so the adapter
     * keeps seeing the same list.
     */
    private ArrayList<ProductInfo> proList;
    /**
     * The page to request next; after each successful load it is replaced by the server's page.
     */
    private MspPage currentPage;
    private ProductSearchForm searchForm;
    /**
     * When true, pull-down refresh is offered and the custom empty hint is not set.
     */
    private boolean canRefresh = false;//是否可以下拉刷新

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        searchForm = new ProductSearchForm();
        // Series and keyword default to empty strings when absent; the company id may still be
        // null.
        if (bundle != null) {
            String compId = bundle.getString("id");
            String series = bundle.getString("series", "");//面料系列
            String keyword = bundle.getString("keyword", "");//商品关键字
            searchForm.setCompanyId(compId);
            searchForm.setSeries(series);
            searchForm.setKeyword(keyword);
            canRefresh = bundle.getBoolean("canRefresh", false);
        }
        proList = new ArrayList<>();
    }

    @Override
    public void initUI() {
        recycleView = (PullToRefreshRecycleView) rootView.findViewById(R.id.rv);
        recycleView.getRefreshableView().setLayoutManager(new GridLayoutManager(context, 2));
        loadView = new QfcLoadView(recycleView);
        // Starting mode: BOTH, or pull-up only with a custom empty hint.
        if (canRefresh) {
            recycleView.setMode(PullToRefreshBase.Mode.BOTH);
        } else {
            loadView.setEmptyHint("该企业还未上传面料产品");
            recycleView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        }
        recycleView.getRefreshableView().addItemDecoration(new ProMarginDecoration(context));
        gridAdapter = new ProRVAdapter(context, proList);
        recycleView.getRefreshableView().setAdapter(gridAdapter);
        recycleView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                searchProduct(false);
            }
        });
        // The loading view stays until resetEmptyLinear runs after the first response.
        loadView.showLoading();
        searchProduct(true);
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.comp_fragment_pro_list;
    }

    public static Fragment newInstance(Bundle bundle) {
        CompanyProductFragment fragment = new CompanyProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs after every response. With canRefresh, FinishRefresh's callback sets pull-down only
     * once no next page exists, and BOTH otherwise. Without canRefresh the mode changes only to
     * DISABLED when the last page is reached, and otherwise stays as it was.
     */
    private void resetEmptyLinear() {
        FinishRefresh finishRefresh = new FinishRefresh(recycleView, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                if (canRefresh) {
                    if (!currentPage.isHasNext()) {
                        recycleView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        recycleView.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                } else {
                    if (!currentPage.isHasNext()) {
                        recycleView.setMode(PullToRefreshBase.Mode.DISABLED);
                    }
                }
            }
        });
        finishRefresh.execute();
        // Checked on the whole list, so a failed load-more keeps earlier items visible.
        if (proList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    private void searchProduct(final boolean isFirst) {
        // True for the first load and for pull-down refresh, which restart paging; pull-up reuses
        // currentPage to fetch the page after it.
        if (isFirst) {
            currentPage = new MspPage();
        }
        ProductManager proManager = ProductManager.getInstance();
        // The form's three filters are passed as separate arguments, not the form itself.
        proManager.searchCompProductList(context, searchForm.getCompanyId(), searchForm.getKeyword(), searchForm.getSeries(), currentPage, new MspServerResponseListener<ArrayList<ProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductInfo> productInfos, MspPage mspPage) {
                if (productInfos != null) {
                    // Old items are cleared only when the refresh response arrives; a null result
                    // leaves both the list and the page unchanged.
                    if (isFirst) {
                        proList.clear();
                    }
                    proList.addAll(productInfos);
                    // Every item, earlier ones included, is stamped with the form's company id.
                    for (ProductInfo productInfo : proList) {
                        productInfo.setCompanyId(searchForm.getCompanyId());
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


    /**
     * 通过面料系列进行搜索产品
     *
     * @param fseries 面料系列
     */
    public void searchProBySeries(String fseries) {
        // The current keyword stays on the form, so series and keyword filters combine, and the
        // search restarts from a new page.
        searchForm.setSeries(fseries);
        searchByForm();
    }

    /**
     * 通过关键字进行搜索产品
     *
     * @param keyword 商品关键字
     */
    public void searchProByKeyword(String keyword) {
        // The current series stays on the form, so the two filters combine.
        searchForm.setKeyword(keyword);
        searchByForm();
    }

    /**
     * 通过搜索条件进行搜索产品
     */
    private void searchByForm() {
        // Starts a fresh page on every call, without showing the loading view first.
        currentPage = new MspPage();
        ProductManager proManager = ProductManager.getInstance();
        proManager.searchCompProductList(context, searchForm.getCompanyId(), searchForm.getKeyword(), searchForm.getSeries(), currentPage, new MspServerResponseListener<ArrayList<ProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductInfo> productInfos, MspPage mspPage) {
                if (productInfos != null) {
                    // The list is cleared only when currentPage, the page created above, reports
                    // page 0; otherwise results are appended.
                    if (currentPage.getCurrentPage() == 0) {
                        proList.clear();
                    }
                    proList.addAll(productInfos);
                    for (ProductInfo productInfo : proList) {
                        productInfo.setCompanyId(searchForm.getCompanyId());
                    }

                    currentPage = mspPage;
                    gridAdapter.notifyDataSetChanged();

                    // Posted only for a non-null result, and it carries the server page's total
                    // page count, not the list size.
                    EventBus.getDefault().post(new ProNumEvent(mspPage.getTotalPage()));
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

    /**
     * Event posted on the default EventBus by searchByForm, holding the total page count from the
     * server's page.
     */
    public static class ProNumEvent {
        private int proNum;

        public ProNumEvent(int proNum) {
            this.proNum = proNum;
        }
    }
}
