package com.midarel.manager.http.service;

import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.model.im.ReplyModuleInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * IM quick replies and the offline auto reply.
 */
public interface IMReplyService {

    /**
     * 快捷回复列表
     */
    @GET("manager.json?businessCode=openapi.im.reply.quick.list")
    Observable<ObjResponse<ArrayList<ReplyModuleInfo>>> getQuickReplyModuleList();

    /**
     * 首次使用时写入默认快捷回复，contents为JSON字符串数组，返回新建的id
     */
    @GET("manager.json?businessCode=openapi.im.reply.quick.init")
    Observable<ObjResponse<ArrayList<Integer>>> initQuickReplyModule(@Query("contents") String contents);

    /**
     * 新增或修改快捷回复，imModuleId为空时新增
     */
    @GET("manager.json?businessCode=openapi.im.reply.quick.save")
    Observable<ObjResponse<ReplyModuleInfo>> saveQuickReplyModule(@Query("imModuleId") String imModuleId, @Query("messageContent") String messageContent);

    /**
     * 离线自动回复设置
     */
    @GET("manager.json?businessCode=openapi.im.reply.offline.get")
    Observable<ObjResponse<ReplyModuleInfo>> getOfflineModule();

    /**
     * 保存离线自动回复
     */
    @GET("manager.json?businessCode=openapi.im.reply.offline.save")
    Observable<ObjResponse<ReplyModuleInfo>> saveOfflineModule(@Query("enableFlag") String enableFlag, @Query("messageContent") String messageContent, @Query("offlineReplyMinutes") String offlineReplyMinutes);
}
