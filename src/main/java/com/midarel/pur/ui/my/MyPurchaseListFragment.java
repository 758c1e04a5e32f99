/*
 * Shows the signed-in user's purchase requests in a pull-to-refresh list, filtered by a category
 * code and a list type taken from the fragment arguments. initUI relies on initData having already
 * created purchaseList and currentPage, because it builds the adapter over that list and starts
 * the first load at once. getMyPurchaseList sends the request through PurchaseManager. Each
 * response callback fills the shared purchaseList, keeps the returned page and calls
 * resetEmptyLinear, which switches between the empty and content views and picks the pull modes.
 * EventBus handlers delete an entry, move one to the top, mark one as found or reload the whole
 * list, always redrawing the adapter afterwards.
 */
package com.midarel.pur.ui.my;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.event.pur.DeletePurchaseEvent;
import com.midarel.eventbus.event.pur.FoundPurchaseEvent;
import com.midarel.eventbus.event.pur.RefreshPurchaseEvent;
import com.midarel.eventbus.event.pur.RepubPurchaseEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.pur.ui.adapter.MyPurchaseAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的采购列表
 */
public class MyPurchaseListFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    public static final int PUB_PURCHASE = 8;

    /**
     * Request type read from the "type" argument; it stays 0 when there are no arguments, and
     * getInt also yields 0 when the key is missing.
     */
    private int listType = 0;

    private QfcLoadView loadView;

    private Button pubView;
    /**
     * 下拉刷新listview
     **/
    private PullToRefreshListView mPullRefreshListView;
    private MyPurchaseAdapter adapter;
    /**
     * Rows shown by the adapter; every change is made in place on this list and followed by
     * adapter.notifyDataSetChanged().
     */
    private ArrayList<OldPurchaseInfo> purchaseList;
    private String cateCode;//类目Code
    /**
     * Paging cursor: replaced by a fresh MspPage on refresh and by the server's page after each
     * success; its page number decides clearing and its hasNext flag decides the pull modes.
     */
    private MspPage currentPage;

    @Override
    public void initData() {
        purchaseList = new ArrayList<OldPurchaseInfo>();
        currentPage = new MspPage();
        // Registered here and unregistered in onDestroy, so the four @Subscribe handlers run for
        // the whole life of the fragment, even while it is in the background.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // An empty string is sent as the category code when the argument is absent.
            cateCode = bundle.getString("cateCode", "");
            listType = getArguments().getInt("type");
        }
    }

    @Override
    public void initUI() {
        pubView = (Button) rootView.findViewById(R.id.pub_purchase);
        pubView.setOnClickListener(this);
        mPullRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.purchase_list);
        adapter = new MyPurchaseAdapter(purchaseList, context);
        mPullRefreshListView.setAdapter(adapter);

        mPullRefreshListView.getRefreshableView()
                .setOnItemClickListener(this);

        //下拉刷新、上拉加载更多
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //顶部刷新
                getMyPurchaseList(true, listType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMyPurchaseList(false, listType);
            }
        });

        // The loading view wraps the list and stays up until resetEmptyLinear swaps it for the
        // content or the empty state.
        loadView = new QfcLoadView(mPullRefreshListView);
        loadView.showLoading();
        getMyPurchaseList(true, listType);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_purchase_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // List changes made by events while the fragment was not visible are drawn here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Bundle bundle = new Bundle();
        // The pull-to-refresh ListView has a header row at position 0, so a tap on the first entry
        // arrives as position 1 and reads index 0.
        bundle.putString("tradeInfoId", purchaseList.get(position - 1).getTradeInfoId());
        CommonUtils.jumpTo(context, MyPurchaseDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pub_purchase) {
            Map<String, String> map = new HashMap<>();
            map.put("object", "采购");
            map.put("screen_name", "我的采购页");
            // The tracking event is sent before navigating to the publish screen.
            UMTracker.sendEvent(context, "add_offer", map);
            ARouterHelper.build("/activity_purchase/pub_purchase").navigation();
        }
    }

    //删除采购单
    @Subscribe
    public void onEventMainThread(DeletePurchaseEvent event) {
        if (purchaseList != null) {
            for (Iterator<OldPurchaseInfo> iter = purchaseList.iterator(); iter.hasNext(); ) {
                OldPurchaseInfo map = iter.next();
                // Entries are matched by tradeInfoId and only the first match is removed; when
                // nothing matches the list is left as it was but is still redrawn.
                if (map.getTradeInfoId().equals(event.getId())) {
                    iter.remove();
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    //重新发布采购单，移到列表顶部
    @Subscribe
    public void onEventMainThread(RepubPurchaseEvent event) {
        if (purchaseList != null) {
            OldPurchaseInfo newPurchaseInfo = null;
            for (OldPurchaseInfo purchaseInfo : purchaseList) {
                if (purchaseInfo.getTradeInfoId().equals(event.getId())) {
                    newPurchaseInfo = purchaseInfo;
                    break;
                }
            }
            if (newPurchaseInfo != null) {
                // The matched entry is stamped "刚刚" and moved to the front, e.g. an entry at index
                // 3 goes to index 0 and indexes 0 to 2 shift down by one.
                newPurchaseInfo.setUpdateTimeString("刚刚");
                purchaseList.remove(newPurchaseInfo);
                purchaseList.add(0, newPurchaseInfo);

            }
            adapter.notifyDataSetChanged();
        }
    }

    //标记采购单已找到
    @Subscribe
    public void onEventMainThread(FoundPurchaseEvent event) {
        if (purchaseList != null) {
            for (OldPurchaseInfo map : purchaseList) {
                if (map.getTradeInfoId().equals(event.getId())) {
                    // Only the first matching entry is changed, in place, with no reload from the
                    // server.
                    map.setFindStatus(1);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    //刷新采购单列表
    @Subscribe
    public void onEventMainThread(RefreshPurchaseEvent event) {
        // Reloads from the first page, keeping the current type.
        getMyPurchaseList(true, listType);
    }

    /**
     * Loads one page: isRefresh starts over from a new page, otherwise the page returned by the
     * last success is sent so the server gives the next one.
     */
    private void getMyPurchaseList(boolean isRefresh, int type) {
        if (isRefresh) {
            currentPage = new MspPage();
        }
        // The type comes from the "type" argument and picks the request: TYPE_SHENHE is the check
        // list, TYPE_QIUGOU and TYPE_FIND are the find list with a different flag, and TYPE_ALL is
        // the full list. Any other value sends no request, so the loading view is never cleared.
        switch (type) {
            case MyPurchaseListActivity.TYPE_SHENHE:
                PurchaseManager.getInstance().getMyPurchaseCheckList(context,
                        LoginManager.getInstance().getUser().getAccountId(), cateCode, 6, currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<OldPurchaseInfo> obj, MspPage page) {
                                // currentPage still holds the page that was sent, so a page number
                                // of 0 marks a first-page load and the old rows are dropped before
                                // adding; later pages are appended.
                                if (currentPage.getCurrentPage() == 0) {
                                    purchaseList.clear();
                                }
                                purchaseList.addAll(obj);
                                // Stores the server's page for the next pull-up and for the
                                // hasNext check in resetEmptyLinear.
                                currentPage = page;
                                adapter.notifyDataSetChanged();
                                resetEmptyLinear();
                            }

                            @Override
                            public void onFailed(String status, String obj) {
                                // The server's message is shown, and the list is reset so the
                                // loading and refresh state still ends.
                                ToastUtil.showToast(context, obj);
                                resetEmptyLinear();
                            }

                            @Override
                            public void onError() {
                                // No message on error; only the view state is reset.
                                resetEmptyLinear();
                            }
                        });
                break;
            case MyPurchaseListActivity.TYPE_QIUGOU:
                // Uses the same find-list call as TYPE_FIND and differs only in the flag passed.
                PurchaseManager.getInstance().getMyPurchaseFindList(context,
                        LoginManager.getInstance().getUser().getAccountId(), cateCode, 0, currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<OldPurchaseInfo> obj, MspPage page) {
                                // Same page-0 clearing rule as in the check-list branch.
                                if (currentPage.getCurrentPage() == 0) {
                                    purchaseList.clear();
                                }
                                purchaseList.addAll(obj);
                                currentPage = page;
                                adapter.notifyDataSetChanged();
                                resetEmptyLinear();
                            }

                            @Override
                            public void onFailed(String status, String obj) {
                                ToastUtil.showToast(context, obj);
                                resetEmptyLinear();
                            }

                            @Override
                            public void onError() {
                                resetEmptyLinear();
                            }
                        });
                break;
            case MyPurchaseListActivity.TYPE_FIND:
                PurchaseManager.getInstance().getMyPurchaseFindList(context,
                        LoginManager.getInstance().getUser().getAccountId(), cateCode, 1, currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<OldPurchaseInfo> obj, MspPage page) {
                                // Same page-0 clearing rule as in the check-list branch.
                                if (currentPage.getCurrentPage() == 0) {
                                    purchaseList.clear();
                                }
                                purchaseList.addAll(obj);
                                currentPage = page;
                                adapter.notifyDataSetChanged();
                                resetEmptyLinear();
                            }

                            @Override
                            public void onFailed(String status, String obj) {
                                ToastUtil.showToast(context, obj);
                                resetEmptyLinear();
                            }

                            @Override
                            public void onError() {
                                resetEmptyLinear();
                            }
                        });
                break;
            case MyPurchaseListActivity.TYPE_ALL:
                // The full list takes no flag argument.
                PurchaseManager.getInstance().getMyPurchaseList(context,
                        LoginManager.getInstance().getUser().getAccountId(), cateCode, currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {
                            @Override
                            public void onSuccess(ArrayList<OldPurchaseInfo> obj, MspPage page) {
                                if (currentPage.getCurrentPage() == 0) {
                                    purchaseList.clear();
                                }
                                purchaseList.addAll(obj);
                                currentPage = page;
                                adapter.notifyDataSetChanged();
                                resetEmptyLinear();
                            }

                            @Override
                            public void onFailed(String status, String obj) {
                                ToastUtil.showToast(context, obj);
                                resetEmptyLinear();
                            }

                            @Override
                            public void onError() {
                                resetEmptyLinear();

                            }
                        });
                break;

        }

    }

    /**
     * 重置采购列表Linear
     */
    public void resetEmptyLinear() {
        // An empty list, e.g. after a first page with no rows or after deleting the last entry,
        // shows the empty view; otherwise the list content is restored.
        if (purchaseList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
        // In the callback given to FinishRefresh, the pull mode is chosen from the last page:
        // without a next page only pull-down is allowed, so pull-up cannot ask for a page that
        // does not exist.
        new FinishRefresh(mPullRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                if (!currentPage.isHasNext()) {
                    mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
    /**
     * The bundle is set as the arguments unchanged; a null bundle leaves none, so initData keeps
     * type 0 and category code null.
     */
    public static Fragment newInstance(Bundle bundle) {
        MyPurchaseListFragment fragment = new MyPurchaseListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
