package com.midarel.tnc.ui.push;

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
import com.midarel.lib.util.tracker.UMTracker;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.manager.login.LoginManager;
import com.midarel.manager.quote.QuoteManager;
import com.midarel.model.purchase.NewPurchaseInfo;
import com.midarel.pur.ui.my.MyPurchaseDetailActivity;
import com.midarel.yft.R;
import com.garsanex.qfc.ui.adapter.RevQuotaAdapter;

import java.util.ArrayList;

/**
 * 收到的报价
 */
public class PushQuoteActivity extends SimpleTitleActivity implements AdapterView.OnItemClickListener {
    private static final String TAG = "QuotaListFragment";

    private PullToRefreshListView mPullRefreshListView;
    private RevQuotaAdapter adapter;
    private QfcLoadView loadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private ArrayList<NewPurchaseInfo> quatoList;
    private MspPage currentPage;

    @Override
    public void initData() {
        quatoList = new ArrayList<NewPurchaseInfo>();
        currentPage = new MspPage();
    }

    @Override
    public void initUI() {
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.quota_list);
        loadView = new QfcLoadView(mPullRefreshListView);
        adapter = new RevQuotaAdapter(quatoList, context);
        mPullRefreshListView.setAdapter(adapter);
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
        loadView.showLoading();
    }

    @Override
    public void initTitle() {
        setMiddleView(true, "\u6536\u5230\u7684\u62a5\u4ef7");
    }

    @Override
    public int getActivityLayout() {
        return R.layout.fragment_quota_list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UMTracker.sendEvent(context, "message_click", "message_type", "报价消息");
        Bundle bundle = new Bundle();
        bundle.putString("tradeInfoId",
                quatoList.get(position - 1).getId());
        CommonUtils.jumpTo(context, MyPurchaseDetailActivity.class, bundle);
    }

    private void resetEmptyLinear() {
        new FinishRefresh(mPullRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object t) {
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

    @Override
    public void onResume() {
        super.onResume();
        currentPage = new MspPage();
        getRevQuoteList();
    }


    /**
     * 获取收到的报价
     */
    private void getRevQuoteList() {
        QuoteManager.getInstance().getRecQuatoList(context,
                LoginManager.getInstance().getUser().getAccountId(),
                currentPage,
                new MspServerResponseListener<ArrayList<NewPurchaseInfo>>() {
                    @Override
                    public void onSuccess(
                            ArrayList<NewPurchaseInfo> newPurchaseInfos, MspPage resultCurrentPage) {
                        if (newPurchaseInfos != null) {
                            if (currentPage.getCurrentPage() == 0) {
                                quatoList.clear();
                            }
                            quatoList.addAll(newPurchaseInfos);
                            currentPage = resultCurrentPage;
                            adapter.notifyDataSetChanged();
                        }
                        resetEmptyLinear();
                    }

                    @Override
                    public void onFailed(String errCode, String errMsg) {
                        resetEmptyLinear();
                    }

                    @Override
                    public void onError() {
                        resetEmptyLinear();
                    }
                });
    }


}
