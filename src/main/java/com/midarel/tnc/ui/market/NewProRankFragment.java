/*
 * Shows the new-product ranking as a pull-to-refresh list backed by MarketProRankAdapter. Each
 * resume and each pull-down resets currentPage and sends a request through ProductManager, while a
 * pull-up sends the page object returned by the last response. On success with data, the shared
 * productList is cleared or appended and currentPage takes the server's page. resetEmptyLinear
 * then ends the refresh, enables pull-up only while more pages exist, and toggles the empty view.
 * A failure also shows its message as a toast.
 */
package com.midarel.tnc.ui.market;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.nim.R;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

public class NewProRankFragment extends BaseFragment {

    private ArrayList<ProductInfo> productList;
    public MarketProRankAdapter adapter;
    private QfcLoadView loadView;

    private MspPage currentPage;
    private PullToRefreshListView pullToRefreshListView;
    public ListView listView;

    /**
     * The bundle is set as the arguments unchanged; MarketRankActivity passes one Bundle to all
     * three of its fragments.
     */
    public static Fragment newInstance(Bundle bundle) {
        NewProRankFragment fragment = new NewProRankFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayout() {
        return com.midarel.yft.R.layout.fragment_list_rank_pro;
    }

    @Override
    public void initData() {
        productList = new ArrayList<>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        pullToRefreshListView = rootView.findViewById(R.id.list);
        // BOTH allows both pull-down refresh and pull-up loading; resetEmptyLinear narrows this
        // once the last page is reached.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullToRefreshListView.getRefreshableView();

        adapter = new MarketProRankAdapter(context, productList);
        listView.setAdapter(adapter);
        loadView = new QfcLoadView(pullToRefreshListView);
        // The loading state stays until the first response reaches resetEmptyLinear.
        loadView.showLoading();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UMTracker.sendEvent(context, "page_products_click", "screen_name", "市场风云榜列表页");
                // position is offset by the pull-to-refresh header
                ProductInfo info = productList.get(i - 1);
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // A fresh page object restarts paging from the beginning.
                currentPage = new MspPage();
                getProductList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Uses currentPage as last replaced in onSuccess, so the request carries the
                // paging state the server returned most recently.
                getProductList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, reloading from the first page.
        currentPage = new MspPage();
        getProductList();
    }

    private void getProductList() {
        ProductManager.getInstance().getNewProductList(context, currentPage, new MspServerResponseListener<ArrayList<ProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductInfo> model, MspPage page) {
                if (model != null) {
                    // currentPage is still the page object sent with this request, so a page-0
                    // request replaces the list and any later page is appended.
                    if (currentPage.getCurrentPage() == 0) {
                        productList.clear();
                    }
                    productList.addAll(model);
                    // Taking the server's page lets the next pull-up continue from it and gives
                    // resetEmptyLinear the isHasNext flag.
                    currentPage = page;
                    adapter.notifyDataSetChanged();
                    resetEmptyLinear();
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Runs after failed and errored requests and after successful ones with data, so the refresh
     * indicator and empty view follow productList.
     */
    private void resetEmptyLinear() {
        new FinishRefresh(pullToRefreshListView, result -> {
            if (!currentPage.isHasNext()) {
                // With no further page, only pull-down stays enabled, so the user cannot start
                // another load past the end.
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }).execute();

        // The empty view shows whenever no products are held, including after a first load that
        // failed.
        if (productList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }

    }

}
