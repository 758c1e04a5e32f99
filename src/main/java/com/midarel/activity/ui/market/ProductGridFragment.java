/*
 * Shows a pull-to-refresh grid of market products for the category code and optional keyword taken
 * from the fragment arguments, and fetches pages through ProductManager. initData must run before
 * initUI, which starts the first search. Pulling down reloads from the first page; pulling up
 * appends the next page, using the MspPage returned by the last reply. Every reply path ends in
 * resetEmptyLinear, which stops the refresh, disables pull-up once no further page exists and
 * switches the load view between empty and content. Tapping a product sends tracking events and
 * opens its detail screen by id.
 */
package com.midarel.activity.ui.market;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.product.ProAdvInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.ProductGridAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductGridFragment extends BaseFragment {
    private PullToRefreshGridView proGridView;
    private ArrayList<ProAdvInfo> productList;
    private ProductGridAdapter<ProAdvInfo> gridAdapter;
    private String cateCode;
    /**
     * Paging cursor. A first-page search replaces it with a fresh MspPage, and each successful
     * reply replaces it with the page the server returned.
     */
    private MspPage currentPage;
    private String keyword;
    private QfcLoadView loadView;

    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_list_market;
    }

    @Override
    public void initData() {
        currentPage = new MspPage();
        productList = new ArrayList<ProAdvInfo>();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            cateCode = bundle.getString("cateCode");
            keyword = bundle.getString("keyword");
        }
    }

    @Override
    public void initUI() {
        proGridView = (PullToRefreshGridView) rootView.findViewById(R.id.product_grid);
        loadView = new QfcLoadView(proGridView);
        loadView.showLoading();
        searchProduct(true);
        // BOTH allows pulling down and up until resetEmptyLinear narrows the mode.
        proGridView.setMode(PullToRefreshBase.Mode.BOTH);
        proGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
                searchProduct(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> pullToRefreshBase) {
                searchProduct(false);
            }
        });
        proGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                HashMap<String,String> eventMap = new HashMap<>();
                eventMap.put("object", "产品");
                if (CommonUtils.isNotBlank(keyword)){
                    eventMap.put("keyword", keyword);
                }
                eventMap.put("screen_name", "现货市场列表页");
                // position indexes productList directly. The adapter is always built over the
                // current productList object, so grid positions match list positions.
                eventMap.put("offer_id", productList.get(position).getId());
                UMTracker.sendEvent(context, "search_results_click", eventMap);
                // The ad count event is sent only for items that carry an advertise id.
                if (StringUtil.isNotBlank(productList.get(position).getAdvertiseId())){
                    CountManager.getInstance().sendAdvCountEvent(context, productList.get(position).getAdvertiseId());
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", productList.get(position).getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });
        gridAdapter = new ProductGridAdapter<ProAdvInfo>(getActivity(), productList);
        proGridView.setAdapter(gridAdapter);

    }


    public static Fragment newInstance(Bundle args) {
        ProductGridFragment fragment = new ProductGridFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * When isFirst is true, the cursor restarts and the list is cleared once a reply arrives. When
     * it is false, the page from the previous reply is passed on and the new products are
     * appended.
     */
    public void searchProduct(final boolean isFirst) {
        if (isFirst) {
            currentPage = new MspPage();
        }
        ProductManager.getInstance().searchMarketProduct(context, cateCode, keyword, currentPage, new MspServerResponseListener<ArrayList<ProAdvInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProAdvInfo> products, MspPage page) {
                // A null product list changes nothing, and resetEmptyLinear is not called on that
                // path.
                if (products != null) {
                    if (isFirst) {
                        // The list is cleared only here, after a successful reply, so a failed
                        // refresh keeps the old items on screen.
                        productList.clear();
                    }
                    productList.addAll(products);
                    currentPage = page;
                    gridAdapter.notifyDataSetChanged();
                    resetEmptyLinear();
                }
            }

            @Override
            public void onFailed(String errorCode, String reason) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Searches by a new name from the first page and stores it in keyword, so later pull-up pages
     * and click events use it.
     */
    public void searchProduct(String name) {
        currentPage = new MspPage();
        keyword = name;
        ProductManager.getInstance().searchMarketProduct(context, cateCode, name, currentPage, new MspServerResponseListener<ArrayList<ProAdvInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProAdvInfo> products, MspPage page) {
                if (products != null) {
                    // Unlike searchProduct(boolean), this replaces the list object itself. That is
                    // why a new adapter is built over it; the click handler reads the field and so
                    // follows the new list.
                    productList = products;
                    gridAdapter = new ProductGridAdapter<ProAdvInfo>(getActivity(), productList);
                    proGridView.setAdapter(gridAdapter);
                    currentPage= page;
                    gridAdapter.notifyDataSetChanged();
                    resetEmptyLinear();
                }
            }

            @Override
            public void onFailed(String errorCode, String reason) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Runs after every reply, including failures, so the refresh indicator always stops. Pull mode
     * follows the latest currentPage: without a next page only pull-from-start remains, so the
     * last page cannot be pulled up again.
     */
    private void resetEmptyLinear() {
        new FinishRefresh(proGridView, new DataResponseListener() {
            @Override
            public void response(Object object) {
                if (!currentPage.isHasNext()) {
                    proGridView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    proGridView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
        // An empty list shows the empty view, for example when the first search fails before any
        // items have loaded.
        if (productList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }
}
