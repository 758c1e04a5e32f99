/*
 * Loads live rooms and notices page by page into a pull-to-refresh list drawn by LiveAdapter. The
 * fragment owns the videos list and shares that same object with the adapter, so every change to
 * it is followed by notifyDataSetChanged. Pulling down restarts from page 1 with an empty list,
 * pulling up asks for the next page and appends it, and each reply ends the refresh and picks the
 * empty or content view.
 */
package com.midarel.live.watch.video;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.live.R;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.LiveBean;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends BaseFragment {

    private PullToRefreshListView mPullRefreshListView;
    private LiveAdapter adapter;
    private LiveLoadView loadView;
    private List<LiveBean> videos = new ArrayList<>();
    /**
     * Pages are numbered from 1 and hold 20 items each.
     */
    private int pageNo = 1, pageSize = 20;

    @Override
    public void initUI() {
        mPullRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.live_list);
        adapter = new LiveAdapter(videos, context);
        loadView = new LiveLoadView(mPullRefreshListView);
        mPullRefreshListView.setAdapter(adapter);
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo = 1;
                // The list is cleared and the adapter notified before the request, so the old rows
                // disappear at once instead of being mixed with page 1.
                videos.clear();
                adapter.notifyDataSetChanged();
                getList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after two pull-ups pageNo is 3 and getList appends items 41 to 60.
                pageNo++;
                getList();
            }
        });
        getList();
    }

    private void getList(){
        LiveManager.getInstance().getLiveAndNoticeSearch(context, pageNo, pageSize, new ServerResponseListener<List<LiveBean>>(){

            @Override
            public void onSuccess(List<LiveBean> liveBeen) {
                // A null reply is treated as an empty page, and the refresh still finishes.
                if (null != liveBeen) {
                    videos.addAll(liveBeen);
                }
                resetEmptyLinear();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * FinishRefresh ends the pull-to-refresh indicator and its callback does nothing; the empty
     * view depends on the whole list, not only on the last page, so an empty later page keeps
     * earlier rows visible.
     */
    private void resetEmptyLinear() {
        new FinishRefresh(mPullRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object obj) {

            }
        }).execute();
        if (videos.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_live_list;
    }

    @Override
    public void initData() {

    }

}
