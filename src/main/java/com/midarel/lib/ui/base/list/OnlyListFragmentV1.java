/*
 * Base list screen that shows a pull-to-refresh RecyclerView and gets its pages from the
 * subclass's getListData. Results come back through one shared response listener, which appends
 * them and keeps the page the server returned. It then decides whether pulling up is allowed and
 * whether the empty view shows. initData must run before initUI, because initUI reads currentPage
 * for the first request. The fragment stays registered with EventBus until onDestroy, and a
 * RefreshEvent whose name matches this class's simple name reloads the list from a new page.
 */
package com.midarel.lib.ui.base.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.R;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.LoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.uilib.common.PullToRefreshRecycleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class OnlyListFragmentV1<T, K extends BaseQuickAdapter, L extends LoadView> extends BaseFragment {
    /**
     * Page sent with the next request; each successful load replaces it with the page the server
     * returned, so pulling up continues from there.
     */
    private MspPage currentPage;

    protected PullToRefreshRecycleView pullToRefreshListView;
    protected K adapter;
    protected L loadView;

    private BaseQuickAdapter.OnItemClickListener itemClickListener;

    @Override
    public void initData() {
        currentPage = new MspPage();
        EventBus.getDefault().register(this);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_only_list_v1;
    }

    @Override
    public void initUI() {
        pullToRefreshListView = rootView.findViewById(R.id.list);
        loadView = getLoadView(pullToRefreshListView);
        adapter = getAdapter();
        pullToRefreshListView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context));
        // Both directions are enabled at start; after each response resetEmptyLinear narrows this
        // to pull-down only when the page reports no next page.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshListView.getRefreshableView().setAdapter(adapter);
        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // The page size is carried over so a pull-down reload asks for the same size as
                // before; refresh() does not do this and starts from a default page.
                int pageSize = currentPage.getPageSize();
                currentPage = new MspPage();
                currentPage.setPageSize(pageSize);
                getListData(currentPage, mspServerResponseListener);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Passes the page returned by the last success, so the next page follows the
                // server's own paging state.
                getListData(currentPage, mspServerResponseListener);
            }
        });
        itemClickListener = getOnItemClickListener();
        if (itemClickListener != null) {
            adapter.setOnItemClickListener(itemClickListener);
        }
        loadView.showLoading();
        getListData(currentPage, mspServerResponseListener);
    }

    /**
     * 重置结束下拉刷新的状态并且判是否待设置空view
     */
    public void resetEmptyLinear() {
        // The callback picks the pull mode from currentPage, which onSuccess has already replaced
        // with the returned page by the time this runs.
        new FinishRefresh(pullToRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object resultData) {
                //设置是否可上拉
                if (!currentPage.isHasNext()) {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
        resetLoadView();
    }

    /**
     * 根据list判断resetLoadView
     */
    public void resetLoadView() {
        // Decided by what the adapter holds, not by the last response, so a failed reload over
        // existing items keeps them visible.
        if (adapter.getData().isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    public List<T> getList() {
        return adapter.getData();
    }

    /**
     * 刷新当前数据
     */
    public void refresh() {
        currentPage = new MspPage();
        // The loading view stays until the response listener calls resetLoadView, which either
        // restores the list or shows the empty view.
        loadView.showLoading();
        getListData(currentPage, mspServerResponseListener);
    }

    /**
     * 刷新adapter
     */
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取列表数据
     */
    public abstract void getListData(MspPage currentPage, MspServerResponseListener<ArrayList<T>> mspServerResponseListener);

    public abstract K getAdapter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private MspServerResponseListener<ArrayList<T>> mspServerResponseListener = new MspServerResponseListener<ArrayList<T>>() {
        @Override
        public void onSuccess(ArrayList<T> resultData, MspPage msppage) {
            // A null result changes nothing here.
            if (resultData != null) {
                // Checks the page that went with this request before it is replaced below: page 0
                // means a fresh load, so old items are cleared rather than appended to.
                if (currentPage.getCurrentPage() == 0) {
                    adapter.getData().clear();
                }
                adapter.addData(resultData);
                currentPage = msppage;
                resetEmptyLinear();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailed(String failedCode, String errorMsg) {
            // Failures and errors keep the existing items and only end the refresh state and
            // update the load view.
            resetEmptyLinear();
        }

        @Override
        public void onError() {
            resetEmptyLinear();
        }
    };

    public abstract L getLoadView(View loadViewTarget);

    public abstract BaseQuickAdapter.OnItemClickListener getOnItemClickListener();

    @Subscribe
    public void onEventMainThread(OnlyListFragmentV1.RefreshEvent refreshEvent) {
        // Matches on the simple class name, so every registered instance of the same subclass
        // reloads.
        if (refreshEvent.clazz.equals(getClass().getSimpleName())) {
            refresh();
        }
    }


    private class RefreshEvent {

        private String clazz;

        public RefreshEvent(String clazz) {
            this.clazz = clazz;
        }

    }

    public MspPage getCurrentPage() {
        return currentPage;
    }
}
