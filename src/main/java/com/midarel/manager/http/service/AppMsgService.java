/*
 * Declares Retrofit GET calls for in-app messages: an unread count, a paged list of one message
 * type, and a mark-read update. Each call targets manager.json and selects its server operation
 * with a fixed businessCode query. A null String argument drops its query parameter, while the int
 * page values are always sent.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.model.push.PushMsgInfoV2;
import com.midarel.model.push.UnReadNumInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppMsgService {
    /**
     * 获取未读消息数量统计
     */
    @GET("manager.json?businessCode=openapi.system.message.notReadCount")
    Observable<QfcCodeResponse<UnReadNumInfo>> getMsgUnReadNum(@Query("messageTypes") String messageTypes);

    /**
     * 根据消息类型分页获取消息列表
     */
    @GET("manager.json?businessCode=openapi.system.message.type.list")
    Observable<QfcCodeResponse<PageData<PushMsgInfoV2>>> getMsgListByType(
            @Query("messageType") String messageType,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @Query("sendTime") String sendTime);

    /**
     * 更新消息已读状态
     */
    @GET("manager.json?businessCode=openapi.system.message.updateRead")
    Observable<QfcCodeResponse<String>> updateMsgRead(@Query("messageType") String messageType, @Query("sendId") String sendId);

}
