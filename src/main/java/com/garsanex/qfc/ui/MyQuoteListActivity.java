/*
 * Shows the quotes returned by QuoteManager.getMyQuoteList in a pull-to-refresh list, paged
 * through the MspPage kept in currentPage. initData creates the list and page and registers on
 * EventBus. initUI binds the views and the adapter to quoteInfos and loads the first page; pulling
 * down reloads from a fresh page and pulling up appends further results. Every load response ends
 * in resetEmptyLinear, which sets the pull mode from whether more pages exist and swaps between
 * the list and the empty view. Deleting through the long-click dialog reloads the list, while a
 * DeleteQuoteEvent removes the matching row locally.
 */
package com.garsanex.qfc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.midarel.eventbus.events.DeleteQuoteEvent;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.ui.base.SimpleTitleActivity;
import com.midarel.lib.ui.common.FinishRefresh;
import com.midarel.lib.ui.inter.DataResponseListener;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.tnc.ui.widget.LongClickAlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.ToastUtil;
import com.midarel.manager.quote.QuoteManager;
import com.midarel.model.quote.MyQuotesInfo;
import com.midarel.pur.ui.detail.QuotePurchaseDetailActivity;
import com.midarel.pur.ui.market.PurchaseSubActivity;
import com.midarel.trade.R;
import com.garsanex.qfc.ui.adapter.MyQuoteAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyQuoteListActivity extends SimpleTitleActivity {

    private TextView emptyTv;
    private PullToRefreshListView mPullRefreshListView;
    /**
     * Backing list shared with quoteAdapter; loads and deletions clear, add to or remove from this
     * same instance, so notifyDataSetChanged shows the changes.
     */
    private ArrayList<MyQuotesInfo> quoteInfos = new ArrayList<>();
    public MyQuoteAdapter quoteAdapter;
    /**
     * Paging cursor: a new MspPage for each first load, replaced by the page each successful
     * response returns, and read by resetEmptyLinear's isHasNext check.
     */
    private MspPage currentPage;
    private Button toMarket;

    @Override
    public void initTitle() {

        setLeftBackView(true);
        setMiddleView(true, "我的报价");
    }

    @Override
    public int getActivityLayout() {
        return R.layout.quote_activity_my_list;
    }


    @Override
    public void initData() {
        // Replaces the field's initial list; this must happen before initUI hands the list to the
        // adapter, or the adapter would hold a list that loads never fill.
        quoteInfos = new ArrayList<>();
        currentPage = new MspPage();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initUI() {
        emptyTv = (TextView) findViewById(R.id.found_textView_Nodata);
        toMarket = (Button) findViewById(R.id.btn_to_market);
        toMarket.setOnClickListener(this);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.collection_list);
        // BOTH allows both pull directions; resetEmptyLinear narrows this to PULL_FROM_START once
        // no next page remains.
        mPullRefreshListView.setMode(Mode.BOTH);
        quoteAdapter = new MyQuoteAdapter(quoteInfos, context);
        mPullRefreshListView.setAdapter(quoteAdapter);

        mPullRefreshListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMyQuoteList(true, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMyQuoteList(false, false);
            }
        });

        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The click position is offset by one from quoteInfos, so the first quote arrives
                // as position 1 and maps to index 0.
                MyQuotesInfo info = quoteInfos.get(position - 1);
                bundle.putString("tradeInfoId", info.getInfoId());
                CommonUtils.jumpTo(MyQuoteListActivity.this.context, QuotePurchaseDetailActivity.class, bundle);
            }
        });
        // First load from a fresh page, with noLoading false.
        getMyQuoteList(true, false);

        mPullRefreshListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                LongClickAlertDialog dialog = new LongClickAlertDialog(context);
                dialog.builder().setInitViewGone();
                dialog.addView("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the long-click position with the same one-row offset, read only
                        // when the delete option is tapped.
                        MyQuotesInfo info = quoteInfos.get(position - 1);
                        QuoteManager.getInstance().deleteMyQuote(context, info.getId(), new ServerResponseListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                // After a delete, the list is reloaded from the first page instead
                                // of dropping the row locally, so paging starts over.
                                getMyQuoteList(true, false);
                            }

                            @Override
                            public void onFailed(String errorCode, String errorMsg) {
                                ToastUtil.showToast(context, errorMsg);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                });
                dialog.show();
                return true;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        quoteAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btn_to_market) {
            CommonUtils.jumpTo(this, PurchaseSubActivity.class);
        }
    }

    public void resetEmptyLinear() {
        // Once FinishRefresh calls back, the mode becomes PULL_FROM_START when currentPage has no
        // next page and BOTH otherwise, so pulling up stops after the last page.
        new FinishRefresh(mPullRefreshListView, new DataResponseListener() {
            @Override
            public void response(Object obj) {
                if (!currentPage.isHasNext()) {
                    mPullRefreshListView.setMode(Mode.PULL_FROM_START);
                } else {
                    mPullRefreshListView.setMode(Mode.BOTH);
                }
            }
        }).execute();

        // Also runs after failed loads, so a failed first load with no rows shows the empty text
        // and the market button.
        if (quoteInfos.isEmpty()) {
            mPullRefreshListView.setVisibility(View.GONE);
            emptyTv.setVisibility(View.VISIBLE);
            toMarket.setVisibility(View.VISIBLE);
        } else {
            mPullRefreshListView.setVisibility(View.VISIBLE);
            emptyTv.setVisibility(View.GONE);
            toMarket.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onEventMainThread(DeleteQuoteEvent event) {
        if (quoteInfos != null) {
            for (Iterator<MyQuotesInfo> iter = quoteInfos.iterator(); iter.hasNext(); ) {
                MyQuotesInfo infoOld = iter.next();
                // Matches on getId(), the same id that deleteMyQuote is sent; only the first match
                // is removed.
                if (infoOld.getId().equals(event.getId())) {
                    iter.remove();
                    break;
                }
            }
            quoteAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取我的报价数据
     */
    private void getMyQuoteList(final boolean isFirst, boolean noLoading) {

        // A pull-up keeps currentPage from the last response, so the request continues from there
        // instead of from a new page.
        if (isFirst)
            currentPage = new MspPage();

        QuoteManager.getInstance().getMyQuoteList(context, "", "", currentPage, noLoading, new MspServerResponseListener<ArrayList<MyQuotesInfo>>() {
            @Override
            public void onSuccess(ArrayList<MyQuotesInfo> result, MspPage page) {
                // A null result leaves both list and page untouched, and the list is cleared only
                // when data came back, so a failed reload keeps the old rows. For example, a first
                // load returning 10 items clears the list and fills it with those 10, and a later
                // pull-up appends its items after them.
                if (result != null) {
                    if (isFirst)
                        quoteInfos.clear();

                    quoteInfos.addAll(result);
                    currentPage = page;

                    quoteAdapter.notifyDataSetChanged();
                }
                // Called on success, failure and error alike, so the refresh state and the empty
                // view are always updated.
                resetEmptyLinear();
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                resetEmptyLinear();
            }

            @Override
            public void onError() {
                resetEmptyLinear();
            }
        });

    }

    @Override
    public String getTrackerName() {
        return "我的报价页";
    }

    @Override
    public boolean isTracker() {
        return true;
    }
}
