/*
 * Shows a paged, pull-to-refresh list of trade orders for the trade type and search type read from
 * the fragment arguments. initData builds the order list and the adapter that share it. bindBaseUI
 * wires item clicks and refresh gestures, then starts the first load. getMyTradeList fetches a
 * page through TradeManager and merges it into that shared list. Every load ends in
 * resetEmptyLinear, which stops the refresh gesture, allows pull-up only while the last page
 * reports more data, and switches between the list and an empty view. Order events posted on
 * EventBus reload the list from the first page.
 */
package com.brilaria.base.ui.my;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.eventbus.events.order.ApplyRefundSuccessEvent;
import com.midarel.eventbus.events.order.CancelOrderEvent;
import com.midarel.eventbus.events.order.CancelRefundEvent;
import com.midarel.eventbus.events.order.ConfirmOrderEvent;
import com.midarel.eventbus.events.order.ConfirmRefundEvent;
import com.midarel.eventbus.events.order.ConfirmRevEvent;
import com.midarel.eventbus.events.order.DeliverEvent;
import com.midarel.eventbus.events.order.EditOrderEvent;
import com.midarel.eventbus.events.order.PayOrderEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.databinding.BaseBindFragment;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.OrderInfo;
import com.midarel.order.R;
import com.midarel.order.databinding.TradeFragmentBindOrderListBinding;
import com.brilaria.base.ui.adapter.OrderRecycleViewAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TradeListFragment extends BaseBindFragment {


    private OrderRecycleViewAdapter adapter;
    /**
     * The adapter holds this same instance, so the fetch callbacks change orderList in place and
     * then only need notifyDataSetChanged.
     */
    private ArrayList<OrderInfo> orderList;

    private String tradeType;
    private Integer searchType;
    /**
     * Paging cursor: it is replaced by a fresh MspPage for a first-page load and by the page
     * returned from each successful fetch, and its hasNext flag decides whether pull-up stays
     * enabled.
     */
    private MspPage currentPage;
    private QfcLoadView loadView;

    private TradeFragmentBindOrderListBinding fragBinding;

    @Override
    public int getFragmentLayout() {
        return R.layout.trade_fragment_bind_order_list;
    }

    @Override
    public void initData() {
        // Paired with the unregister in onDestroy so the order event handlers below stop receiving
        // events once the fragment is destroyed.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        tradeType = bundle.getString("trade_type");

        // getInt yields 0 when the key is absent; the value is also sent to the detail screen as
        // userType.
        searchType = bundle.getInt("searchType");

        orderList = new ArrayList<>();
        currentPage = new MspPage();
        // Must exist before bindBaseUI, which attaches its listeners to this adapter.
        adapter = new OrderRecycleViewAdapter(context, orderList, searchType);
    }

    @Override
    public void bindBaseUI(ViewDataBinding binding) {
        fragBinding = (TradeFragmentBindOrderListBinding) binding;

        adapter.setOnItemClickListener(new OrderRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Bundle bundle = new Bundle();
                // The position indexes orderList directly, which matches the adapter because both
                // hold the same list.
                bundle.putString("orderId", orderList.get(position).getOrderId());
                bundle.putInt("userType", searchType);
                CommonUtils.jumpTo(context, MyTradeDetailActivity.class, bundle);
            }
        });

        adapter.setOnItemLongClickListener(new OrderRecycleViewAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // Wraps the recycler so it can show loading, empty or the list itself; the showLoading
        // below is cleared by resetEmptyLinear after the first fetch.
        loadView = new QfcLoadView(fragBinding.recycler);

        fragBinding.recycler.getRefreshableView().setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        fragBinding.recycler.getRefreshableView().setLayoutManager(layoutManager);
        loadView.showLoading();
        getMyTradeList(true);

        fragBinding.recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pulling down restarts from the first page; pulling up continues from
                // currentPage.
                getMyTradeList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getMyTradeList(false);
            }
        });
    }

    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new TradeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When isFirst is true, paging is reset and the list is replaced on success; when false, the
     * next page is appended. Example: a first load returns page P with more data, so pulling up
     * sends P and adds its orders below the existing ones.
     */
    private void getMyTradeList(final boolean isFirst) {
        if (isFirst) {
            currentPage = new MspPage();
        }
        TradeManager.getInstance().
                getMyTradeList(context, tradeType, searchType, currentPage, new MspServerResponseListener<ArrayList<OrderInfo>>() {
                    @Override
                    public void onSuccess(ArrayList<OrderInfo> result, MspPage page) {
                        // A null result leaves both the list and the page unchanged, but the
                        // refresh state is still reset below.
                        if (result != null) {
                            if (isFirst) {
                                orderList.clear();
                            }
                            orderList.addAll(result);
                            fragBinding.setList(orderList);
                            currentPage = page;
                            adapter.notifyDataSetChanged();
                        }
                        // Called on success, failure and error alike, so the refresh gesture
                        // always finishes.
                        resetEmptyLinear();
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Each order-changing event handled below reloads the whole list from the first page instead
     * of editing the affected row.
     */
    @Subscribe
    public void onEventMainThread(EditOrderEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(CancelOrderEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(PayOrderEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(ConfirmOrderEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(CancelRefundEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(DeliverEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(ApplyRefundSuccessEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(ConfirmRefundEvent event) {
        getMyTradeList(true);
    }

    @Subscribe
    public void onEventMainThread(ConfirmRevEvent event) {
        getMyTradeList(true);
    }


    /**
     * Runs after every fetch. FinishRefresh ends the refresh gesture on the recycler, then its
     * callback sets the mode: only pull-down when there is no next page, otherwise both
     * directions. After a failed fetch currentPage still holds the last successful page, so the
     * mode follows that page.
     */
    public void resetEmptyLinear() {
        FinishRefresh finishRefresh = new FinishRefresh(fragBinding.recycler, new DataResponseListener() {
            @Override
            public void response(Object responseObject) {
                if (!currentPage.isHasNext()) {
                    fragBinding.recycler.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    fragBinding.recycler.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        });
        finishRefresh.execute();
        // The empty view appears whenever no orders are held, including after a failed first load.
        if (orderList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }
}
