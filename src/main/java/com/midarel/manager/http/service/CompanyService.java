/*
 * Declares the company-related server calls for Retrofit. Every call goes to the same relative
 * path manager.json and is told apart by its businessCode query value, which the GET annotations
 * fix in the URL. Each method returns an RxJava Observable that wraps the server envelope, usually
 * ObjResponse, and callers unwrap it themselves, for example with HttpResultFunc. The calls cover
 * company and shop details, shop setup and certification, favourites, several search variants,
 * rankings and keyword suggestions.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.manager.http.service.model.MyCompModel;
import com.midarel.manager.http.service.model.YellowPageModel;
import com.midarel.model.company.CompAdvInfo;
import com.midarel.model.company.CompMarketInfo;
import com.midarel.model.company.CompSeriesInfo;
import com.midarel.model.company.CompTopInfo;
import com.midarel.model.company.CompanyInfo;
import com.midarel.model.company.CompanyShopInfo;
import com.midarel.model.company.MarketRankShopInfo;
import com.midarel.model.company.ShopInfo;
import com.midarel.model.company.UpIdCardInfo;
import com.midarel.model.company.UserIdInfo;
import com.midarel.subject.pro.hyhg.CompListWithDiamondSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CompanyService {
    /**
     * Both this call and getMyCompanyDetail take a companyId, but they use different business
     * codes and decode into different types: CompanyInfo here, MyCompModel there.
     */
    @GET("manager.json?businessCode=openapi.company.getintroduces")
    Observable<ObjResponse<CompanyInfo>> getCompanyDetail(
            @Query("companyId") String companyId);

    @GET("manager.json?businessCode=openapi.company.manager.get")
    Observable<ObjResponse<ShopInfo>> getMyShopDetail();

    @GET("manager.json?businessCode=openapi.company.manager.getintroduces")
    Observable<ObjResponse<MyCompModel>> getMyCompanyDetail(
            @Query("companyId") String companyId);

    @GET("manager.json?businessCode=openapi.company.live.check")
    Observable<ObjResponse<String>> checkCompIsLive(@Query("companyIds") String companyId);

    @GET("manager.json?businessCode=openapi.company.mainproduct.get")
    Observable<ObjResponse<ArrayList<String>>> getMyShopMainPro();

    /**
     * openShop and saveShop POST a form-encoded body with no businessCode in their annotations, so
     * the caller's map has to supply every parameter the server expects.
     */
    @POST("manager.json")
    @FormUrlEncoded
    Observable<ObjResponse<String>> openShop(@FieldMap HashMap<String,String> options);

    @POST("manager.json")
    @FormUrlEncoded
    Observable<ObjResponse<String>> saveShop(@FieldMap HashMap<String,String> options);


    /**
     * The collectType value fixed in the URL is the same one disFavCompany uses, so favouriting
     * and cancelling address the same kind of collection.
     */
    @GET("manager.json?businessCode=openapi.member.collect.save&collectType=3")
    Observable<ObjResponse<String>> favCompany(@Query("accountId") String accountId, @Query("fromId") String fromId, @Query("collectTitle") String collectTitle);

    @GET("manager.json?businessCode=openapi.member.collect.company.search")
    Observable<ObjResponse<PageData<CompanyInfo>>> getFavCompanyList(@Query("accountId") String accountId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("manager.json?businessCode=openapi.member.collect.cancel&collectType=3")
    Observable<ObjResponse<String>> disFavCompany(@Query("fromIds") String fromIds);


    /**
     * Retrofit sends the map entries and the explicit pageNo and pageSize together; if the map
     * also holds one of those keys, the parameter goes out twice.
     */
    @GET("manager.json?businessCode=openapi.company.solr.search.yellow")
    Observable<ObjResponse<YellowPageModel>> getYellowCompList(@QueryMap HashMap<String,String> options, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * This overload adds order. The three-argument overload below leaves it out completely, and
     * passing null here has the same effect, because Retrofit skips null query values.
     */
    @GET("manager.json?businessCode=openapi.company.solr.search")
    Observable<ObjResponse<PageData<CompanyInfo>>> searchCompanyList(@QueryMap HashMap<String,String> options, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("order") String order);

    @GET("manager.json?businessCode=openapi.company.solr.search")
    Observable<ObjResponse<PageData<CompanyInfo>>> searchCompanyList(@QueryMap HashMap<String,String> options, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Uses the same business code as searchCompanyList, but the response is decoded into pages of
     * CompMarketInfo instead of CompanyInfo.
     */
    @GET("manager.json?businessCode=openapi.company.solr.search")
    Observable<ObjResponse<PageData<CompMarketInfo>>> searchMarketCompanyList(@QueryMap HashMap<String,String> options, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("order") String order);

    /**
     * The only call here that returns a QfcSucByBCodeResponse envelope, so code that unwraps
     * ObjResponse does not fit it.
     */
    @GET("manager.json?businessCode=openapi.company.market.solr.search")
    Observable<QfcSucByBCodeResponse<PageData<CompAdvInfo>>> searchMarketCompListV2(@QueryMap HashMap<String,String> options, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("order") String order);

    @GET("manager.json?businessCode=openapi.company.solr.searchWithDiamond")
    Observable<ObjResponse<CompListWithDiamondSubject>> searchCompListWithDiamond(@QueryMap HashMap<String,String> options, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("order") String order);

    /**
     * Like upBusiness and certifyMyShop, this sends its certification data as GET query parameters
     * built from the caller's map.
     */
    @GET("manager.json?businessCode=openapi.member.certified.id")
    Observable<ObjResponse<UpIdCardInfo>> upIdCard(@QueryMap HashMap<String,String> options);

    @GET("manager.json?businessCode=openapi.member.certified.business")
    Observable<ObjResponse<UpIdCardInfo>> upBusiness(@QueryMap HashMap<String,String> options);

    @GET("manager.json?businessCode=openapi.member.certified")
    Observable<ObjResponse<String>> certifyMyShop(@QueryMap HashMap<String,String> options);

    @GET("manager.json?businessCode=openapi.company.praise")
    Observable<ObjResponse<String>> companyPraise(@Query("companyId") String companyId);

    @GET("manager.json?businessCode=openapi.company.cert.get")
    Observable<ObjResponse<UserIdInfo>> getMyShopCertDetail(@Query("compNature") String compNature);

    @GET("manager.json?businessCode=openapi.company.industrialbelt")
    Observable<ObjResponse<PageData<CompanyInfo>>> searchBeltCompany(@QueryMap HashMap<String,String> options, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);
    /**
     * Returns the company's series as one list inside the ObjResponse; the only input is the
     * companyId.
     */
    @GET("manager.json?businessCode=openapi.series.tree")
    Observable<ObjResponse<ArrayList<CompSeriesInfo>>> getCompanySeries(@Query("companyId") String companyId);

    @GET("manager.json?businessCode=openapi.shop.getshoptop")
    Observable<ObjResponse<CompTopInfo>> getShopTop(@Query("shopId") String shopId);

    /**
     * 市场商家排行
     */
    @GET("manager.json?businessCode=openapi.company.market.rank")
    Observable<ObjResponse<PageData<MarketRankShopInfo>>> getCompRankList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 商家店铺详情
     */
    @GET("manager.json?businessCode=openapi.company.shop.detail")
    Observable<ObjResponse<CompanyShopInfo>> getCompanyShopDetail(@Query("companyId") String companyId);

    /**
     * 首页推荐商家
     */
    @GET("manager.json?businessCode=openapi.company.market.index.list")
    Observable<ObjResponse<PageData<CompMarketInfo>>> getIndexCompList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 商家搜索联想词
     */
    @GET("manager.json?businessCode=openapi.company.hotword.search")
    Observable<ObjResponse<ArrayList<String>>> searchHotWord(@Query("keyword") String keyword, @Query("num") int num);
}
