package com.midarel.manager.http.service;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.model.market.MarketIndexRecomInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.http.GET;

/**
 * Market home calls that MarketService lacks.
 */
public interface QfcMarketService {

    /**
     * 市场首页推荐
     */
    @GET("manager.json?businessCode=openapi.market.index.recommend")
    Observable<QfcSucByBCodeResponse<ArrayList<MarketIndexRecomInfo>>> getMarketIndexInfo();
}
