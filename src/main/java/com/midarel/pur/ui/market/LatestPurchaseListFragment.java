/*
 * Shows the newest purchase requests in a paged pull-to-refresh list and opens a purchase's detail
 * screen on tap. searchList keeps currentPage in step with the server: a refresh starts from a new
 * MspPage and clears old rows on success, while a pull-up asks for the next page using the page
 * object from the previous reply. Dragging the list posts FloatViewEvent through EventBus so
 * another screen can show or hide a floating view. Every reply, whether success, failure or error,
 * ends the loading view and the refresh animation.
 */
package com.midarel.pur.ui.market;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.adapter.NewPurchaseSearchAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 最新采购
 */
public class LatestPurchaseListFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private PullToRefreshListView purchaseListView;
    private QfcLoadView loadView;
    private ArrayList<NewPurchaseInfo> purchaseInfoList;
    private NewPurchaseSearchAdapter adapter;
    /**
     * Paging cursor sent with each request and replaced by the page object returned on success.
     */
    private MspPage currentPage;

    @Override
    public void initData() {
        currentPage = new MspPage();
        purchaseInfoList = new ArrayList<NewPurchaseInfo>();
    }

    @Override
    public void initUI() {
        purchaseListView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        loadView = new QfcLoadView(purchaseListView);
        // The first load starts with the loading view shown, and the reply restores it.
        loadView.showLoading();
        searchList(true);
        // BOTH allows pull-down refresh and pull-up load-more; it narrows to PULL_FROM_START once
        // the server reports no further page.
        purchaseListView.setMode(PullToRefreshBase.Mode.BOTH);
        purchaseListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                searchList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                searchList(false);
            }
        });
        purchaseListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            // True only while the finger drags the list, so flings alone post no events.
            private boolean scrollFlag = false;
            private int lastVisibleItemPosition = 0;// 标记上次滑动位置

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        scrollFlag = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        scrollFlag = true;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Compares the first visible row with the one stored last: going from row 3 to row
                // 5 posts FloatViewEvent(false) and stores 5, going back to row 2 posts true; an
                // unchanged row returns early and keeps the stored position.
                if (scrollFlag) {
                    if (firstVisibleItem > lastVisibleItemPosition) {// 上滑
                        EventBus.getDefault().post(new PurchaseSubActivity.FloatViewEvent(false));
                    } else if (firstVisibleItem < lastVisibleItemPosition) {// 下滑
                        EventBus.getDefault().post(new PurchaseSubActivity.FloatViewEvent(true));
                    } else {
                        return;
                    }
                    lastVisibleItemPosition = firstVisibleItem;
                }
            }
        });

        adapter = new NewPurchaseSearchAdapter(purchaseInfoList, getActivity());
        purchaseListView.setAdapter(adapter);
        purchaseListView.setOnItemClickListener(this);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_latest_purchase;
    }

    public static Fragment newInstance(Bundle bundle) {
        LatestPurchaseListFragment newOrderFragment = new LatestPurchaseListFragment();
        newOrderFragment.setArguments(bundle);
        return newOrderFragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int location, long id) {
        // Shifted by one because the pull-to-refresh list puts a header row at position 0;
        // positions at or past the end of the data are ignored.
        int position = location - 1;
        if (position < purchaseInfoList.size()) {
            Bundle bundle = new Bundle();
            bundle.putString("tradeInfoId", purchaseInfoList.get(position).getId());
            ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
        }
    }

    private void searchList(final boolean isFirst) {
        // A refresh resets the cursor to a new page, while a load-more keeps the cursor from the
        // previous reply.
        if (isFirst) {
            currentPage = new MspPage();
        }
        PurchaseManager.getInstance().getLatestPurchaseList(getActivity(), currentPage, new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {

            @Override
            public void onSuccess(ArrayList<NewPurchaseInfo> purchaseInfos, MspPage mspPage) {
                if (purchaseInfos != null) {
                    // Old rows are cleared only when a refresh succeeds with data, so a failed
                    // refresh leaves the current list on screen.
                    if (isFirst)
                        purchaseInfoList.clear();
                    purchaseInfoList.addAll(purchaseInfos);
                    currentPage = mspPage;
                    // With no next page, load-more is switched off.
                    if (!currentPage.isHasNext()) {
                        purchaseListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Runs even when the returned list is null, so the spinner and the pull indicator
                // always stop.
                loadView.restore();
                new FinishRefresh(purchaseListView, null).execute();
            }

            @Override
            public void onFailed(String code, String message) {
                // Shows the server's message and leaves the list and cursor as they were.
                ToastUtil.showToast(message);
                loadView.restore();
                new FinishRefresh(purchaseListView, null).execute();
            }

            @Override
            public void onError() {
                loadView.restore();
                new FinishRefresh(purchaseListView, null).execute();
            }
        });
    }
}
