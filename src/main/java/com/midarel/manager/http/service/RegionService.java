package com.midarel.manager.http.service;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.model.main.CountryInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.http.GET;

/**
 * Countries and regions.
 */
public interface RegionService {

    /**
     * 国家和地区列表
     */
    @GET("manager.json?businessCode=openapi.system.region.country.list")
    Observable<ObjResponse<ArrayList<CountryInfo>>> getAllRegion();
}
