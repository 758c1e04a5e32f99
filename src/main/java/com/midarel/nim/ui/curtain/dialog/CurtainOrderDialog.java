/*
 * Shows the user's order records in a bottom-anchored dialog with a pull-to-refresh list that
 * loads pages through TradeManager. builder() must run before show() or dismiss(), because it
 * creates the dialog; it inflates the layout, starts the first load, wires the refresh gestures
 * and opens the detail screen when an item is tapped. Pull-down calls getMyTradeList(true) to
 * reload from a fresh page, and pull-up calls getMyTradeList(false) to append the next page.
 * orderList and currentPage are shared between requests and the adapter, and resetEmptyLinear runs
 * after every response to settle the refresh state and the empty view.
 */
package com.midarel.nim.ui.curtain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.widget.PullToRefreshRecycleView;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.OrderInfo;
import com.midarel.nim.R;
import com.midarel.nim.ui.curtain.CurtainOrderAdapter;
import com.midarel.route.arouter.ARouterHelper;

import java.util.ArrayList;

/**
 * 开帘记录
 */
public class CurtainOrderDialog {

    private Context context;
    private Dialog dialog;
    private QfcLoadView loadView;
    /**
     * Paging state sent with each request; a successful response replaces it with the server's
     * page, and a first or pull-down load resets it to a new MspPage.
     */
    private MspPage currentPage;
    /**
     * The same instance is handed to the adapter, so it is only cleared and appended in place,
     * never reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<OrderInfo> orderList;
    private CurtainOrderAdapter adapter;

    PullToRefreshRecycleView recycler;

    public CurtainOrderDialog(Context context) {
        this.context = context;
        orderList = new ArrayList<>();
        currentPage = new MspPage();
    }


    /**
     * Builds the view and the dialog and returns this for chaining, e.g. new
     * CurtainOrderDialog(ctx).builder().show().
     */
    public CurtainOrderDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_curtain_order_list, null);
        recycler = view.findViewById(R.id.recycler);
        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> dismiss());

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        recycler.getRefreshableView().setLayoutManager(layoutManager);
        //进入获取数据
        getMyTradeList(true);
        // 设置监听事件
        recycler.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down reloads from the first page and replaces the list.
                getMyTradeList(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-up keeps currentPage and appends the next page's orders.
                getMyTradeList(false);
            }
        });

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        int screenHeight = CommonUtils.getScreenHeight();
        // Multiplying before dividing keeps integer precision: a 2001 px screen gives 180090 / 100
        // = 1800 px.
        lp.height = (screenHeight * 90) / 100;
        lp.x = 0;//设置x坐标
        lp.y = 0;//设置y坐标
        dialogWindow.setAttributes(lp);

        loadView = new QfcLoadView(recycler);
        adapter = new CurtainOrderAdapter(context, orderList, dialog);
        recycler.getRefreshableView().setAdapter(adapter);
        loadView.showLoading();
        adapter.setOnItemClickListener((view1, position) -> {
            Bundle bundle = new Bundle();
            // position indexes orderList directly, which is valid because that list is the
            // adapter's backing data.
            bundle.putString("orderId", orderList.get(position).getOrderId());
            ARouterHelper.build("/activity_trade/curtain_detail").with(bundle).navigation();
        });
        return this;
    }


    /**
     * dialog is only created in builder(), so this needs builder() to have been called first.
     */
    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * 获取我的交易单数据
     */
    private void getMyTradeList(final boolean isFirst) {
        // A first or refresh load starts from a new MspPage, so the request asks for the first
        // page again.
        if (isFirst) {
            currentPage = new MspPage();
        }

        TradeManager.getInstance().getImOrderList(context, currentPage, new MspServerResponseListener<ArrayList<OrderInfo>>() {
            @Override
            public void onSuccess(ArrayList<OrderInfo> orderList, MspPage page) {
                // A null list leaves the current items and page untouched, but the refresh state
                // and empty view are still reset below.
                if (orderList != null) {
                    if (isFirst) {
                        // Clearing only on a first load lets pull-up append to what is already
                        // shown.
                        CurtainOrderDialog.this.orderList.clear();
                    }
                    CurtainOrderDialog.this.orderList.addAll(orderList);
                    // The returned page decides through isHasNext() whether pull-up stays enabled.
                    currentPage = page;
                    adapter.notifyDataSetChanged();
                }
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String resultCode, String message) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });
    }

    /**
     * 更新404信息 和 控制下拉刷新的更新状态时间
     */
    public void resetEmptyLinear() {
        // Ends the refresh animation, then allows pull-up only while more pages exist: no next
        // page leaves only pull-down, otherwise both directions work.
        new FinishRefresh(recycler, finishRefreshResult -> {
            if (!currentPage.isHasNext()) {
                recycler.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                recycler.setMode(PullToRefreshBase.Mode.BOTH);
            }

        }).execute();

        // Runs after success, failure and error alike, so an empty list always shows the empty
        // view and any data restores the list.
        if (orderList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }
}
