/*
 * Shows one pull-to-refresh list that pages its data from the server. initData creates the backing
 * list and the first page and registers with EventBus. bindBaseUI gets the load view and adapter
 * from the subclass, wires pull-down to restart from a fresh page and pull-up to fetch
 * currentPage, then loads the first page. Each successful load with data, and each failure or
 * error, goes through resetEmptyLinear, which ends the refresh, uses the page's hasNext to decide
 * whether pull-up is offered, and swaps in the empty view when the list has nothing.
 */
package com.midarel.lib.ui.base.list;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.R;
import com.midarel.lib.databinding.FragmentBindOnlyListBinding;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.databinding.BaseBindFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.LoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//包含只有一个 列表的界面
public abstract class OnlyListFragment<T, K extends BaseAdapter, L extends LoadView> extends BaseBindFragment {

    /**
     * Backing list shared with the adapter; it is filled in place, so the adapter keeps seeing the
     * same object.
     */
    private ArrayList<T> list;
    /**
     * Page the next request is made with; a successful load replaces it with the page the server
     * returned.
     */
    private MspPage currentPage;
    private AdapterView.OnItemClickListener itemClickListener;

    protected L loadView;
    protected K adapter;


    private FragmentBindOnlyListBinding binding;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_bind_only_list;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        currentPage = new MspPage();
        EventBus.getDefault().register(this);
    }

    @Override
    public void bindBaseUI(ViewDataBinding binding) {

        this.binding = (FragmentBindOnlyListBinding) binding;

        loadView = getLoadView(this.binding.list);

        adapter = getAdapter(list);

        this.binding.list.setAdapter(adapter);
        this.binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Only the page size survives a pull-down; the rest of the paging state starts
                // over from a new MspPage.
                int size = currentPage.getPageSize();

                currentPage = new MspPage();
                currentPage.setPageSize(size);

                getListData(currentPage, mspServerResponseListener);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for currentPage as it stands, which is the page the last successful
                // load returned.
                getListData(currentPage, mspServerResponseListener);
            }
        });

        itemClickListener = getOnItemClickListener();
        if (itemClickListener != null) {
            this.binding.list.setOnItemClickListener(itemClickListener);
        }

        // The first load shows the loading view; later pulls rely on the refresh indicator
        // instead.
        loadView.showLoading();
        getListData(currentPage, mspServerResponseListener);
    }


    private MspServerResponseListener<ArrayList<T>> mspServerResponseListener = new MspServerResponseListener<ArrayList<T>>() {

        @Override
        public void onSuccess(ArrayList<T> result, MspPage page) {
            if (result != null) {
                // currentPage is still the page that was requested; when it reports current page
                // 0, the new rows replace the list instead of being appended.
                if (currentPage.getCurrentPage() == 0) {
                    list.clear();
                }
                list.addAll(result);
                currentPage = page;
                resetEmptyLinear();
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailed(String errorCode, String errorMessage) {
            resetEmptyLinear();
        }

        @Override
        public void onError() {
            resetEmptyLinear();
        }
    };


    public void resetEmptyLinear() {

        // FinishRefresh completes the pull after a pass through the background executor, then sets
        // the mode from currentPage: with no next page only pull-down is allowed, otherwise both
        // directions are.
        FinishRefresh finishRefresh = new FinishRefresh(binding.list, new DataResponseListener() {
            @Override
            public void response(Object response) {
                if (!currentPage.isHasNext()) {
                    binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    binding.list.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }


        });


        finishRefresh.execute();


        // Runs right away, before FinishRefresh's callback.
        resetLoadView();

    }

    public void resetLoadView() {
        // An empty list, including after a failed first load, shows the empty view; otherwise the
        // list itself is put back.
        if (list.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    public abstract L getLoadView(View parent);

    public abstract K getAdapter(ArrayList<T> list);

    public abstract void getListData(MspPage page, MspServerResponseListener<ArrayList<T>> iResponseListener);

    public abstract AdapterView.OnItemClickListener getOnItemClickListener();

    public ArrayList<T> getList() {
        return list;
    }

    /**
     * Reloads from a new MspPage and shows the loading view first; unlike pull-down, it does not
     * carry over the page size.
     */
    public void refresh() {
        currentPage = new MspPage();
        loadView.showLoading();
        getListData(currentPage, mspServerResponseListener);
    }


    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent event) {
        // Only events naming this runtime class's simple name trigger a reload.
        if (event.clazz.equals(getClass().getSimpleName())) {
            refresh();
        }

    }

    private class RefreshEvent{

        private String clazz;

        public RefreshEvent(String clazz) {
            this.clazz = clazz;
        }
    }

    public MspPage getCurrentPage() {
        return currentPage;
    }

}
