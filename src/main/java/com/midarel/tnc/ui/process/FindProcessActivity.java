/*
 * Shows a grid of processing categories as a list header above a paged company list that can be
 * pulled down to reload and pulled up to load more. initUI builds the header grid and the list,
 * getProcess fills the grid's shared infos list, and searchCompany pages companies into compList
 * through currentPage. resetEmptyLinear ends each refresh and turns pull-up loading off when no
 * page follows. initData registers with EventBus and onDestroy unregisters, so the follow-state
 * handler only receives events while the screen exists.
 */
package com.midarel.tnc.ui.process;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.util.tracker.CountManager;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.process.FindProcessManager;
import com.midarel.model.adv.CompAdvertiseInfo;
import com.midarel.model.adv.YellowPageAdvertiseInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.process.CateListInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.tnc.ui.yellowpager.YellowPageADActivity;
import com.midarel.tnc.ui.yellowpager.adapter.YellowPageSearchCompanyAdapter;
import com.midarel.util.common.StringUtil;
import com.midarel.yft.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindProcessActivity extends SimpleTitleActivity {
    private RecyclerView recyclerView;
    private ProcessAdapter adapter;
    private View headerView;
    /**
     * Fixed parent code whose children fill the header grid. It is never changed in this class.
     */
    private String parentCateCode = "HY001";
    private PullToRefreshListView listView;
    private LinearLayout emptyLinear;
    private QfcLoadView loadView;
    private ListView lv;

    private YellowPageSearchCompanyAdapter yellowAdapter;

    private MspPage page;
    /**
     * Paging cursor for the company list. It is reset on a first load and replaced by the server's
     * nextPage after each success, and resetEmptyLinear reads it to decide whether pull-up stays
     * enabled.
     */
    private MspPage currentPage;
    private ArrayList<CompAdvertiseInfo> compList;
    /**
     * The same list instance is given to ProcessAdapter, so getProcess only has to append to it
     * and notify.
     */
    private List<CateListInfo> infos = new ArrayList<>();
    private String cateName = "";

    @Override
    public void initTitle() {
        setMiddleView(true, "面料加工厂");
        setLeftBackView(true);
    }

    @Override
    public void initUI() {
        headerView = View.inflate(context, R.layout.item_head_process, null);
        recyclerView = headerView.findViewById(R.id.rv);
        // The header grid uses five columns, so ten categories fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        adapter = new ProcessAdapter(context, infos);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The click position indexes infos directly, because the grid adapter is bound to that
            // same list.
            String cateCode = infos.get(position).getCateCode();
            String id = infos.get(position).getId();
            Bundle bundle = new Bundle();
            bundle.putString("cateCode", cateCode);
            bundle.putString("cateId", id);
            /*上报 面料加工厂细分品类点击*/
            UMTracker.sendEvent(context, "fabric_process_category_click", "category_keyword", infos.get(position).getCateName());
            CommonUtils.jumpTo(context, SecondProcessActivity.class, bundle);
        });
        recyclerView.setAdapter(adapter);
        // The category load runs asynchronously, and the grid fills in when its callback appends
        // to infos.
        getProcess();
        initBottom();
    }

    private void initBottom() {
        emptyLinear = findViewById(com.midarel.lib.R.id.empty_view);
        yellowAdapter = new YellowPageSearchCompanyAdapter(context, cateName, compList);

        listView = findViewById(R.id.company_list);
        lv = listView.getRefreshableView();
        // The header is added with isSelectable false, so taps on it do not reach the list's item
        // click listener.
        lv.addHeaderView(headerView, null, false);

        loadView = new QfcLoadView(listView);
        lv.setAdapter(yellowAdapter);
        adapter.notifyDataSetChanged();
        // Both pull directions start enabled, and resetEmptyLinear narrows this to pull-down only
        // once the last page has arrived.
        listView.setMode(Mode.BOTH);
        loadView.showLoading();
        listView.setOnItemClickListener((parent, view, position, id) -> {

            // The list position is shifted by two to skip the rows that sit before the company
            // entries, including headerView. For example, position 2 maps to compList index 0.
            if (compList.get(position - 2) == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("id", compList.get(position - 2).getId());

            // An advertisement count is sent only for entries flagged "1" as advertisements that
            // also carry a non-blank advertise id.
            if ("1".equals(compList.get(position - 2).getIsAdv()) && StringUtil.isNotBlank(compList.get((position - 2)).getAdvertiseId())) {
                CountManager.getInstance().sendAdvCountEvent(context, compList.get((position - 2)).getAdvertiseId());
            }
            // Yellow-page companies open a web detail page built from the company id and cateName.
            // All other entries go to the native company detail route with the id bundle.
            if (compList.get((position - 2)).getFlagYellow().equals("1")) {//约定1为黄页
                Bundle bundleAd = new Bundle();
                bundleAd.putString("entrans", "/webapp/yellow-company/compDetail.html?companyId=" + compList.get((position - 2)).getId() + "&cateName=" + cateName);
                bundleAd.putString("url", "https://m.shop.example/webapp/yellow-company/compDetail.html?companyId=" + compList.get((position - 2)).getId() + "&cateName=" + cateName);
                bundleAd.putString("title", compList.get((position - 2)).getTitle());
                CommonUtils.jumpTo(context, YellowPageADActivity.class, bundleAd);
            } else {
                ARouterHelper.build("/activity_company/detail")
                        .with(bundle)
                        .navigation();
            }
        });

        listView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down restarts paging from the first page, while a pull-up continues from
                // currentPage.
                searchCompany(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                searchCompany(false, false);
            }
        });
    }

    /**
     * isFirst resets the cursor and, on success, clears and rescrolls the list. isSlience is
     * passed unchanged to the manager. Every filter argument is empty, so the query differs
     * between calls only by page.
     */
    private void searchCompany(final boolean isFirst, final boolean isSlience) {
        if (isFirst) {
            currentPage = new MspPage(); //当前页数重新加载
        }
        CompanyManager.getInstance().searchYellowPageList(context, "", "", "", "", "", "", "", "", "", currentPage, isSlience, new CompanyManager.YellowPageDataResponseListener<YellowPageAdvertiseInfo, CompAdvertiseInfo>() {
            @Override
            public void onSuccess(ArrayList<YellowPageAdvertiseInfo> yellowPageUrlArrayList, ArrayList<CompAdvertiseInfo> companyInfos, final MspPage nextPage) {
                if (isFirst) {
                    // On a fresh load the list scrolls back to the top, so the new first page
                    // starts at its head.
                    listView.getRefreshableView().smoothScrollToPosition(0);
                }
                if (compList != null) {
                    if (isFirst) {
                        // A reload replaces the old rows, while a load-more appends. For example,
                        // two pages of 20 give 40 rows until the next pull-down.
                        compList.clear();
                    }
                    compList.addAll(companyInfos);
                }
                // The manager's nextPage becomes the cursor for the following pull-up.
                currentPage = nextPage;
                yellowAdapter.notifyDataSetChanged();
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String code, String msg) {
                // Failure and error paths still call resetEmptyLinear, so the refresh indicator
                // always stops and the empty view reflects what is already in compList.
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }


        });
    }

    private void resetEmptyLinear() {
        FinishRefresh finishRefresh = new FinishRefresh(listView, new DataResponseListener() {
            @Override
            public void response(Object data) {
                // When the server reports no further page, only pull-down stays enabled. Otherwise
                // both directions are allowed again.
                if (currentPage.isHasNext() == false) {
                    listView.setMode(Mode.PULL_FROM_START);
                } else {
                    listView.setMode(Mode.BOTH);
                }
            }
        });
        finishRefresh.execute();
        //empty
        if (compList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    private void getProcess() {
        FindProcessManager.getInstance().getProcess(context,parentCateCode, new ServerResponseListener<ArrayList<CateListInfo>>() {
            @Override
            public void onSuccess(ArrayList<CateListInfo> data) {
                // Categories are appended and never cleared, so each call adds its results after
                // any already in infos.
                infos.addAll(data);
                adapter.notifyDataSetChanged();
            }

            // Errors and failures leave the grid as it was, with no message or retry.
            @Override
            public void onError() {

            }

            @Override
            public void onFailed(String code, String msg) {

            }
        });
    }

    @Override
    public void initData() {
        page = new MspPage();
        compList = new ArrayList<CompAdvertiseInfo>();
        currentPage = new MspPage();
        // Registration is paired with the unregister in onDestroy, so events stop once the
        // activity is gone.
        EventBus.getDefault().register(this);
        // The first company load runs here, and its result, through resetEmptyLinear, replaces the
        // loading state shown in initBottom.
        searchCompany(true, false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {
        if (compList != null) {
            for (CompanyInfo info : compList) {
                if (info.getId().equals(event.getInfo().getId())) {
                    if (event.isCollect()) {
                        info.setFollow("1");
                    } else {
                        info.setFollow("0");
                    }
                    yellowAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.midarel.nim.R.menu.toolbar_search_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == com.midarel.lib.R.id.action_search) {// 搜索
            Bundle bundle = new Bundle();
            // The search screen is opened with position 1, and the menu event still falls through
            // to the superclass handler.
            bundle.putInt("position", 1);
            ARouterHelper.build("/activity_main/search_result")
                    .with(bundle)
                    .navigation();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getActivityLayout() {
        return R.layout.activity_process_find_process;
    }
}
