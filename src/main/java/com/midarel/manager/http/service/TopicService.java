package com.midarel.manager.http.service;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.model.topic.TopicInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Topics the member follows.
 */
public interface TopicService {

    /**
     * 收藏的话题
     */
    @GET("manager.json?businessCode=openapi.member.collect.topic.list")
    Observable<ObjResponse<PageData<TopicInfo>>> getFavTopicList(@Query("accountId") String accountId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 取消收藏话题
     */
    @GET("manager.json?businessCode=openapi.member.collect.cancel&collectType=5")
    Observable<ObjResponse<String>> disFavTopic(@Query("accountId") String accountId, @Query("fromIds") String topicId);
}
