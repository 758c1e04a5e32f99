/*
 * Shows a two-column staggered grid of products from ProductManager's search, with pull-down to
 * reload from the first page and pull-up to append the next. initData builds the list, form, page
 * and adapter that initUI wires to the pull-to-refresh view. initUI must run before search,
 * because search scrolls the RecyclerView that initUI assigns. Every load goes through getProList,
 * which accepts a response only while its page object is still the current one, so an older reply
 * cannot overwrite a newer refresh or search.
 */
package com.midarel.tnc.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.form.pro.ProductSearchForm;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProductInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.view.OnMultiClickListener;
import com.midarel.yft.R;

import java.util.ArrayList;

public class TabMarketProFragment extends BaseFragment {

    RecyclerView recyclerView;
    private PullToRefreshRecycleView rv;
    private ArrayList<ProductInfo> proList;
    private ProductSearchForm form;
    private TabMarketProAdapter proMarketGridAdapter;
    /**
     * Its identity marks the latest request. Pull-down and search replace it with a fresh page,
     * and a successful response replaces it with the page the server returned, which the next
     * pull-up sends.
     */
    private MspPage proPage;  //分页
    private QfcLoadView loadView;

    public static Fragment newInstance(Bundle args) {
        Fragment marketIntroFragment = new TabMarketProFragment();
        marketIntroFragment.setArguments(args);
        return marketIntroFragment;
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_tab_market_pro;
    }

    @Override
    public String getTrackerName() {
        return "实体市场产品列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initData() {
        proList = new ArrayList<>();
        form = new ProductSearchForm();
        proPage = new MspPage();
        // The adapter is built on proList, so getProList refills this same list and then only
        // calls notifyDataSetChanged.
        proMarketGridAdapter = new TabMarketProAdapter(context, proList);

    }

    @Override
    public void initUI() {
        rv = rootView.findViewById(R.id.rv);
        loadView = new QfcLoadView(rv);
        //没数据的时候   去发布一条求购信息
        loadView.setEmptyBtnText("去发布一条求购信息");
        loadView.setEmptyBtnOnClick(new OnMultiClickListener(0) {
            @Override
            public void onMultiClick(View view) {
                ARouterHelper.build("/activity_purchase/pub_purchase").navigation();
            }
        });
        recyclerView = rv.getRefreshableView();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //关闭item的位置交换
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(proMarketGridAdapter);
        rv.setMode(PullToRefreshBase.Mode.BOTH);
        proMarketGridAdapter.setOnItemClickListener((adapter, view, position) -> {
            UMTracker.sendEvent(context, "page_products_click", "screen_name", "实体市场产品列表页");
            Bundle bundle = new Bundle();
            // position is used as an index into proList, the list the adapter was built on.
            bundle.putString("id", proList.get(position).getId());
            ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
        });
        rv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A fresh page restarts at page 0, so the success handler clears the list instead
                // of appending.
                proPage = new MspPage();
                getProList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Reuses the page object last returned by the server, so results are appended.
                getProList();
            }
        });

        //判断传参    根据传参是直接查询列表
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("code"))) {
            proPage = new MspPage();
            form.setMarketCode(getArguments().getString("code"));
            getProList();
        } else {
            getProList();
        }
    }


    public void search(ProductSearchForm form) {
        // recyclerView is only assigned in initUI. The caller's form is stored and later gets its
        // market flag from getProList.
        recyclerView.scrollToPosition(0);
        proPage = new MspPage();
        this.form = form;
        getProList();
    }

    /**
     * 获取产品列表
     */
    private void getProList() {
        // Set on every call, so forms passed in through search carry the flag too.
        form.setQfcMarketFlag(true);
        // Captured so the callbacks can tell whether a refresh or search replaced proPage while
        // this request was pending.
        final MspPage requestPage = proPage;
        ProductManager.getInstance().searchProduct(context, form, proPage, false, new MspServerResponseListener<ArrayList<ProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductInfo> productInfos, MspPage mspPage) {
                if (productInfos != null && requestPage == proPage) {
                    // Page 0 means a first-page load, so existing items are dropped before the new
                    // ones are added.
                    if (proPage.getCurrentPage() == 0) {
                        proList.clear();
                    }
                    proList.addAll(productInfos);
                    proPage = mspPage;
                    resetEmptyLinear();
                    proMarketGridAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String s, String s1) {
                // Failures still reach resetEmptyLinear, so the refresh is finished and an empty
                // list shows the empty view.
                if (requestPage == proPage) {
                    resetEmptyLinear();
                }
            }

            @Override
            public void onError() {
                if (requestPage == proPage) {
                    resetEmptyLinear();
                }
            }
        });
    }

    public void resetEmptyLinear() {
        // 隐藏刷新Layout
        new FinishRefresh(rv, o -> {
            // With no next page only pull-down stays enabled, which stops further load-more
            // requests.
            if (!proPage.isHasNext()) {
                rv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                rv.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }).execute();
        if (proList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

}
