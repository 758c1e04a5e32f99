package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.purchase.BookInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Purchase subscriptions.
 */
public interface SubscribeService {

    /**
     * 热门订阅标签
     */
    @GET("manager.json?businessCode=openapi.member.book.label.hot")
    Observable<ObjResponse<ArrayList<String>>> getHotBookLabelList(@Query("type") String type);

    /**
     * 保存订阅标签，labels以逗号分隔
     */
    @GET("manager.json?businessCode=openapi.member.book.label.save")
    Observable<ObjResponse<String>> saveBookLabel(@Query("name") String name, @Query("labels") String labels);

    /**
     * 我的订阅
     */
    @GET("manager.json?businessCode=openapi.member.book.list")
    Observable<ObjResponse<ArrayList<BookInfo>>> getBookList();

    /**
     * 某个订阅下的内容
     */
    @GET("manager.json?businessCode=openapi.member.book.list")
    Observable<ObjResponse<PageData<BookInfo>>> getBookList(@Query("bookId") String bookId);

    /**
     * 取消订阅
     */
    @GET("manager.json?businessCode=openapi.member.book.cancel")
    Observable<ObjResponse<String>> cancelBook(@Query("bookId") String bookId);

    /**
     * 按标签取消订阅
     */
    @GET("manager.json?businessCode=openapi.member.book.cancel")
    Observable<ObjResponse<String>> cancelBook(@Query("bookId") String bookId, @Query("labelId") String labelId);

    /**
     * 是否推送订阅消息，pushState 0开启 1关闭
     */
    @GET("manager.json?businessCode=openapi.member.book.push.update")
    Observable<ObjResponse<String>> updatePushState(@Query("bookId") String bookId, @Query("pushState") String pushState);

    /**
     * 热门订阅关键词
     */
    @GET("manager.json?businessCode=openapi.member.book.keyword.hot")
    Observable<ObjResponse<ArrayList<String>>> getHotBookKeywords(@Query("type") String type);

    /**
     * 保存订阅，bookType 1关键词 0类目
     */
    @GET("manager.json?businessCode=openapi.member.book.save")
    Observable<ObjResponse<String>> saveBook(@Query("bookType") String bookType, @Query("bookId") String bookId, @Query("title") String title, @Query("content") String content);
}
