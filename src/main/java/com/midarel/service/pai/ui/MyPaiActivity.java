/*
 * Shows two lists for one activity, the bid items the user favorited and the bid items the user
 * joined, each in its own RecyclerView with a footer line and a QfcLoadView for loading and empty
 * states. initUI builds both lists, sends both requests and wires two text tabs that switch which
 * list container is visible. Each request callback clears its backing list, then either removes
 * the footer and shows the empty hint, or fills the list and notifies the adapter. Both lists are
 * requested again on every resume after the first. A tap on a row in either list opens the detail
 * screen for that row's bidId, subject to one two-second tap gate shared by both lists.
 */
package com.midarel.service.pai.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.service.pai.R;
import com.midarel.service.pai.databinding.PaiActivityMyPaiBinding;
import com.midarel.service.pai.manager.PaiMarketManager;
import com.midarel.service.pai.model.AlreadyPaiListInfo;
import com.midarel.service.pai.model.CollectListInfo;
import com.midarel.service.pai.ui.adapter.PaiCollectAdapter;
import com.midarel.service.pai.ui.adapter.PaiJoinAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPaiActivity extends SimpleTitleViewBindingActivity<PaiActivityMyPaiBinding> {

    private PaiCollectAdapter adapter;
    private List<CollectListInfo> collectList = new ArrayList<>();
    private List<AlreadyPaiListInfo> joinList = new ArrayList<>();
    private String activityId;
    private PaiJoinAdapter joinAdapter;
    /**
     * True while the favorites tab is selected; the tab listeners use it to ignore a tap on the
     * tab that is already selected.
     */
    private boolean isCollect = true;
    /**
     * Stays false through the first onResume, so that resume does not repeat the requests initUI
     * just sent; every later resume reloads both lists.
     */
    private boolean isRequest = false;
    private View footView;
    private View joinFootView;

    private QfcLoadView loadView;
    private QfcLoadView joinLoadView;

    /**
     * Shared by both lists' item listeners, so an accepted tap in either list blocks taps in both
     * for MIN_CLICK_DELAY_TIME ms.
     */
    private long lastClickTime;
    private final int MIN_CLICK_DELAY_TIME = 2000;

    /**
     * Accepts a tap and records its time only when at least 2000 ms have passed since the last
     * accepted tap; e.g. taps at 0, 1500 and 2100 ms after an accepted one give false, false,
     * true. lastClickTime starts at 0, so the first tap passes.
     */
    private boolean canClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
        setTitleBg(Color.parseColor("#ffffff"));//设置背景
        setMiddleViewColor(Color.parseColor("#333333"));//设置字体颜色
        setMiddleView(true, "我的网拍");//设置中间字样

        setLeftBackViewSrc(R.drawable.pai_ic_arrow_back_toolbar);
        setTextBold();
    }

    @Override
    public void initUI() {
        initCollectView();
        initJoinView();
        getBidFavorite();
        getBidJoin();
        initListener();
    }

    private void initJoinView() {
        // The adapter is given joinList itself, so getBidJoin updates it in place with clear and
        // addAll and never replaces the reference.
        joinAdapter = new PaiJoinAdapter(joinList, this);

        joinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (canClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bidId", joinList.get(position).getBidId());
                    CommonUtils.jumpTo(context, PaiTargetDetailActivity.class, bundle);
                }
            }
        });

        RecyclerView rv = binding.prJoin.getRefreshableView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        joinFootView = getLayoutInflater().inflate(R.layout.pai_rv_footer_line, null);
        joinAdapter.addFooterView(joinFootView);
        rv.setAdapter(joinAdapter);
        // Pull-to-refresh is turned off; the list only reloads through onResume.
        binding.prJoin.setMode(PullToRefreshBase.Mode.DISABLED);
        joinLoadView = new QfcLoadView(binding.prJoin);
        joinLoadView.setEmptyHint("暂无数据");
        // The loading state stays until getBidJoin's callback switches to restore or empty.
        joinLoadView.showLoading();
    }

    private void getBidJoin() {
        PaiMarketManager.getInstance().getBidJoin(context, activityId, new ServerResponseListener<ArrayList<AlreadyPaiListInfo>>() {
            @Override
            public void onSuccess(ArrayList<AlreadyPaiListInfo> alreadyPaiListInfos) {
                // Cleared before the empty check so that an empty reply on a reload does not leave
                // the previous rows behind.
                joinList.clear();
                if (alreadyPaiListInfos == null || alreadyPaiListInfos.isEmpty()) {
                    if (joinFootView != null) {
                        // The footer is removed only when it exists; nothing in this class adds it
                        // back after an empty reply.
                        joinAdapter.removeFooterView(joinFootView);
                    }
                    joinLoadView.showEmpty();
                } else {
                    joinLoadView.restore();
                    joinList.addAll(alreadyPaiListInfos);
                    joinAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String status, String errorMsg) {
                // A failed reply and a transport error both end in the same empty view as a reply
                // with no data, and no message is shown.
                joinLoadView.showEmpty();
            }

            @Override
            public void onError() {
                joinLoadView.showEmpty();
            }
        });
    }

    private void initCollectView() {
        // Same setup as initJoinView, but backed by collectList and the prRv view.
        adapter = new PaiCollectAdapter(collectList, this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (canClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("bidId", collectList.get(position).getBidId());
                    CommonUtils.jumpTo(context, PaiTargetDetailActivity.class, bundle);
                }
            }
        });


        RecyclerView rv = binding.prRv.getRefreshableView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rv.setLayoutManager(layoutManager);
        footView = getLayoutInflater().inflate(R.layout.pai_rv_footer_line, null);
        adapter.addFooterView(footView);
        rv.setAdapter(adapter);
        binding.prRv.setMode(PullToRefreshBase.Mode.DISABLED);
        loadView = new QfcLoadView(binding.prRv);
        loadView.setEmptyHint("暂无数据");
        loadView.showLoading();
    }

    private void getBidFavorite() {
        PaiMarketManager.getInstance().getBidFavorite(context, activityId, new ServerResponseListener<ArrayList<CollectListInfo>>() {
            @Override
            public void onSuccess(ArrayList<CollectListInfo> collectListInfos) {
                // Same clear-then-fill handling as getBidJoin, applied to the favorites list and
                // its load view.
                collectList.clear();
                if (collectListInfos == null || collectListInfos.isEmpty()) {
                    if (footView != null) {
                        adapter.removeFooterView(footView);
                    }
                    loadView.showEmpty();
                } else {
                    loadView.restore();
                    collectList.addAll(collectListInfos);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String status, String errorMsg) {
                loadView.showEmpty();
            }

            @Override
            public void onError() {
                loadView.showEmpty();
            }
        });
    }

    private void initListener() {
        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the favorites tab while it is already selected does nothing.
                if (isCollect) {
                    return;
                }
                isCollect = true;
                binding.llCollect.setVisibility(View.VISIBLE);
                binding.llJoin.setVisibility(View.GONE);
                // Both tab labels are reset to grey first, then only the selected one is
                // highlighted.
                clearBg();
                binding.tvCollect.setTextColor(Color.parseColor("#ffb37042"));
            }
        });
        binding.tvPai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when favorites is the current tab, so repeated taps on this tab do
                // nothing.
                if (isCollect) {
                    isCollect = false;
                    binding.llCollect.setVisibility(View.GONE);
                    binding.llJoin.setVisibility(View.VISIBLE);
                    clearBg();
                    binding.tvPai.setTextColor(Color.parseColor("#ffb37042"));
                }
            }
        });
    }

    private void clearBg() {
        binding.tvCollect.setTextColor(Color.parseColor("#ff4a4a4a"));
        binding.tvPai.setTextColor(Color.parseColor("#ff4a4a4a"));
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Both list requests send activityId, which comes from the launching intent's extras.
        activityId = bundle.getString("activityId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both lists only when this is not the first resume.
        if (isRequest) {
            getBidFavorite();
            getBidJoin();
        }
        isRequest = true;
    }

    @Override
    public String getTrackerName() {
        // Name reported to the tracker, which isTracker turns on for this screen.
        return "我的网拍页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
