/*
 * Loads the list of countries from RegionService once and then serves it from memory for the rest
 * of the process. The cache is filled only in the success callback, which runs on the main thread.
 * A failed load leaves it empty, and the next call tries again.
 */
package com.midarel.manager.region;

import com.midarel.base.application.BaseApplication;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.fun.HttpResultFunc;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.http.service.RegionService;
import com.midarel.model.main.CountryInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Country list, kept in memory after the first load.
 */
public class RegionDataManager {

    private static RegionDataManager regionDataManager = new RegionDataManager();

    public static RegionDataManager getInstance() {
        return regionDataManager;
    }

    private RegionDataManager() {
    }

    private RegionService regionService = RetrofitServiceManager.getInstance().create(RegionService.class);
    /**
     * Null until the first successful load. Afterwards the same list instance is handed to every
     * caller, so a caller that changes it changes what later callers see.
     */
    private ArrayList<CountryInfo> regionList;

    public void getAllRegion(final ServerResponseListener<List<CountryInfo>> listener) {
        // The list seldom changes, so it is loaded once per process.
        if (regionList != null) {
            listener.onSuccess(regionList);
            return;
        }
        // Two calls made before the first answer arrives each send a request, and the later answer
        // replaces the cached list.
        regionService.getAllRegion()
                .map(new HttpResultFunc<ArrayList<CountryInfo>>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<ArrayList<CountryInfo>>(
                        new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<CountryInfo>>() {
                            @Override
                            public void onNext(ArrayList<CountryInfo> o) {
                                regionList = o;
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
                        }, BaseApplication.app(), false));
    }
}
