/*
 * Declares the live-streaming server calls for Retrofit. Every call is a GET on manager.json with
 * its businessCode fixed in the URL, including calls that save or delete data, so all arguments
 * travel in the query string. Most responses use the ObjResponse envelope, while the reservation
 * and push-setting calls use QfcCodeResponse or QfcBCodeResponse. The calls cover broadcaster
 * setup, viewer listings and room details, live notices, broadcast history, reservation and push
 * switches, and live or video lookups by company or product.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.model.im.NimProInfo;
import com.midarel.model.live.IndexBean;
import com.midarel.model.live.LiveBean;
import com.midarel.model.live.LiveDataInfo;
import com.midarel.model.live.LiveNoticeInfo;
import com.midarel.model.live.LiveRoomBean;
import com.midarel.model.live.LiveSettingInfo;
import com.midarel.model.live.MyLiveListInfo;
import com.midarel.model.live.MyLiveNoticeListInfo;
import com.midarel.model.live.PlaybackBean;
import com.midarel.model.live.RecordRoomInfo;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.push.WxPushFlagInfo;
import com.midarel.model.thrid.ReverseFlagInfo;
import com.midarel.subject.live.LiveMainPageSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface LiveService {

    /**
     * Both this call and applyLive decode into LiveSettingInfo, so the same model serves reading
     * the settings and applying for live access.
     */
    @GET("manager.json?businessCode=openapi.complive.index")
    Observable<ObjResponse<LiveSettingInfo>> getLiveSetInfo();

    @GET("manager.json?businessCode=openapi.complive.products.list")
    Observable<ObjResponse<ArrayList<NimProInfo>>> getLiveProList();

    /**
     * All product ids travel in one productIds string; the caller builds its format.
     */
    @GET("manager.json?businessCode=openapi.complive.products.save")
    Observable<ObjResponse<String>> saveProList(@Query("productIds") String productIds);

    @GET("manager.json?businessCode=openapi.complive.coverimage.save")
    Observable<ObjResponse<String>> saveCoverImage(@Query("imageCode") String imageCode);

    /**
     * saveLive and setLive use the same business code. setLive also sends liveRecordFlag and
     * liveQualityLevel as explicit ints, and if the map holds those keys too, each is sent twice.
     */
    @GET("manager.json?businessCode=openapi.complive.prepare.start")
    Observable<ObjResponse<String>> saveLive(@QueryMap HashMap<String, String> options);

    @GET("manager.json?businessCode=openapi.complive.apply")
    Observable<ObjResponse<LiveSettingInfo>> applyLive();

    /**
     * getLiveIndex is overloaded across two different business codes: this form takes no arguments
     * and returns an IndexBean, while the three-argument form below returns paged VideoInfo.
     */
    @GET("manager.json?businessCode=openapi.live.new.index")
    Observable<ObjResponse<IndexBean>> getLiveIndex();
    /**
     * getLiveIds and getLiveList both return a single String payload that callers parse
     * themselves.
     */
    @GET("manager.json?businessCode=openapi.live.list.ids")
    Observable<ObjResponse<String>> getLiveIds(@Query("num") int num);
    @GET("manager.json?businessCode=openapi.live.list")
    Observable<ObjResponse<String>> getLiveList(@Query("cids") String cids);

    @GET("manager.json?businessCode=openapi.live.index")
    Observable<ObjResponse<PageData<VideoInfo>>> getLiveIndex(@Query("type") String type,@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The room is identified by an int netAccountId. The overload below adds inviteCode, and
     * passing null there makes it send exactly what this form sends, because Retrofit omits null
     * queries.
     */
    @GET("manager.json?businessCode=openapi.live.info")
    Observable<ObjResponse<LiveRoomBean>> getLiveInfo(@Query("netAccountId") int netAccountId);

    @GET("manager.json?businessCode=openapi.live.info")
    Observable<ObjResponse<LiveRoomBean>> getLiveInfo(@Query("netAccountId") int netAccountId,  @Query("inviteCode") String inviteCode);

    /**
     * This call and its inviteCode overload follow the same pattern as getLiveInfo, but they take
     * a String roomId and return RecordRoomInfo.
     */
    @GET("manager.json?businessCode=openapi.live.record.detail")
    Observable<ObjResponse<RecordRoomInfo>> getLiveInfoByRoomId(@Query("roomId") String roomId);

    @GET("manager.json?businessCode=openapi.live.record.detail")
    Observable<ObjResponse<RecordRoomInfo>> getLiveInfoByRoomId(@Query("roomId") String roomId, @Query("inviteCode") String inviteCode);

    @GET("manager.json?businessCode=openapi.live.searchWithNotice")
    Observable<ObjResponse<List<LiveBean>>> getLiveAndNoticeSearch(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Saving a notice takes a free-form map, while starting, deleting and reading details identify
     * the notice only by its noticeId.
     */
    @GET("manager.json?businessCode=openapi.complive.notice.save")
    Observable<ObjResponse<String>> saveLiveNotice(@QueryMap HashMap<String, String> options);

    @GET("manager.json?businessCode=openapi.complive.notice.start")
    Observable<ObjResponse<String>> startLiveNotice(@Query("noticeId") String noticeId);

    @GET("manager.json?businessCode=openapi.complive.notice.delete")
    Observable<ObjResponse<String>> delLiveNotice(@Query("noticeId") String noticeId);

    @GET("manager.json?businessCode=openapi.live.notice.detail")
    Observable<ObjResponse<LiveNoticeInfo>> getNoticeDetail(@Query("noticeId") String noticeId);

    /**
     * The history calls for detail, statistics and delete all key on the same recordId.
     */
    @GET("manager.json?businessCode=openapi.complive.history.detail")
    Observable<ObjResponse<RecordRoomInfo>> getMyLiveDetail(@Query("recordId") String recordId);

    @GET("manager.json?businessCode=openapi.complive.history.search")
    Observable<ObjResponse<PageData<MyLiveListInfo>>> getMyLiveList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("manager.json?businessCode=openapi.complive.notice.search")
    Observable<ObjResponse<PageData<MyLiveNoticeListInfo>>> getLiveNoticeList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("manager.json?businessCode=openapi.complive.history.count")
    Observable<ObjResponse<LiveDataInfo>> getMyLiveData(@Query("recordId") String recordId);

    @GET("manager.json?businessCode=openapi.complive.history.delete")
    Observable<ObjResponse<String>> delMyLive(@Query("recordId") String recordId);

    /**
     * The Java parameter liveQuality is sent under the query name liveQualityLevel.
     */
    @GET("manager.json?businessCode=openapi.complive.prepare.start")
    Observable<ObjResponse<String>> setLive(@QueryMap HashMap<String, String> options, @Query("liveRecordFlag") int liveRecordFlag, @Query("liveQualityLevel") int liveQuality);

    //预约直播
    @GET("manager.json?businessCode=openapi.live.reserve")
    Observable<QfcCodeResponse<String>> reserve(@Query("noticeId") String noticeId, @Query("unionId") String unionId);

    //取消预约直播
    @GET("manager.json?businessCode=openapi.live.cancel.reservation")
    Observable<QfcBCodeResponse<String>> cancelReserve(@Query("noticeId") String noticeId);

    //开启预约公众号从服人数发送
    @GET("manager.json?businessCode=openapi.member.wechat.push.on")
    Observable<QfcBCodeResponse<String>> openWxPush(@Query("type") String type);

    //关闭预约公众号从服人数发送
    @GET("manager.json?businessCode=openapi.member.wechat.push.off")
    Observable<QfcBCodeResponse<String>> closeWxPush(@Query("type") String type);

    //关闭预约交易报价推送
    @GET("manager.json?businessCode=openapi.trade.quote.push.off")
    Observable<QfcBCodeResponse<String>> cancelTradeReserve();

    //开启预约交易报价推送
    @GET("manager.json?businessCode=openapi.trade.quote.push.on")
    Observable<QfcCodeResponse<String>> tradeReserve(@Query("unionId") String unionId);

    //预约公众号绑定 成功
    @GET("manager.json?businessCode=openapi.member.wechat.mp.follow")
    Observable<QfcCodeResponse<String>> wxReserve(@Query("unionId") String unionId);

    //从服人数
    @GET("manager.json?businessCode=openapi.live.room.viewer")
    Observable<QfcBCodeResponse<String>> getLivePersonNum();

    //查看从服人数发送状态
    @GET("manager.json?businessCode=openapi.member.wechat.push.status")
    Observable<QfcBCodeResponse<WxPushFlagInfo>> getWxPushStatus();

    //查看预约交易报价推送状态
    @GET("manager.json?businessCode=openapi.trade.quote.push.check")
    Observable<QfcBCodeResponse<ReverseFlagInfo>> checkReserve();

    /**
     * Unlike the history and notice searches, this call and getLiveSearch wrap a plain List
     * instead of PageData.
     */
    @GET("manager.json?businessCode=openapi.complive.record.search")
    Observable<ObjResponse<List<PlaybackBean>>> getPlaybackSearch(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("manager.json?businessCode=openapi.live.search")
    Observable<ObjResponse<List<LiveBean>>> getLiveSearch(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("manager.json?businessCode=openapi.complive.home.detail")
    Observable<ObjResponse<LiveMainPageSubject>> getLiveMainPageInfo();

    /**
     * The company lookups send companyId, while the matching product lookups below send the
     * product id under a different query name.
     */
    @GET("manager.json?businessCode=openapi.company.live")
    Observable<ObjResponse<LiveRoomBean>> getCompLive(@Query("companyId") String companyId);

    /**
     * Returns a single VideoInfo for the company instead of a list or page.
     */
    @GET("manager.json?businessCode=openapi.company.video")
    Observable<ObjResponse<VideoInfo>> getCompVideo(@Query("companyId") String companyId);

    /**
     * The product id is sent as id, here and in getProVideo.
     */
    @GET("manager.json?businessCode=openapi.product.live")
    Observable<ObjResponse<LiveRoomBean>> getProLive(@Query("id") String productId);

    @GET("manager.json?businessCode=openapi.product.video")
    Observable<ObjResponse<VideoInfo>> getProVideo(@Query("id") String productId);
}
