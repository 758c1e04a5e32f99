/*
 * Shows a paged, pull-to-refresh list of products fetched from ProductManager.getSaleProductList.
 * currentPage holds the page to request next. Pull-down and every onResume reset it to a new
 * MspPage, pull-up reuses it, and each successful response replaces it with the server's next
 * page. Successful loads either replace or extend productList, which the adapter shares.
 * resetEmptyLinear then ends the refresh, turns pull-up off when no further page exists, and
 * switches the load view between its empty and content states.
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

public class HotProRankFragment extends BaseFragment {
    
    private PullToRefreshListView pullToRefreshListView;
    public ListView listView;
    
    public MarketProRankAdapter adapter;
    /**
     * This backing list is shared with the adapter by reference. It is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private ArrayList<ProductInfo> productList;
    
    private QfcLoadView loadView;
    
    /**
     * The page sent with the next request. It is read again in resetEmptyLinear to decide whether
     * pull-up stays enabled.
     */
    private MspPage currentPage;

    /**
     * Arguments are stored through setArguments so the framework keeps them across fragment
     * re-creation.
     */
    public static Fragment newInstance(Bundle bundle) {
        HotProRankFragment fragment = new HotProRankFragment();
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
        // Both directions are enabled at start. resetEmptyLinear narrows this to pull-down only
        // when the last page reports no next page.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullToRefreshListView.getRefreshableView();
        adapter = new MarketProRankAdapter(context, productList);
        listView.setAdapter(adapter);
        
        loadView = new QfcLoadView(pullToRefreshListView);
        loadView.showLoading();
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UMTracker.sendEvent(context, "page_products_click", "screen_name", "市场风云榜列表页");
                // The list row is the clicked position minus one, so position 0 does not map to a
                // product.
                ProductInfo info = productList.get(position - 1);
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getId());
                ARouterHelper.build("/activity_product/detail").with(bundle).navigation();
            }
        });
        
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = new MspPage(); // 保存的页码信息也会清空
                getProductList();
            }
            
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getProductList();
            }
        });
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, reloading from the first page.
        currentPage = new MspPage();
        getProductList();
    }
    
    private void getProductList() {
        ProductManager.getInstance().getSaleProductList(context, currentPage, new MspServerResponseListener<ArrayList<ProductInfo>>() {
            @Override
            public void onSuccess(ArrayList<ProductInfo> result, MspPage nextPage) {
                if(result != null){
                    // 判断是下拉刷新还是上拉加载
                    if(currentPage.getCurrentPage() == 0){
                        // A page number of zero marks a restarted load, so old rows are dropped
                        // before the new ones are added. Later pages append instead.
                        productList.clear();
                    }
                    productList.addAll(result);
                    // Stored before resetEmptyLinear runs, so its hasNext check sees the page just
                    // returned.
                    currentPage = nextPage;
                    adapter.notifyDataSetChanged();
                    resetEmptyLinear();
                }
            }
            
            @Override
            public void onFailed(String code, String msg) {
                // A failure keeps currentPage unchanged, so the next pull-up asks for the same
                // page again.
                ToastUtil.showToast(msg);
                resetEmptyLinear();
            }
            
            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }
    
    /**
     * 重置视图显示
     */
    private void resetEmptyLinear() {
        // Once the refresh indicator finishes, pull-up is turned off or back on according to
        // whether more pages remain.
        new FinishRefresh(pullToRefreshListView, s -> {
            if (!currentPage.isHasNext()) {
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
            }
        }).execute();
        
        // The empty view appears only when no product has been loaded. Otherwise the list content
        // is restored.
        if(productList.isEmpty()){
            loadView.showEmpty();
        }else {
            loadView.restore();
        }
    }
}
