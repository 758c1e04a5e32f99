/*
 * Shows one of three purchase lists, picked by the "listType" argument: the fabric channel, the
 * pattern channel or the about-me list, with pull-to-refresh paging. initData reads the type and
 * creates the list and page cursor. initUI shows loading, starts the first request and then wires
 * the refresh, adapter, click and scroll listeners. All three request kinds share
 * dataResponseListener, which merges results into purchaseInfoList, stores the server's page and
 * calls resetEmptyLayout to switch between the empty and content views and set the pull
 * directions.
 */
package com.midarel.pur.ui.market;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.adapter.NewPurchaseSearchAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class PurchaseListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener{
    /**
     * Argument key whose value should be one of the three TYPE constants. Any other value,
     * including the empty default, makes searchList send no request.
     */
    public static final String KEY_LIST_TYPE = "listType";
    public static final String TYPE_PATTERN_LIST = "pattern";
    public static final String TYPE_FABRIC_LIST = "fabric";
    public static final String TYPE_ABOUT_ME_LIST = "aboutMe";


    private NewPurchaseSearchAdapter adapter;
    private String listType = "";
    private PullToRefreshListView purchaseListView;
    private ArrayList<NewPurchaseInfo> purchaseInfoList;
    /**
     * Paging cursor. A fresh MspPage restarts the list, and each successful response replaces it
     * with the page the server returns.
     */
    protected MspPage currentPage;
    private QfcLoadView loadView;


    @Override
    public void initData() {
        currentPage = new MspPage();
        purchaseInfoList = new ArrayList<>();
        // getArguments() is dereferenced directly, so the fragment must be created with a non-null
        // bundle, for example through newInstance.
        listType = getArguments().getString(KEY_LIST_TYPE, "");
    }

    @Override
    public void initUI() {
        purchaseListView = rootView.findViewById(R.id.list);
        loadView = new QfcLoadView(purchaseListView);
        loadView.showLoading();
        searchList();
        // Both pull directions start enabled. resetEmptyLayout narrows this to pull-down once the
        // server reports no further page.
        purchaseListView.setMode(PullToRefreshBase.Mode.BOTH);
        purchaseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Pull-down restarts from a fresh page, while pull-up keeps currentPage and
                // continues after the last loaded page.
                currentPage = new MspPage();
                searchList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                searchList();
            }
        });
        adapter = new NewPurchaseSearchAdapter(purchaseInfoList,getActivity());
        purchaseListView.setAdapter(adapter);
        purchaseListView.setOnItemClickListener(this);
        purchaseListView.setOnScrollListener(new AbsListView.OnScrollListener() {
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
                if(scrollFlag){
                    if(firstVisibleItem > lastVisibleItemPosition){
                        // During a touch drag, moving forward through the rows hides the floating
                        // view and moving back shows it. A first visible row that has not changed
                        // posts nothing.
                        EventBus.getDefault().post(new PurchaseSubActivity.FloatViewEvent(false));
                    } else if(firstVisibleItem < lastVisibleItemPosition) {
                        EventBus.getDefault().post(new PurchaseSubActivity.FloatViewEvent(true));
                    }
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_latest_purchase;
    }


    public static Fragment newInstance(Bundle bundle) {
        PurchaseListFragment fragment = new PurchaseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is one past the list index: with 3 items, positions 1–3 open entries 0–2
        // and position 4 or higher does nothing. The entry's id is sent under the key
        // "tradeInfoId".
        if ((position -1) < purchaseInfoList.size()){
            Bundle bundle = new Bundle();
            bundle.putString("tradeInfoId", purchaseInfoList.get(position -1).getId());
            ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
        }
    }

    protected void searchList(){
        // The fabric and pattern lists pass their own type constant as the channel argument. The
        // about-me list uses a separate call with an empty string. Any other type falls to default
        // and sends no request.
        switch (listType) {
            case TYPE_FABRIC_LIST:
                PurchaseManager.getInstance().getPurchaseChannelList(getActivity(),
                        TYPE_FABRIC_LIST, currentPage, dataResponseListener);
                break;
            case TYPE_PATTERN_LIST:
                PurchaseManager.getInstance().getPurchaseChannelList(getActivity(),
                        TYPE_PATTERN_LIST, currentPage, dataResponseListener);
                break;
            case TYPE_ABOUT_ME_LIST:
                PurchaseManager.getInstance().getQfcAboutMePurchaseList(getActivity(),
                        "", currentPage, dataResponseListener);
                break;
            default:
        }
    }


    private MspServerResponseListener<ArrayList<NewPurchaseInfo>> dataResponseListener = new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
        @Override
        public void onSuccess(ArrayList<NewPurchaseInfo> result, MspPage currentPage) {
            // The list is replaced only when the page held before this response is page 0. Later
            // pages are appended, then the field takes the server's page for the next pull-up.
            if (PurchaseListFragment.this.currentPage.getCurrentPage() == 0){
                purchaseInfoList.clear();
            }
            purchaseInfoList.addAll(result);
            PurchaseListFragment.this.currentPage = currentPage;
            resetEmptyLayout();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(String textcode, String text) {
            resetEmptyLayout();
            // Besides resetting the view, a failure shows the server's message text as a toast.
            ToastUtil.showToast(context,text);
        }

        @Override
        public void onError() {
            resetEmptyLayout();
        }
    };

    /**
     * Decides empty versus content from the list as it stands, so earlier pages stay visible after
     * a failed request.
     */
    private void resetEmptyLayout() {
        // 没有数据显示空界面
        if (purchaseInfoList.isEmpty()) {
            loadView.showEmpty();
        }else {
            loadView.restore();
        }
        // The task is not stored, so nothing here can cancel it. Its callback leaves only
        // pull-down when no further page exists, otherwise both directions.
        new FinishRefresh(purchaseListView, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                if (!currentPage.isHasNext()) {
                    purchaseListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    purchaseListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
    }

}
