package com.garsanex.qfc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.common.QfcLoadView;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.ui.widget.AlertDialog;
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.msg.MessageManager;
import com.midarel.manager.purchase.PurchaseManager;
import com.midarel.manager.quote.QuoteManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.my.MyPurQuoteListActivity;
import com.midarel.trade.R;
import com.garsanex.qfc.ui.adapter.RevQuotaAdapter;

import java.util.ArrayList;

public class RecvQuoteListActivity extends SimpleTitleActivity implements AdapterView.OnItemClickListener {

    private RevQuotaAdapter adapter;
    private PullToRefreshListView mPullRefreshListView;
    private QfcLoadView loadView;
    private ArrayList<NewPurchaseInfo> quatoList;
    private QuoteManager quoteManager;
    private MspPage currentPage;

    @Override
    public void initData() {
        quoteManager = QuoteManager.getInstance();
        quatoList = new ArrayList<>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.quota_list);
        adapter = new RevQuotaAdapter(quatoList, context);
        mPullRefreshListView.setAdapter(adapter);
        loadView = new QfcLoadView(mPullRefreshListView);
        mPullRefreshListView.setOnItemClickListener(this);

        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                currentPage = new MspPage();
                getRevQuoteList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getRevQuoteList();
            }
        });

        mPullRefreshListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                new AlertDialog(context).builder().setMsg("您确定要删除该报价吗？").setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PurchaseManager.getInstance().deletePurchaseInfo(context, quatoList.get(position - 1).getId(), LoginManager.getInstance().getUser().getAccountId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                quatoList.remove(position -1 );
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onFailed(String errorCode, String message) {
                                ToastUtil.showToast(context, "删除报价失败!");
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                }).setNegativeButton("取消", null).show();
                return true;
            }
        });
    }

    @Override
    public int getActivityLayout() {
        return R.layout.fragment_quota_list;
    }

    @Override
    public void initTitle() {
        setLeftBackView(true);
        setMiddleView(true, "收到的报价");

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UMTracker.sendEvent(context, "message_click", "message_type", "报价消息");
        Bundle bundle = new Bundle();
        bundle.putString("id", quatoList.get(position - 1).getId());
        String count = quatoList.get(position - 1).getNewQuote();
        int debCount = 0;
        if (!CommonUtils.isBlank(count)) {
            debCount = Integer.parseInt(count);
        }

        int newMessage = MessageManager.getInstance().getAllMsgCount(MessageManager.NewMsgType.quote);
        MessageManager.getInstance().setMsgCount(MessageManager.NewMsgType.quote, newMessage - debCount);
        quatoList.get(position - 1).setNewQuote("0");
        adapter.notifyDataSetChanged();

        CommonUtils.jumpTo(context, MyPurQuoteListActivity.class, bundle);
    }


    /**
     * 重置EmptyLinear
     */
    private void resetEmptyLinear() {

        new FinishRefresh(mPullRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object data) {
                if (!currentPage.isHasNext()) {
                    mPullRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }
        }).execute();

        if (quatoList.isEmpty()) {
            loadView.showEmpty();
        } else {
            loadView.restore();
        }
    }

    /**
     * 是否自动显示统计页面
     * 再重写该方法并且改返回值未true
     */
    @Override
    public boolean isTracker() {
        return true;
    }

    /**
     * 统计界面名称，您可以自由命名
     */
    @Override
    public String getTrackerName() {
        return "报价消息列表页";
    }

    @Override
    public void onResume() {
        super.onResume();
        currentPage = new MspPage();
        getRevQuoteList();
    }

    private void getRevQuoteList() {
        quoteManager.getRecQuatoList(context, LoginManager.getInstance().getUser().getAccountId(), currentPage, new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
            @Override
            public void onSuccess(ArrayList<NewPurchaseInfo> data, MspPage page) {
                if (data != null) {
                    if (currentPage.getCurrentPage() == 0) {
                        quatoList.clear();
                    }
                    quatoList.addAll(data);
                    currentPage = page;
                    adapter.notifyDataSetChanged();

                }
                resetEmptyLinear();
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

}
