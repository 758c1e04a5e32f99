/*
 * Shows a paged list of textile news items in a pull-to-refresh RecyclerView, and opens each
 * item's detail page in a web view activity. list is shared with TextileDynamicAdapter, and
 * currentPage holds the page for the next request. One load starts at the end of initBaseUI; after
 * that, pull-down resets the page and pull-up continues from the page the server returned. A
 * success ends in resetEmptyLinear, while a failure or error only ends the refresh and shows the
 * empty view when there are no rows.
 */
package com.midarel.tnc.ui.market;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.R;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.viewbinding.BaseViewBindingActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.market.MsMarketManager;
import com.midarel.manager.market.TextileDynamic;
import com.midarel.ms.market.ui.MsWebViewActivity;
import com.midarel.uilib.util.UIUtil;
import com.midarel.yft.databinding.ActivityTextileDynamicBinding;

import java.util.ArrayList;
import java.util.List;

public class TextileDynamicActivity extends BaseViewBindingActivity<ActivityTextileDynamicBinding> {


    /**
     * Reset to a new page on pull-down and replaced by the server's page after each non-null
     * success.
     */
    private MspPage currentPage; //当前page（服务器分页）

    private QfcLoadView loadView;
    private List<TextileDynamic> list;
    private TextileDynamicAdapter adapter;

    @Override
    public String getTrackerName() {
        return "纺城动态列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }

    @Override
    public void initData() {
        currentPage = new MspPage();
        list = new ArrayList<>();
    }

    @Override
    public void initBaseUI() {

        setStatusBarBgWhiteAndTextBlack();

        // Starts with both directions enabled; resetEmptyLinear turns pull-up off when no next
        // page exists.
        binding.list.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new TextileDynamicAdapter(list);
        RecyclerView refreshableView = binding.list.getRefreshableView();
        refreshableView.setLayoutManager(new LinearLayoutManager(context));
        refreshableView.setAdapter(adapter);

        // Adds a bottom gap of the qb_px_12 dimension under every item, the last one included.
        refreshableView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = UIUtil.getPxSize(context, R.dimen.qb_px_12);
            }
        });

        loadView = new QfcLoadView(refreshableView);

        // i indexes list directly, because this adapter's positions match the data with no leading
        // row.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "纺城动态");
            // The tapped item's id is appended to the detail address, and the title key carries
            // the fixed page title.
            bundle.putString("url", "https://ms.market.example/pages/info/dynamic/detail?id=" + list.get(i).getId());

            CommonUtils.jumpTo(context, MsWebViewActivity.class, bundle);
        });

        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // A fresh page makes the next success clear list before adding rows.
                currentPage = new MspPage();
                getTextileDynamicList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Continues from the page the server last returned.
                getTextileDynamicList();
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The only automatic load; the list is not reloaded when the activity resumes.
        getTextileDynamicList();
    }

    private void getTextileDynamicList() {
        MsMarketManager.getInstance().getTextileDynamicList(context, currentPage, new MspServerResponseListener<ArrayList<TextileDynamic>>() {
            @Override
            public void onSuccess(ArrayList<TextileDynamic> textileDynamics, MspPage mspPage) {
                if (textileDynamics != null) {
                    // A request for page 0 replaces the rows; later pages are appended.
                    if (currentPage.getCurrentPage() == 0) {
                        list.clear();
                    }
                    list.addAll(textileDynamics);
                    // The server's page decides whether pull-up stays enabled in resetEmptyLinear.
                    currentPage = mspPage;
                    // The mode and load view are set before the adapter is notified; both read
                    // only list and currentPage.
                    resetEmptyLinear();
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailed(String s, String s1) {
                // On failure the pull mode and currentPage stay as they were, so a later pull-up
                // asks for the same page again.
                binding.list.onRefreshComplete();
                // If rows are already shown, the load view is left in its current state.
                if (list.isEmpty()) {
                    loadView.showEmpty();
                }
            }

            @Override
            public void onError() {
                binding.list.onRefreshComplete();
                if (list.isEmpty()) {
                    loadView.showEmpty();
                }
            }
        });
    }

    /**
     * Ends the refresh directly and sets the pull mode right away, then shows the empty view or
     * restores the list depending on whether list has rows.
     */
    public void resetEmptyLinear() {
        binding.list.onRefreshComplete();

        if (!currentPage.isHasNext()) {
            binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            binding.list.setMode(PullToRefreshBase.Mode.BOTH);
        }

        if (list.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }
}
