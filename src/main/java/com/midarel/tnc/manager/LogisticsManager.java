/*
 * Requests one logistics payload and hands the listener the sub-list chosen by a category code.
 * The payload is a JSON string carrying seaList, airList and deliveryList, and each call parses
 * only the list it needs. The LogisticsService is created once from RetrofitServiceManager, when
 * the singleton is built. The request runs on an io thread, reports on the main thread and ends
 * when the activity is destroyed, so the context must be a LifecycleProvider.
 */
package com.midarel.tnc.manager;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.LogisticsService;
import com.midarel.tnc.model.LogisticsInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 物流信息
 */

public class LogisticsManager {

    private static LogisticsManager manager = new LogisticsManager();

    public static LogisticsManager getInstance() {
        return manager;
    }
    private LogisticsManager (){

    }

    /**
     * This field initializer runs while the singleton is constructed, so the service is built
     * exactly once.
     */
    private LogisticsService logisticsService
            = RetrofitServiceManager.getInstance()
            .create(LogisticsService.class);
    public LogisticsService getLogisticsService() {
        return logisticsService;
    }

    public void getLogisticsList(final Context context, final int cateCode, final ServerResponseListener<List<LogisticsInfo>> listener) {
        // getInstance() is this same object, so this reads the logisticsService field. cateCode is
        // applied only after the response arrives.
        getInstance().getLogisticsService().getLogistics()
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<String>(new BaseProgressSubscriber.SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String logisticsInfo) {
                        JSONObject jsonObject = JSON.parseObject(logisticsInfo);
                        List<LogisticsInfo> list;
                        // 1 reads "seaList", 2 reads "airList" and 3 reads "deliveryList"; for
                        // example, cateCode 2 parses only airList. Any other code matches no case,
                        // so the listener gets no callback for that response.
                        switch (cateCode) {
                            case 1:
                                list = JSON.parseObject(jsonObject.getString("seaList"), new TypeReference<List<LogisticsInfo>>() {
                                });
                                listener.onSuccess(list);
                                break;
                            case 2:
                                list = JSON.parseObject(jsonObject.getString("airList"), new TypeReference<List<LogisticsInfo>>() {
                                });
                                listener.onSuccess(list);
                                break;
                            case 3:
                                list = JSON.parseObject(jsonObject.getString("deliveryList"), new TypeReference<List<LogisticsInfo>>() {
                                });
                                listener.onSuccess(list);
                                break;
                        }
                    }
                }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
                    @Override
                    public void onFailed(String errMsg, String errCode) {
                        // Failure and error are forwarded unchanged, and no list is delivered in
                        // those cases.
                        listener.onFailed(errMsg,errCode);
                    }

                    @Override
                    public void onError() {
                        listener.onError();
                    }
                }, context, false));

    }

}
