/*
 * Shows the logged-in account's favorited patterns in a pull-to-refresh list, loading them page by
 * page through PatternManager into patternList, which the adapter shares. Every resume and every
 * pull-down resets currentPage and reloads; a pull-up requests the next page. resetEmptyLinear
 * then finishes the refresh, allows pull-up only while more pages exist, and toggles the empty
 * view. Tapping a row opens the pattern detail, behind a company password dialog for private
 * patterns, and long-pressing offers chat or removal. FavPatternEvent messages over EventBus,
 * registered in initData and unregistered in onDestroy, edit patternList in place.
 */
package com.midarel.pattern.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.event.pattern.FavPatternEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.tnc.ui.widget.LongClickAlertDialog;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.pattern.PatternManager;
import com.midarel.model.pattern.PatternInfo;
import com.midarel.nim.util.NIMUtils;
import com.midarel.pattern.ui.adapter.FavPatternAdapter;
import com.midarel.pro.R;
import com.midarel.pro.ui.dialog.ProVerifyPsdDialog;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFavPatternFragment extends BaseFragment {

    private PullToRefreshListView pullToRefreshListView;
    public ListView listView;
    /**
     * Paging cursor. A fresh MspPage asks for the first page; after each successful load it is
     * replaced by the page the server returned, so the next pull-up continues from there.
     */
    private MspPage currentPage;
    public FavPatternAdapter adapter;
    /**
     * The same instance is handed to the adapter, so it is only cleared and appended, never
     * reassigned.
     */
    private ArrayList<PatternInfo> patternList;
    private QfcLoadView loadView;

    @Override
    public void initData() {
        // Registration has to be in place before any FavPatternEvent is posted, including the one
        // this fragment posts itself after removing a favorite.
        EventBus.getDefault().register(this);
        patternList = new ArrayList<>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        pullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        // Both directions start enabled; resetEmptyLinear narrows this to pull-down only once no
        // further page exists.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        listView = pullToRefreshListView.getRefreshableView();
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        adapter = new FavPatternAdapter(context, patternList);
        listView.setAdapter(adapter);
        loadView = new QfcLoadView(pullToRefreshListView);
        loadView.showLoading();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                // Positions from the refreshable ListView run one ahead of patternList, hence
                // position - 1: position 1 maps to index 0.
                final PatternInfo info = patternList.get(position - 1);
                if (info.isPatternPrivate()) {
                    new ProVerifyPsdDialog(context, info.getCompanyName(),
                            info.getCompanyId(),
                            new DataResponseListener<Boolean>() {
                                @Override
                                public void response(Boolean value) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("productId", info.getProductId());
                                    ARouterHelper.build("/activity_pattern/detail").with(bundle).navigation();
                                    currentPage = new MspPage();
                                    getFavPatternList();
                                    adapter.notifyDataSetChanged();
                                }
                            }).builder().show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("productId", info.getProductId());
                    ARouterHelper.build("/activity_pattern/detail").with(bundle).navigation();
                }
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, final int position, long arg3) {
                LongClickAlertDialog longClickAlertDialog = new LongClickAlertDialog(getActivity()).builder().setInitViewGone();
                longClickAlertDialog.addView("联系他", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a chat with the IM account attached to the long-pressed pattern.
                        NIMUtils.startChat(context, LoginManager.getInstance().getUserLoginInfo(), patternList.get(position - 1).getIm().getAccid());
                    }
                });
                longClickAlertDialog.addView("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final PatternInfo favInfo = patternList.get(position - 1);
                        // The row is not removed here. On success a FavPatternEvent with false is
                        // posted and delivered back to this fragment's onEventMainThread, which
                        // drops the entry with the matching productId.
                        PatternManager.getInstance().disFavPattern(context, LoginManager.getInstance().getUser().getAccountId(), favInfo.getProductId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                EventBus.getDefault().post(new FavPatternEvent(false, favInfo));
                                ToastUtil.showToast("取消收藏成功~");
                            }

                            @Override
                            public void onFailed(String code, String message) {
                                ToastUtil.showToast("取消收藏失败！");
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                });
                longClickAlertDialog.show();
                return true;
            }
        });

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // 下拉刷新请求网络数据操作
                currentPage = new MspPage();
                getFavPatternList();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // No page reset here: the request uses the page returned by the last successful
                // load, so the results are appended.
                getFavPatternList();
            }
        });

    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_only_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, reloading from the first page.
        currentPage = new MspPage();
        getFavPatternList();
    }

    private void getFavPatternList() {
        // Results for a request sent with page 0 replace the list, while later pages are appended.
        // Reloading on resume therefore clears the old rows before adding the first page.
        PatternManager.getInstance().getFavPatternList(context, LoginManager.getInstance().getUser().getAccountId(), currentPage, new MspServerResponseListener<ArrayList<PatternInfo>>() {
            @Override
            public void onSuccess(ArrayList<PatternInfo> data, MspPage mPage) {
                // Null data skips the whole update, including the call to resetEmptyLinear.
                if (data != null) {
                    // This check reads the page the request was sent with, before currentPage is
                    // overwritten a few lines below.
                    if (currentPage.getCurrentPage()==0){
                        patternList.clear();
                    }
                    patternList.addAll(data);
                    currentPage = mPage;
                    adapter.notifyDataSetChanged();
                    resetEmptyLinear();
                }
            }

            @Override
            public void onFailed(String code, String message) {
                // Failures and errors keep the existing rows but still go through
                // resetEmptyLinear, so the refresh state and empty view are updated.
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }


    private void resetEmptyLinear() {
        // The mode change runs in the FinishRefresh callback; when hasNext is false, only pulling
        // from the start stays available.
        new FinishRefresh(pullToRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object value) {
                if (!currentPage.isHasNext()) {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
        // The empty view is chosen from the list as it is now, without waiting for the callback
        // above.
        if (patternList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    public static Fragment newInstance(Bundle args) {
        MyFavPatternFragment fragment = new MyFavPatternFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(FavPatternEvent event){
        if (patternList != null) {
            if (event.isCollect()) {
                patternList.add(0, event.getInfo());
            } else {
                Iterator<PatternInfo> it = patternList.iterator();
                while (it.hasNext()) {
                    PatternInfo patternInfo = it.next();
                    if (patternInfo.getProductId().equals(event.getInfo().getProductId())) {
                        it.remove();
                        break;
                    }
                }
            }
            resetEmptyLinear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Name under which this page is tracked; tracking is switched on by isTracker below.
     */
    @Override
    public String getTrackerName() {
        return "花型收藏列表页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
