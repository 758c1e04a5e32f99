package com.midarel.manager.http.service;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.model.activity.ActivityInfo;
import com.midarel.model.activity.ActivityProInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Marketing activities and their registered products.
 */
public interface ActivityService {

    /**
     * 活动列表
     */
    @GET("manager.json?businessCode=openapi.activity.list")
    Observable<ObjResponse<ArrayList<ActivityInfo>>> getActivityList();

    /**
     * 活动报名产品列表，auditStatus为空时返回全部
     */
    @GET("manager.json?businessCode=openapi.activity.product.list")
    Observable<ObjResponse<ArrayList<ActivityProInfo>>> getActivityProList(@Query("activityId") String activityId, @Query("auditStatus") String auditStatus);

    /**
     * 活动报名：所选产品（逗号分隔）及联系人
     */
    @GET("manager.json?businessCode=openapi.activity.product.save")
    Observable<ObjResponse<String>> saveActivityPro(@Query("activityId") String activityId, @Query("productIds") String productIds, @Query("contactName") String contactName, @Query("phone") String phone);

    /**
     * 报名产品退出活动
     */
    @GET("manager.json?businessCode=openapi.activity.product.quit")
    Observable<ObjResponse<String>> quitActivityPro(@Query("activityProductId") String activityProductId);
}
