/*
 * Shows a paged list of activities loaded through PaiMarketManager, with page number, page size 10
 * and has-next flag kept in msgPage. initData creates the list, first-page state and adapter and
 * stores the intent's needAuth flag in the manager; initUI expects the adapter to exist already. A
 * pull-down resets to page 1 and a pull-up moves to the next page; a page-1 reply replaces the
 * list, later pages append, and a failure moves the page number back one. After each successful
 * reply, resetEmptyLinear allows both pull directions while more pages exist; otherwise it allows
 * only pull-down and shows a bottom-line footer. A row tap opens PaiHallActivity with that
 * activity's id and the stored needAuth flag.
 */
package com.midarel.service.pai.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.ui.base.viewbinding.SimpleTitleViewBindingActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.StatusBarUtil;
import com.midarel.service.pai.R;
import com.midarel.service.pai.databinding.PaiActivityListBinding;
import com.midarel.service.pai.manager.PaiMarketManager;
import com.midarel.service.pai.model.ActivityInfo;
import com.midarel.service.pai.model.PaiMsgPage;
import com.midarel.service.pai.model.PaiMsgServerResponseListener;
import com.midarel.service.pai.ui.adapter.PaiListAdapter;

import java.util.ArrayList;

public class PaiListActivity extends SimpleTitleViewBindingActivity<PaiActivityListBinding> {

    private PaiMsgPage msgPage;
    private ArrayList<ActivityInfo> list;
    private PaiListAdapter adapter;
    /**
     * Controls whether resetEmptyLinear may add the footer; every reset to page 1 sets it to true,
     * and adding the footer clears it.
     */
    private boolean isFirstAdd = true;
    private View footView;
    private RecyclerView recyclerView;
    /**
     * False through the first onResume, so that resume does not repeat the load initUI starts;
     * each later resume reloads from page 1.
     */
    private boolean isRequest = false;

    private long lastClickTime;
    private final int MIN_CLICK_DELAY_TIME = 2000;

    private boolean canClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isRequest) {
            msgPage =new PaiMsgPage();
            msgPage.setCurrentPage(1);
            msgPage.setPageSize(10);
            isFirstAdd = true;
            getActivityList();
        }
        isRequest = true;
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        StatusBarUtil.setStatusBarLightMode(context.getWindow());
        setTitleBg(Color.parseColor("#ffffff"));//设置背景
        setMiddleViewColor(Color.parseColor("#333333"));//设置字体颜色
        setMiddleView(true, "网拍活动列表");//设置中间字样

        setLeftBackViewSrc(R.drawable.pai_ic_arrow_back_toolbar);
        setTextBold();
    }

    @Override
    public void initUI() {
        // The adapter already exists because initData creates it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (canClick()) {
                    ActivityInfo activityInfo =list.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("activityId", activityInfo.getActivityId());
                    // needAuth is read back from the manager, where initData stored the intent's
                    // value.
                    bundle.putBoolean("needAuth", PaiMarketManager.getInstance().isNeedAuth());
                    CommonUtils.jumpTo(context, PaiHallActivity.class, bundle);
                }
            }
        });
        recyclerView = binding.list.getRefreshableView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        binding.list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                msgPage =new PaiMsgPage();
                msgPage.setCurrentPage(1);
                msgPage.setPageSize(10);
                isFirstAdd = true;
                getActivityList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // For example, currentPage 2 becomes 3 before the request; if the request fails,
                // onListRequestFailed sets it back to 2, so the next pull-up asks for 3 again.
                int page =msgPage.getCurrentPage();
                page++;
                msgPage.setCurrentPage(page);
                getActivityList();
            }
        });
        getActivityList();
    }

    private void getActivityList() {
        PaiMarketManager.getInstance().getPaiActivityList(context, msgPage, new PaiMsgServerResponseListener<ArrayList<ActivityInfo>>() {
            @Override
            public void onSuccess(ArrayList<ActivityInfo> activityInfos, PaiMsgPage page) {
                // A page-1 reply replaces the list; later pages append, e.g. page 3's items go
                // after the 20 rows from pages 1 and 2.
                if (1 == msgPage.getCurrentPage()) {
                    list.clear();
                }
                // resetEmptyLinear reads this flag to choose the refresh mode and footer.
                msgPage.setHasNextPage(page.isHasNextPage());
                list.addAll(activityInfos);
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String status, String errorMsg) {
                onListRequestFailed(errorMsg);
            }

            @Override
            public void onError() {
                onListRequestFailed(null);
            }
        });
    }

    private void onListRequestFailed(String msg) {
        // The page number is moved back only above page 1, so a failed first page stays at 1.
        int page = msgPage.getCurrentPage();
        if (page > 1) {
            msgPage.setCurrentPage(page - 1);
        }
        // Stops the refresh spinner on both failure paths.
        binding.list.onRefreshComplete();
        // A network error (msg null) was already shown by the request's subscriber.
        if (msg != null) {
            // An empty server message is shown as "加载失败".
            Toast.makeText(context, msg.length() == 0 ? "加载失败" : msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        msgPage = new PaiMsgPage();
        msgPage.setCurrentPage(1);
        msgPage.setPageSize(10);
        adapter = new PaiListAdapter(context, list);
        // Without an intent, the needAuth value stored in the manager is left unchanged.
        if (getIntent() == null) {
            return;
        }
        boolean needAuth = getIntent().getBooleanExtra("needAuth", false);
        PaiMarketManager.getInstance().setNeedAuth(needAuth);
    }

    private void resetEmptyLinear() {
        FinishRefresh finishRefresh = new FinishRefresh(binding.list, new DataResponseListener() {
            @Override
            public void response(Object data) {
                // The footer is removed before each decision and added again only when isFirstAdd
                // allows it, so at most one footer line is shown.
                if (footView != null) {
                    adapter.removeFooterView(footView);
                }

                if (!msgPage.isHasNextPage()) {
                    // On the last page only pull-down stays enabled, so no further page is
                    // requested.
                    binding.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    if (isFirstAdd) {
                        footView = getLayoutInflater().inflate(R.layout.pai_rv_footer_line, null);
                        adapter.addFooterView(footView);
                        isFirstAdd = false;
                    }
                } else {
                    // BOTH turns on pull-up, which loads the next page.
                    binding.list.setMode(PullToRefreshBase.Mode.BOTH);
                }
                // Refreshes rows and footer together after the mode and footer have been settled.
                adapter.notifyDataSetChanged();
            }
        }, 200);
        finishRefresh.execute();
    }

    @Override
    public void finishAllTask() {

    }

    @Override
    public String getTrackerName() {
        return "网拍活动列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
