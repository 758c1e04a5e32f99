package com.midarel.manager.market;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.MarketService;
import com.midarel.manager.http.service.QfcMarketService;
import com.midarel.model.market.MarketDetailInfo;
import com.midarel.model.market.MarketIndexRecomInfo;
import com.midarel.model.market.MarketMapInfo;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Physical market calls: home recommendations, market detail and floor counts.
 */
public class QfcMarketManager {

    private static QfcMarketManager qfcMarketManager = new QfcMarketManager();

    public static QfcMarketManager getInstance() {
        return qfcMarketManager;
    }

    private QfcMarketManager() {
    }

    private MarketService marketService = RetrofitServiceManager.getInstance().create(MarketService.class);
    private QfcMarketService qfcMarketService = RetrofitServiceManager.getInstance().create(QfcMarketService.class);

    public void getMarketIndexInfo(Context context, final ServerResponseListener<List<MarketIndexRecomInfo>> listener) {
        qfcMarketService.getMarketIndexInfo()
                .map(new BaseHttpResultFunc<ArrayList<MarketIndexRecomInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<MarketIndexRecomInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<MarketIndexRecomInfo>>() {
                            @Override
                            public void onNext(ArrayList<MarketIndexRecomInfo> o) {
                                listener.onSuccess(o);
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

    public void getMarketDetail(RxAppCompatActivity activity, String marketCode, final ServerResponseListener<MarketDetailInfo> listener) {
        marketService.getMarketDetail(marketCode)
                .map(new BaseHttpResultFunc<MarketDetailInfo>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.<MarketDetailInfo>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<MarketDetailInfo>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<MarketDetailInfo>() {
                            @Override
                            public void onNext(MarketDetailInfo o) {
                                listener.onSuccess(o);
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
                        }, activity, false));
    }

    public void getMarketCount(Context context, final ServerResponseListener<List<MarketMapInfo>> listener) {
        marketService.getMarketCount()
                .map(new BaseHttpResultFunc<String>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<String>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                            @Override
                            public void onNext(String o) {
                                // The counts come as a JSON array of floors per market.
                                listener.onSuccess(JSON.parseArray(o, MarketMapInfo.class));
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
}
