/*
 * Shows a two-column, pull-to-refresh grid of products fetched page by page through
 * ProductManager.searchMarketSolr, filtered by a category code and keyword taken from the fragment
 * arguments. initData creates the empty list and first page before initUI binds that same list to
 * the adapter, so the searches only change the list's contents and notify. A pull down or first
 * search resets the page and replaces the items, while a pull up sends the page stored from the
 * last response and appends. Every callback ends in resetEmptyLinear, which finishes the refresh,
 * allows pull-up only while the page reports more data, and switches between the empty and content
 * views. hasInit records whether a first search has run, so the hosting activity can load tabs
 * lazily.
 */
package com.midarel.pro.ui.solr;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.activity.ui.market.IOnItemListener;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.product.ProductManager;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.pro.R;
import com.midarel.pro.ui.adapter.ProductGridAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.uilib.util.UIUtil;
import com.midarel.util.common.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SolrGridFragment extends BaseFragment {

    /**
     * Shared with the adapter built in initUI, so results are cleared and added in place rather
     * than the field being reassigned.
     */
    private ArrayList<ProAdvertiseInfo> productList;
    private QfcLoadView loadView;
    private ProductGridAdapter<ProAdvertiseInfo> gridAdapter;
    private String cateCode;
    private PullToRefreshRecycleView ptrView;
    private String keyword;
    /**
     * Page sent with the next request; replaced by the page returned with each non-null success,
     * and read by resetEmptyLinear to decide whether more can be loaded.
     */
    private MspPage currentPage;

    /**
     * Set by searchSolr(true) or by the activity before the view exists; when already true as
     * initUI runs, the first page is requested at once.
     */
    private boolean hasInit = false;

    @Override
    public int getFragmentLayout() {
        return R.layout.pro_fragment_list_market;
    }

    @Override
    public void initData() {
        // These must exist before initUI, since the adapter wraps productList and the first
        // request sends currentPage.
        currentPage = new MspPage();
        productList = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key leaves the value null, and it is passed to the search as it is.
            cateCode = bundle.getString("cateCode");
            keyword = bundle.getString("keyword");
        }
    }

    @Override
    public void initUI() {
        ptrView = (PullToRefreshRecycleView) rootView.findViewById(R.id.product_recycleview);
        loadView = new QfcLoadView(ptrView);
        loadView.showLoading();
        // Fragments the activity marked beforehand load immediately; the others wait until their
        // tab is selected.
        if (hasInit) {
            searchSolr(true);
        }

        // Both directions start enabled; resetEmptyLinear narrows this to pull-from-start once the
        // last page is reached.
        ptrView.setMode(PullToRefreshBase.Mode.BOTH);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
        ptrView.getRefreshableView().setLayoutManager(layoutManager);
        //设置item之间的间隔
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets the same bottom gap; even layout positions sit in the left
                // column of the two-span grid, so positions 0 and 2 get a wide left and narrow
                // right margin and positions 1 and 3 the reverse, giving wide outer edges and a
                // narrow gutter made of two small gaps.
                outRect.bottom = UIUtil.getPxSize(context, R.dimen.qb_px_10);
                //判断位置
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    //left
                    outRect.left = UIUtil.getPxSize(context, R.dimen.qb_px_9);
                    outRect.right = UIUtil.getPxSize(context, R.dimen.qb_px_2);
                } else {
                    //right
                    outRect.left = UIUtil.getPxSize(context, R.dimen.qb_px_2);
                    outRect.right = UIUtil.getPxSize(context, R.dimen.qb_px_9);
                }
            }
        };
        ptrView.getRefreshableView().addItemDecoration(decoration);

        ptrView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull down restarts from a fresh page and replaces the list.
                searchSolr(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull up continues from currentPage and appends to the list.
                searchSolr(false);
            }
        });

        gridAdapter = new ProductGridAdapter<>(getActivity(), productList);
        gridAdapter.setItemListener(new IOnItemListener<ProAdvertiseInfo>() {
            @Override
            public void onClick(int position, ProAdvertiseInfo item) {
                // The click event carries the keyword only when it is not blank.
                HashMap<String, Object> map = new HashMap<>();
                map.put("object", "\u4ea7\u54c1");
                if(CommonUtils.isNotBlank(keyword)) {
                    map.put("keyword", keyword);
                }
                map.put("screen_name", "\u73b0\u8d27\u5e02\u573a\u5217\u8868\u9875");
                map.put("offer_id", item.getId());
                UMTracker.sendEvent(context, "search_results_click", map);

                // The advertisement count is sent only for items that carry an advertise id.
                if (StringUtil.isNotBlank(item.getAdvertiseId())) {
                    CountManager.getInstance().sendAdvCountEvent(context, item.getAdvertiseId());
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                // The detail screen receives the item id as its only argument.
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });

        ptrView.getRefreshableView().setAdapter(new ListRecyclerAdapter(gridAdapter));
    }


    /**
     * With isFirst true the page is reset, the fragment is marked initialised and a non-null
     * result replaces the items; with false the stored page is sent and results are appended, e.g.
     * after two pull-ups a pull down sends a new MspPage and clears.
     */
    public void searchSolr(final boolean isFirst) {
        if (isFirst) {
            currentPage = new MspPage();
            hasInit = true;
        }
        ProductManager.getInstance().searchMarketSolr(context, cateCode, keyword, currentPage, new MspServerResponseListener<ArrayList<ProAdvertiseInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProAdvertiseInfo> proAdvertiseInfoArrayList, MspPage mspPage) {
                // A null list leaves the items and the page as they were; the refresh still ends
                // and the loading view is still replaced.
                if (proAdvertiseInfoArrayList != null) {
                    if (isFirst) {
                        productList.clear();
                    }
                    productList.addAll(proAdvertiseInfoArrayList);
                    // Storing the returned page makes the next pull-up request the page after it.
                    currentPage = mspPage;
                    gridAdapter.notifyDataSetChanged();
                }
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String result, String message) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Runs a new keyword search from the activity's search bar: it always starts from a fresh
     * page, replaces the items on success, and stores the keyword so later pulls and click events
     * use it; it leaves hasInit unchanged.
     */
    public void searchSolr(String keyword) {
        currentPage = new MspPage();
        this.keyword = keyword;
        ProductManager.getInstance().searchMarketSolr(context, cateCode, keyword, currentPage, new MspServerResponseListener<ArrayList<ProAdvertiseInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProAdvertiseInfo> proAdvertiseInfoArrayList, MspPage mspPage) {
                if (proAdvertiseInfoArrayList != null) {
                    productList.clear();
                    productList.addAll(proAdvertiseInfoArrayList);
                    currentPage = mspPage;
                    gridAdapter.notifyDataSetChanged();
                }
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String result, String message) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * Runs for success, failure and error alike; the FinishRefresh callback sets the pull mode
     * from currentPage, so when no next page exists only pull-from-start remains.
     */
    private void resetEmptyLinear() {
        new FinishRefresh(ptrView, new DataResponseListener() {
            @Override
            public void response(Object result) {
                if (!currentPage.isHasNext()) {
                    ptrView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    ptrView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
        // A failed first load on an empty list shows the empty view, while a failed pull-up keeps
        // the items already shown.
        if (productList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * Read by the activity's tab listener so a tab that has already loaded is not fetched again.
     */
    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
    }
}
