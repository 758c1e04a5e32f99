/*
 * Declares the Retrofit endpoints behind the home screen, app config, update check, float and
 * alert adverts, recommendation detail, points and feedback. Every method issues a GET to
 * manager.json, where the fixed businessCode in the path picks the server operation and the @Query
 * arguments are appended after it. Each method returns an RxJava Observable, so no request is sent
 * until something subscribes. The interface holds no state, so its calls may be made in any order.
 * Most results come wrapped in ObjResponse or QfcSucByBCodeResponse; getQfcProCate is declared as
 * a bare String.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.exhibition.ExhibitionListInfo;
import com.midarel.model.main.AppUpdateInfo;
import com.midarel.model.main.FloatAdvInfo;
import com.midarel.model.main.IdentityType;
import com.midarel.model.market.TncMarketIndexSubject;
import com.midarel.model.product.RecommendInfo;
import com.midarel.model.product.list.ProductListInfo;
import com.midarel.subject.main.MainSubject;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 首页
 */

public interface MainService {

    /**
     * Sends only the businessCode fixed in the path, so the request URL is identical on every
     * call.
     */
    @GET("manager.json?businessCode=openapi.system.common.app.config")
    Observable<ObjResponse<ArrayList<AppConfigInfo>>> getAppConfig();

    /**
     * pageNo and pageSize are ints, so they are always appended; for example pageNo 2 and pageSize
     * 20 give manager.json?businessCode=openapi.info.exhibition.list&pageNo=2&pageSize=20.
     */
    @GET("manager.json?businessCode=openapi.info.exhibition.list")
    Observable<ObjResponse<PageData<ExhibitionListInfo>>> getExhibitionList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * osType=ANDROID is fixed in the path, so only updateType varies between calls; Retrofit drops
     * a null updateType from the query instead of sending it empty.
     */
    @GET("manager.json?businessCode=openapi.app.getnewversion&osType=ANDROID")
    Observable<ObjResponse<AppUpdateInfo>> getAppUpdateInfo(@Query("updateType") String updateType);

    /**
     * The Qfc and Tnc float advert endpoints differ only in their businessCode and share the
     * FloatAdvInfo result type.
     */
    @GET("manager.json?businessCode=openapi.qfc.app.floatAdv")
    Observable<ObjResponse<FloatAdvInfo>> getQfcFloatAdv();

    @GET("manager.json?businessCode=openapi.tnc.app.floatAdv")
    Observable<ObjResponse<FloatAdvInfo>> getTncFloatAdv();

    /**
     * The alert endpoints and getRecommendDetail all decode into RecommendInfo. The Qfc alert code
     * has no .app segment while the Tnc one does, so one cannot be derived from the other by
     * swapping the prefix.
     */
    @GET("manager.json?businessCode=openapi.qfc.alert")
    Observable<ObjResponse<RecommendInfo>> getQfcMainPageAlertAdv();

    @GET("manager.json?businessCode=openapi.tnc.app.alert")
    Observable<ObjResponse<RecommendInfo>> getTncMainPageAlertAdv();

    @GET("manager.json?businessCode=openapi.system.rec.position.detail")
    Observable<ObjResponse<RecommendInfo>> getRecommendDetail(@Query("id") String id);

    /**
     * These three home-page endpoints return their payload as a String inside ObjResponse, which
     * leaves parsing to the caller.
     */
    @GET("manager.json?businessCode=openapi.qfc.index")
    Observable<ObjResponse<String>> getQfcMainPageInfo();

    @GET("manager.json?businessCode=openapi.index.v1_6")
    Observable<ObjResponse<String>> getMainPageInfo();

    @GET("manager.json?businessCode=openapi.tnc.index")
    Observable<ObjResponse<String>> getTncMainPageInfo();

    /**
     * Passing null for searchKeyword leaves it out of the query, while the two paging ints are
     * always sent.
     */
    @GET("manager.json?businessCode=openapi.tnc.index.company")
    Observable<ObjResponse<PageData<CompanyInfo>>> getTncMainPageInfoCompList(@Query("searchKeyword") String searchKeyword,
                                                                              @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Returns the home page already decoded into MainSubject, unlike getTncMainPageInfo, which
     * returns a String.
     */
    @GET("manager.json?businessCode=openapi.tnc.app.index.new")
    Observable<QfcSucByBCodeResponse<MainSubject>> getTncMainPageInfoV2();

    @GET("manager.json?businessCode=openapi.tnc.app.index.product")
    Observable<QfcSucByBCodeResponse<PageData<ProductListInfo>>> getTncMainPageInfoProList(@Query("searchKeyword") String searchKeyword,
                                                                                           @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("manager.json?businessCode=openapi.company.market.index")
    Observable<QfcSucByBCodeResponse<TncMarketIndexSubject>> getTncMarketIndex();

    @GET("manager.json?businessCode=openapi.company.market.get")
    Observable<QfcSucByBCodeResponse<String>> getMarketCompList();

    /**
     * Retrofit percent-encodes the url argument inside the query string, so a full URL that
     * contains its own ? and & characters arrives as a single parameter.
     */
    @GET("manager.json?businessCode=openapi.shop.getshopid")
    Observable<ObjResponse<String>> getCompIdByUrl(@Query("url") String url);

    /**
     * Declared as a bare String rather than a wrapped response type, unlike every other method
     * here.
     */
    @GET("manager.json?businessCode=openapi.product.category.qfc")
    Observable<String> getQfcProCate(@Query("cateCode") String cateCode);

    /**
     * Takes no parameters. Each subscription sends a fresh request, so subscribing twice performs
     * the operation twice.
     */
    @GET("manager.json?businessCode=openapi.trade.addpoint")
    Observable<ObjResponse<String>> addPoint();

    /**
     * The Java parameter suggestionTypeCode is sent under the query name suggestionType; the
     * server sees the annotation name, not the parameter name.
     */
    @GET("manager.json?businessCode=openapi.member.suggestion")
    Observable<ObjResponse<String>> saveOpinion(@Query("content") String content,
                                                @Query("suggestionType") String suggestionTypeCode,
                                                @Query("refCompanyId") String refCompanyId);

    /**
     * 枚举值列表，enumType如buyer_identity_type
     */
    @GET("manager.json?businessCode=openapi.system.common.enum.list")
    Observable<ObjResponse<ArrayList<IdentityType>>> getEnumType(@Query("enumType") String enumType);
}
