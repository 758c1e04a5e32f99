/*
 * Lists the user's favourite purchases with pull-down refresh and pull-up paging. initData
 * registers on EventBus and creates the list and page that initUI then uses to build the adapter
 * and request the first page. getFavPurchaseList sends currentPage, appends the results, and calls
 * resetEmptyLayout to switch between the empty view and the list and to set the pull mode from
 * hasNext. A long press removes a favourite on the server and posts FavPurchaseEvent(false), which
 * this fragment's own subscriber handles to drop the row; an event with isFav true reloads from
 * the start. onDestroy undoes the EventBus registration made in initData.
 */
package com.dallario.qfc.ui.fav;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.events.FavPurchaseEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.BaseFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.pur.ui.adapter.MyFavPurchaseAdapter;
import com.midarel.route.arouter.ARouterHelper;
import com.midarel.trade.R;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyFavPurchaseFragment extends BaseFragment {
    public MyFavPurchaseAdapter collectionAdapter;
    private ArrayList<OldPurchaseInfo> purchaseList;
    /**
     * The page sent with the next request; it is replaced by the page the server returns, and a
     * fresh MspPage restarts loading from the beginning.
     */
    private MspPage currentPage;
    public ListView listView;
    private PullToRefreshListView mPullRefreshListView;
    private QfcLoadView loadView;

    public MyFavPurchaseFragment() {
        // Required empty public constructor
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        purchaseList = new ArrayList<>();
        currentPage = new MspPage();

    }

    @Override
    public void initUI() {
        this.mPullRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.list);
        // Starts with both pull-down refresh and pull-up loading enabled; resetEmptyLayout narrows
        // this once no next page remains.
        this.mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        this.listView = this.mPullRefreshListView.getRefreshableView();
        this.listView.setDividerHeight(0);
        this.listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        this.collectionAdapter = new MyFavPurchaseAdapter(this.purchaseList, context);
        this.mPullRefreshListView.setAdapter(this.collectionAdapter);
        this.loadView = new QfcLoadView(this.mPullRefreshListView);
        // The loading state stays until a response reaches resetEmptyLayout.
        this.loadView.showLoading();
        getFavPurchaseList();
        initClick();
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_only_list;
    }

    private void initClick() {
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                // List positions run one ahead of purchaseList, so row i maps to element i - 1.
                bundle.putString("tradeInfoId", purchaseList.get(i - 1).getTradeInfoId());
                ARouterHelper.build("/activity_purchase/purchase_detail").with(bundle).navigation();
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int i, long l) {
                new AlertDialog(getActivity())
                        .builder()
                        .setMsg("确定要取消收藏该采购吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The server call uses the logged-in account id; the local list is
                                // not edited here, because the row is removed when the posted
                                // event reaches onEventMainThread.
                                PurchaseManager.getInstance().disFavPurchaseInfo(getActivity(), purchaseList.get(i - 1).getTradeInfoId()
                                        , LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
                                            @Override
                                            public void onSuccess(Boolean aBoolean) {
                                                // Posting also notifies any other subscriber to
                                                // FavPurchaseEvent that this purchase is no longer a
                                                // favourite.
                                                EventBus.getDefault().post(new FavPurchaseEvent(false, purchaseList.get(i - 1).getTradeInfoId()));
                                                ToastUtil.showToast(getActivity(), "取消收藏成功");
                                            }

                                            @Override
                                            public void onFailed(String errCode, String errMsg) {
                                                ToastUtil.showToast(getActivity(), "取消收藏失败");
                                            }

                                            @Override
                                            public void onError() {

                                            }
                                        });
                            }
                        })
                        .show();
                // Returning true consumes the long press, so the item click that opens the detail
                // page does not also fire.
                return true;
            }
        });
        this.mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // A fresh page makes the response count as page 0, so the list is cleared and
                // refilled rather than extended.
                currentPage = new MspPage();
                getFavPurchaseList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> listViewPullToRefreshBase) {
                // Pull-up reuses the page the server last returned, so the request asks for the
                // page after it.
                getFavPurchaseList();
            }
        });
    }

    public static Fragment newInstance(Bundle arguments) {
        MyFavPurchaseFragment fragment = new MyFavPurchaseFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * Shows the empty view when nothing is loaded, otherwise restores the list, and then lets a
     * FinishRefresh callback pick the pull mode: only pull-down when currentPage has no next page,
     * both directions otherwise.
     */
    private void resetEmptyLayout() {
        if (this.purchaseList.isEmpty()) {
            this.loadView.showEmpty();
        } else {
            this.loadView.restore();
        }

        FinishRefresh finishRefresh = new FinishRefresh(this.mPullRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object o) {
                if (!currentPage.isHasNext()) {
                    // 设置下拉刷新模式
                    mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        });
        finishRefresh.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getFavPurchaseList() {
        PurchaseManager.getInstance().getFavPurchaseList(getActivity(), this.currentPage, new MspServerResponseListener<ArrayList<OldPurchaseInfo>>() {

            @Override
            public void onSuccess(ArrayList<OldPurchaseInfo> oldPurchaseInfos, MspPage mspPage) {
                // A null result is ignored entirely: the list, the page and the layout are all
                // left as they were.
                if (oldPurchaseInfos != null) {
                    // When the page that was requested reports page 0, old rows are cleared first,
                    // so a refresh replaces the list instead of appending duplicates.
                    if (currentPage.getCurrentPage() == 0) {
                        MyFavPurchaseFragment.this.purchaseList.clear();
                    }
                    MyFavPurchaseFragment.this.purchaseList.addAll(oldPurchaseInfos);
                    // Keeping the server's page lets the next pull-up continue from it and lets
                    // resetEmptyLayout read hasNext.
                    MyFavPurchaseFragment.this.currentPage = mspPage;
                    MyFavPurchaseFragment.this.collectionAdapter.notifyDataSetChanged();
                    MyFavPurchaseFragment.this.resetEmptyLayout();
                }
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                // After a failure the server's message is shown and the layout is still reset, so
                // the loading state ends.
                ToastUtil.showToast(MyFavPurchaseFragment.this.context, errMsg);
                resetEmptyLayout();
            }

            @Override
            public void onError() {
                MyFavPurchaseFragment.this.resetEmptyLayout();
            }
        });
    }

    @Subscribe
    public void onEventMainThread(FavPurchaseEvent event) {
        // purchaseList is null until initData has created it, and no list work is done in that
        // case.
        if (purchaseList != null) {
            if (!event.isFav()) {
                // Only the first row whose tradeInfoId matches is removed, because the loop stops
                // at the first match.
                for (Iterator<OldPurchaseInfo> it = purchaseList.iterator(); it.hasNext(); ) {
                    if (it.next().getTradeInfoId().equals(event.getId())) {
                        it.remove();
                        break;
                    }
                }
            } else {
                // A new favourite is not in the loaded data, so loading restarts from the first
                // page; the adapter update and layout reset below run at once, before that request
                // returns.
                currentPage = new MspPage();
                getFavPurchaseList();
            }
            collectionAdapter.notifyDataSetChanged();
            resetEmptyLayout();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData, so the bus stops delivering events to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
