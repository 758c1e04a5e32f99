/*
 * Shows a pull-to-refresh grid of videos of one type, fetched ten at a time through LiveManager,
 * and opens a player when a video is tapped. initUI wires the adapter to the shared indexs list
 * and starts the first load. Pulling down resets to page 0 and clears the list, pulling up
 * advances the page number, and both then call getIndex. Every response, whether success, failure
 * or error, ends in resetEmptyLinear, which finishes the refresh animation, allows pull-up only
 * while the page reports more data, and shows either the empty state or the content. isFirst makes
 * only the first fetch replace the list; later fetches append to it.
 */
package com.midarel.live.watch.video;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.R;
import com.midarel.manager.live.LiveManager;
import com.midarel.model.live.VideoInfo;

import java.util.ArrayList;

/**
 * 描述:媒体视频聚合
 */

public class TextileOtherActivity extends SimpleTitleActivity {

    private String title;
    private String type;
    private QfcLoadView loadView;
    private PullToRefreshGridView videoGrid;
    private TextileMediaVideoAdapter adapter;

    /**
     * True until the first request is sent; getIndex uses it to choose between replacing the list
     * and appending to it.
     */
    private boolean isFirst = true;
    private MspPage page;
    /**
     * Backing list shared by reference with the adapter, so each clear or addAll here must be
     * followed by notifyDataSetChanged before the grid shows the change.
     */
    private ArrayList<VideoInfo> indexs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both values come from the launching intent's extras. title is shown by initTitle, and
        // type is passed to every getLiveIndex request.
        title = getIntent().getExtras().getString("title");
        type = getIntent().getExtras().getString("type");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initUI() {
        videoGrid = (PullToRefreshGridView) findViewById(R.id.video_grid);

        adapter = new TextileMediaVideoAdapter(context, indexs);

        loadView = new QfcLoadView(videoGrid);

        // BOTH allows pulling down and pulling up; resetEmptyLinear narrows this to
        // PULL_FROM_START once the page has no next page.
        videoGrid.setMode(PullToRefreshBase.Mode.BOTH);

        videoGrid.setAdapter(adapter);

        videoGrid.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-down starts over with a fresh page 0 of size 10 and an emptied list, so the
                // appending branch of getIndex refills the grid from the start.
                page = new MspPage();
                page.setCurrentPage(0);
                page.setPageSize(10);
                indexs.clear();
                adapter.notifyDataSetChanged();
                getIndex();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Relies on the page set by an earlier getIndex or pull-down. For example, after
                // pages 0 and 1 have loaded, the current page 1 becomes 2.
                int currentPage = page.getCurrentPage();
                page.setCurrentPage(currentPage + 1);
                getIndex();
            }
        });

        videoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes directly into indexs, the same list the adapter renders.
                VideoInfo info = indexs.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("url", info.getPlayUrl());
                bundle.putString("title", info.getVideoName());
                CommonUtils.jumpTo(context, PlayVideoActivity.class, bundle);

                // Each tap sends two analytics events under the same key, one carrying the screen
                // name and one the video name.
                UMTracker.sendEvent(context, "live_show_click", "screen_name", "视频列表页");
                UMTracker.sendEvent(context, "live_show_click", "offer_id", info.getVideoName());
            }
        });

        // Initial load. isFirst is still true here, so this request creates the page object.
        getIndex();
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, title);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.fragment_textile_media;
    }

    @Override
    public void initData() {

    }

    /**
     * 重置空界面
     */
    private void resetEmptyLinear() {
        // The callback reads isHasNext() from the shared page object to decide whether pull-up
        // stays enabled.
        new FinishRefresh(videoGrid, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                if (!page.isHasNext()) {
                    videoGrid.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    videoGrid.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        // With no items, the empty view is shown only when the current page number is 1; a
        // non-empty list restores the normal content view.
        if (indexs.isEmpty()) {
            if (page.getCurrentPage() == 1) {
                loadView.showEmpty();
            }
        } else {
            loadView.restore();
        }
    }

    /**
     * 获取媒体列表
     */
    private void getIndex() {
        // The first call builds page 0 of size 10 and replaces the list contents. isFirst is
        // cleared as soon as the request is sent, before its response arrives.
        if (isFirst) {
            page = new MspPage();
            page.setCurrentPage(0);
            page.setPageSize(10);
            LiveManager.getInstance().getLiveIndex(context, type, page, false, new MspServerResponseListener<ArrayList<VideoInfo>>() {
                @Override
                public void onSuccess(ArrayList<VideoInfo> result, MspPage mspPage) {
                    indexs.clear();
                    if (result != null) {
                        indexs.addAll(result);
                    }
                    adapter.notifyDataSetChanged();
                    resetEmptyLinear();
                }

                @Override
                public void onFailed(String failCode, String failMessage) {
                    resetEmptyLinear();
                }

                @Override
                public void onError() {
                    resetEmptyLinear();
                }
            });

            isFirst = false;
        } else {
            // Later calls reuse the page set by the pull handlers and append the results, so
            // pulling up grows the list. A null result adds nothing but still refreshes the grid
            // and the empty state.
            LiveManager.getInstance().getLiveIndex(context, type, page, false, new MspServerResponseListener<ArrayList<VideoInfo>>() {
                @Override
                public void onSuccess(ArrayList<VideoInfo> result, MspPage mspPage) {
                    if (result != null) {
                        indexs.addAll(result);
                    }
                    adapter.notifyDataSetChanged();
                    resetEmptyLinear();
                }

                @Override
                public void onFailed(String failCode, String failMessage) {
                    resetEmptyLinear();
                }

                @Override
                public void onError() {
                    resetEmptyLinear();
                }
            });
        }
    }

    /**
     * Enables page tracking under the name returned by getTrackerName.
     */
    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public String getTrackerName() {
        return "视频列表页";
    }
}
