/*
 * Shows the signed-in account's followed companies in a pull-to-refresh list that pages through
 * server results. A long-press lets the user unfollow a company, and follow changes made elsewhere
 * arrive through EventBus. initData creates the shared companyList and page cursor before initUI
 * binds the adapter to that same list, so each later change is made to companyList and followed by
 * notifyDataSetChanged. Loads, errors and events end in resetEmptyLinear, which finishes the
 * refresh, allows or stops loading more from the page's hasNext flag, and switches between the
 * empty view and the list.
 */
package com.lanmelia.base.ui.fav;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.lanmelia.base.ui.adapter.FavCompanyAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.comp.R;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFavCompanyActivity extends SimpleTitleActivity implements View.OnClickListener {
    private static final String TAG = "MyFavCompanyFragment";

    public ListView listView;
    public FavCompanyAdapter adapter;
    /**
     * Backing list shared with the adapter. It is changed in place and never replaced, so the
     * adapter always sees the current contents.
     */
    private ArrayList<CompanyInfo> companyList;
    private QfcLoadView loadView;
    private PullToRefreshListView pullToRefreshListView;
    /**
     * Paging cursor sent with each request and replaced by the page the server returns. A fresh
     * MspPage is used for the first load and for each pull-down refresh.
     */
    private MspPage currentPage;
    private FragmentManager fm;

    @Override
    public int getActivityLayout() {
        return R.layout.activity_only_list;
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy. Registration happens before companyList
        // is created, and the event handler checks for null for that reason.
        EventBus.getDefault().register(this);
        fm = getSupportFragmentManager();
        companyList = new ArrayList<>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        pullToRefreshListView = findViewById(R.id.list);

        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullToRefreshListView.getRefreshableView();
        listView.setDividerHeight(0);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        adapter = new FavCompanyAdapter(context, companyList);
        listView.setAdapter(adapter);

        loadView = new QfcLoadView(pullToRefreshListView);
        loadView.showLoading();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // List positions run one ahead of companyList indexes, so position 1 opens the
                // company at index 0.
                bundle.putString("id", companyList.get(position - 1).getId());
                ARouterHelper.build("/activity_company/detail").with(bundle).navigation();
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                AlertDialog dialog = new AlertDialog(context).builder()
                        .setMsg("您确定要取消关注该企业吗？")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The row is taken at long-press time and removed by itself
                                // when the server answers.
                                final CompanyInfo favInfo = companyList.get(position - 1);
                                // On success the same object read above is removed, so changes to
                                // the list made in the meantime do not change which company
                                // disappears. A failure only shows a toast and leaves the list as
                                // it was.
                                CompanyManager.getInstance().disFavCompany(context, favInfo.getId(), new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        companyList.remove(favInfo);
                                        adapter.notifyDataSetChanged();
                                        ToastUtil.showToast("取消关注成功~");
                                    }

                                    @Override
                                    public void onFailed(String code, String msg) {
                                        ToastUtil.showToast("取消关注失败~");
                                    }

                                    @Override
                                    public void onError() {

                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", null);
                dialog.show();
                // Returning true consumes the long-press, so the normal item click does not also
                // open the detail page.
                return true;
            }
        });

        // 设置下拉刷新以及加载更多事件
        pullToRefreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<ListView> refreshView) {

                        // A fresh cursor restarts the request. The success handler clears the list
                        // only when the cursor's current page is 0.
                        currentPage = new MspPage();
                        getFavCompList();
                    }

                    /**
                     * 当下拉到底部自动加载更多
                     */
                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // Pull-up reuses the cursor last returned by the server, so the results
                        // are appended.
                        getFavCompList();
                    }
                });

        getFavCompList();
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "关注的企业");
    }

    private void getFavCompList() {
        CompanyManager.getInstance().getFavCompanyList(context, LoginManager.getInstance().getUser().getAccountId(), currentPage, new MspServerResponseListener<ArrayList<CompanyInfo>>() {
            @Override
            public void onSuccess(ArrayList<CompanyInfo> companyInfos, MspPage page) {
                if (companyInfos != null) {
                    // This check reads currentPage before it is overwritten below, so it tests the
                    // page that was requested: page 0 replaces the list, and any later page
                    // appends. A null result leaves the list, the cursor and the refresh state
                    // unchanged.
                    if (currentPage.getCurrentPage() == 0) {
                        companyList.clear();
                    }

                    companyList.addAll(companyInfos);
                    currentPage = page;

                    resetEmptyLinear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String code, String msg) {

                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * 重置EmptyLinear状态
     *
     */
    private void resetEmptyLinear() {
        // The refresh is finished through FinishRefresh, and its callback keeps pull-up only while
        // the latest page reports hasNext. For example, once the last page arrives, only pull-down
        // remains until a refresh reports more pages again.
        new FinishRefresh(pullToRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                if (!currentPage.isHasNext()) {
                    // 没有更多数据
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    // 有更多数据
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        // This runs on every load outcome, so an empty first page, or an error with nothing
        // loaded, shows the empty view instead of a blank list.
        if (companyList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the finished activity stops receiving follow
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {
        if (companyList != null) {
            if (!event.isCollect()) { // 取消关注
                // Removes only the first company whose id matches, then breaks at once, because
                // going on with a for-each loop over a list that was just changed would throw
                // ConcurrentModificationException.
                for (CompanyInfo supply : companyList) {
                    if (supply.getId().equals(event.getInfo().getId())) {
                        companyList.remove(supply);
                        break;
                    }
                }
            } else { // 关注
                // A newly followed company goes to the top, with no check for whether it is
                // already in the list.
                companyList.add(0, event.getInfo());
            }
            resetEmptyLinear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getTrackerName() {
        // Page name reported to the tracker, which isTracker turns on for this screen.
        return "关注的企业页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
