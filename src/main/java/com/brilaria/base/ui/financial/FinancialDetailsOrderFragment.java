/*
 * Shows a paged list of fund flows in an OnlyListFragment. The base class calls getListData with
 * the page it wants. load runs the request on an io thread, unwraps the response with
 * HttpResultFunc and reports the rows and paging back to the listener on the main thread. load is
 * protected and generic so that subclasses can send a different request and reuse the same
 * handling, adapter and load view.
 */
package com.brilaria.base.ui.financial;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brilaria.base.ui.adapter.fund.v2.FinancialFlowListAdapter;
import com.brilaria.base.ui.widget.loadview.DealFlowLoadView;
import com.midarel.lib.model.base.MspPage;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.base.list.OnlyListFragment;
import com.midarel.lib.ui.inter.MspServerResponseListener;
import com.midarel.manager.trade.TradeManager;
import com.midarel.model.trade.HxFinancialFlowInfo;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Funds detail tab "订单": the fund history of orders (account.fund.history.order), a page at a time.
 */
public class FinancialDetailsOrderFragment extends OnlyListFragment<HxFinancialFlowInfo, FinancialFlowListAdapter, DealFlowLoadView> {

    public static FinancialDetailsOrderFragment newInstance(Bundle bundle) {
        FinancialDetailsOrderFragment fragment = new FinancialDetailsOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getListData(MspPage page, final MspServerResponseListener<ArrayList<HxFinancialFlowInfo>> listener) {
        // The page index is sent plus one, so a current page of 0 requests page 1.
        load(TradeManager.getInstance().getTradeService().getFinancialDetailOrderList(page.getCurrentPage() + 1, page.getPageSize()), listener);
    }

    /**
     * T lets a request return any subtype of HxFinancialFlowInfo; the rows are widened to the base
     * type below.
     */
    protected <T extends HxFinancialFlowInfo> void load(Observable<ObjResponse<PageData<T>>> call, final MspServerResponseListener<ArrayList<HxFinancialFlowInfo>> listener) {
        // HttpResultFunc unwraps the ObjResponse. The work is subscribed and unsubscribed on io,
        // and the results are delivered on the main thread, where the listener updates the list.
        call.map(new HttpResultFunc<PageData<T>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<PageData<T>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<PageData<T>>() {
                            @Override
                            public void onNext(PageData<T> o) {
                                // A null list becomes an empty list, so the listener always gets a
                                // non-null list. new MspPage(o) carries the server's paging data
                                // on to the base class.
                                listener.onSuccess(o.getList() == null ? new ArrayList<HxFinancialFlowInfo>() : new ArrayList<HxFinancialFlowInfo>(o.getList()), new MspPage(o));
                            }
                        },
                        new BaseProgressSubscriber.SubscriberOnFailedListener() {
                            @Override
                            public void onFailed(String code, String message) {
                                listener.onFailed(code, message);
                            }

                            @Override
                            public void onError() {
                                listener.onError();
                            }
                        }, context, false));
    }

    @Override
    public FinancialFlowListAdapter getAdapter(ArrayList<HxFinancialFlowInfo> data) {
        return new FinancialFlowListAdapter(context, data);
    }

    @Override
    public DealFlowLoadView getLoadView(View view) {
        return new DealFlowLoadView(view);
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        // Returning null leaves the rows without a click action.
        return null;
    }
}
