/*
 * Shows the signed-in user's followed companies in a pull-to-refresh list that loads page by page
 * through CompanyManager. initData creates the shared company list and page cursor and registers
 * with EventBus, and initUI then builds the adapter over that same list and starts the first
 * fetch. Pulling down restarts from a fresh page, and pulling up asks for the page the server last
 * returned. Every reply passes through resetEmptyLinear, which ends the refresh and switches
 * between the empty view and the content. A long press unfollows a company after the user
 * confirms, and FavCompanyEvent posts keep the list in step with follows changed elsewhere.
 */
package com.lanmelia.base.ui.fav;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.lanmelia.base.ui.adapter.FavCompanyAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.comp.R;
import com.midarel.eventbus.events.FavCompanyEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.company.CompanyManager;
import com.midarel.manager.login.LoginManager;
import com.midarel.model.company.CompanyInfo;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.lib.ui.widget.AlertDialog;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFavCompFragment extends BaseFragment {

    private PullToRefreshListView pullToRefreshListView;
    public ListView listView;
    /**
     * The adapter's backing list, changed only in place (clear, addAll, remove, add) so the
     * adapter sees every change; assigning a new list would leave the adapter showing the old one.
     */
    private ArrayList<CompanyInfo> companyList;
    public FavCompanyAdapter adapter;
    private QfcLoadView loadView;
    /**
     * Paging cursor sent with each request and replaced by the server's page on success; onSuccess
     * clears old rows only when its getCurrentPage() is 0.
     */
    private MspPage currentPage;

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_list_fav_comp;
    }

    @Override
    public void initData() {
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        companyList = new ArrayList<CompanyInfo>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        pullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        // Starts with both pull directions enabled; resetEmptyLinear narrows this to pull-down
        // only once the server reports no next page.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        listView = pullToRefreshListView.getRefreshableView();
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        adapter = new FavCompanyAdapter(context, companyList);
        listView.setAdapter(adapter);
        loadView = new QfcLoadView(pullToRefreshListView);
        loadView.showLoading();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The offset of one assumes the ListView places one row before the data, so
                // clicked position 1 reads companyList index 0.
                bundle.putString("id", companyList.get(position - 1).getId());
                ARouterHelper.build("/activity_company/detail")
                        .with(bundle).navigation();
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                new AlertDialog(context, 2).builder().setMsg("您确定要取消关注该企业吗？").
                        setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Read when the user confirms. onSuccess then removes this object
                                // rather than an index, so it drops the same entry even if the
                                // list changed meanwhile.
                                final CompanyInfo favInfo = companyList.get(position - 1);
                                CompanyManager.getInstance().disFavCompany(context, favInfo.getId(), new ServerResponseListener<Boolean>() {
                                    @Override
                                    public void onSuccess(Boolean aBoolean) {
                                        companyList.remove(favInfo);
                                        adapter.notifyDataSetChanged();
                                        ToastUtil.showToast("取消关注成功~");
                                    }

                                    @Override
                                    public void onFailed(String code, String message) {
                                        ToastUtil.showToast("取消关注失败~");
                                    }

                                    @Override
                                    public void onError() {
                                    }
                                });
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                // Returning true consumes the long press, so the item click does not also fire.
                return true;
            }
        });


        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A fresh page restarts paging from the beginning, so onSuccess replaces the rows
                // instead of appending.
                currentPage = new MspPage();
                getFavCompList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reuses the page object last stored by onSuccess to fetch the following page.
                getFavCompList();
            }
        });

        getFavCompList();
    }

    private void getFavCompList() {
        // Requires a logged-in user, because the account id comes from LoginManager's current
        // user.
        CompanyManager.getInstance().getFavCompanyList(context, LoginManager.getInstance().getUser().getAccountId(), currentPage, new MspServerResponseListener<ArrayList<CompanyInfo>>() {
            @Override
            public void onSuccess(ArrayList<CompanyInfo> companyInfos, MspPage mspPage) {
                if (companyInfos != null) {
                    // For example, a first fetch on a fresh page clears the list and adds, say, 10
                    // items. A later pull-up sends the stored mspPage and appends its items after
                    // those 10.
                    if (currentPage.getCurrentPage() == 0) {
                        companyList.clear();
                    }
                    companyList.addAll(companyInfos);
                    // Must be stored before resetEmptyLinear runs, because the refresh mode there
                    // reads isHasNext from this page.
                    currentPage = mspPage;
                    resetEmptyLinear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    private void resetEmptyLinear() {

        // The callback runs when FinishRefresh finishes the refresh. With no next page it allows
        // only pull-down, so pull-up cannot request past the end.
        new FinishRefresh(pullToRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object object) {
                if (!currentPage.isHasNext()) {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        // Shows the empty view when no companies remain, and otherwise restores the list content.
        if (companyList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    public static Fragment newInstance(Bundle bundle) {
        MyFavCompFragment fragment = new MyFavCompFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(FavCompanyEvent event) {
        if (companyList != null) {
            // An unfollow removes only the first entry with a matching id, and break stops the
            // loop right after that removal. A follow inserts the company at the top of the list.
            if (!event.isCollect()) {
                Iterator<CompanyInfo> iterator = companyList.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getId().equals(event.getInfo().getId())) {
                        iterator.remove();
                        break;
                    }
                }
            } else {
                companyList.add(0, event.getInfo());
            }
            // Updates the empty view and refresh mode after an event, as a server reply does.
            resetEmptyLinear();
            adapter.notifyDataSetChanged();
        }
    }
}
