/*
 * Declares Retrofit endpoints for products: search and listing, detail and recommendations,
 * favourites, publishing, categories and properties, upload parameters, forbidden-word checks,
 * rankings and search suggestions. Every method targets manager.json with a businessCode that
 * picks the operation. Most are GETs that carry data as query parameters, while
 * checkForbiddenWords posts a form field and saveProFromMemberApi posts a JSON body. Results are
 * wrapped in QfcSucByBCodeResponse for openapi codes and in QfcBCodeResponse for memberapi codes.
 * Each Observable sends its request only when subscribed.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcSucByBCodeResponse;
import com.midarel.manager.http.service.model.ProductDetailModel;
import com.midarel.model.adv.ProAdvertiseInfo;
import com.midarel.model.category.CateGoryMain;
import com.midarel.model.company.list.ExcellentCompListInfo;
import com.midarel.model.product.CategoryInfo;
import com.midarel.model.product.HotKeyword;
import com.midarel.model.product.ProAdvInfo;
import com.midarel.model.product.ProductInfo;
import com.midarel.model.product.ProductVideoInfov2;
import com.midarel.model.product.add.PbPNameLetterInfo;
import com.midarel.model.product.add.ProDeliveryTempInfo;
import com.midarel.model.product.add.ProEditInfoFromMemberApi;
import com.midarel.model.product.add.ProductPropInfo;
import com.midarel.model.product.hyhg.ProHyhgInfo;
import com.midarel.model.purchase.OldPurchaseInfo;
import com.midarel.subject.pro.ProDetailRecSubject;
import com.midarel.subject.pro.hyhg.HyhgCategorySubject;
import com.midarel.subject.pro.hyhg.HyhgMainPageSubject;
import com.midarel.subject.pro.hyhg.ProListWithDiamondSubject;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 产品服务
 */

public interface ProductService {

    /**
     * companyId, keyword and seriesIds are sent as separate query parameters. Retrofit drops a
     * null keyword or seriesIds, so listing a company's whole range needs only companyId and the
     * paging ints. seriesIds is a single String, so the caller must join several series into it.
     */
    @GET("manager.json?businessCode=openapi.product.searchbycompid")
    Observable<QfcSucByBCodeResponse<PageData<ProductInfo>>> getCompProductList(@Query("companyId") String companyId,
                                                                                @Query("keyword")String keyword, @Query("seriesIds")String seriesIds,
                                                                                @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Market search decodes each item as ProAdvInfo, whereas the solr search below decodes
     * ProductInfo. Both take their filters from paramsMap, and a null key or value in the map
     * makes Retrofit throw instead of sending the request.
     */
    @GET("manager.json?businessCode=openapi.product.market.search")
    Observable<QfcSucByBCodeResponse<PageData<ProAdvInfo>>> searchMarketProductList(@QueryMap HashMap<String, String> paramsMap, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Filters go in paramsMap and paging in the int arguments, which are always sent. For example,
     * a map holding keyword=cotton with pageNo 1 and pageSize 20 appends keyword=cotton, then
     * pageNo=1 and pageSize=20, after the businessCode. The map's own entries follow HashMap
     * iteration order.
     */
    @GET("manager.json?businessCode=openapi.product.solr.search")
    Observable<QfcSucByBCodeResponse<PageData<ProductInfo>>> searchProductList(@QueryMap HashMap<String, String> paramsMap, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Takes the same inputs as searchProductList, but the result is one ProListWithDiamondSubject
     * instead of a PageData. searchProListWithDiamondV2 further down takes identical arguments
     * under a businessCode ending in .v2.
     */
    @GET("manager.json?businessCode=openapi.product.solr.searchWithDiamond")
    Observable<QfcSucByBCodeResponse<ProListWithDiamondSubject>> searchProListWithDiamond(@QueryMap HashMap<String, String> paramsMap, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Takes a single product id and decodes it into ProductDetailModel. getProDetailRec and
     * getRecPurchaseList below take a product id too but call separate operations with their own
     * result types.
     */
    @GET("manager.json?businessCode=openapi.product.detail")
    Observable<QfcSucByBCodeResponse<ProductDetailModel>> getProductDetail(@Query("id") String id);

    //根据商品id匹配推荐的采购单
    @GET("manager.json?businessCode=openapi.buyer.list.by.product")
    Observable<QfcSucByBCodeResponse<ArrayList<OldPurchaseInfo>>> getRecPurchaseList(@Query("productId") String productId,@Query("productType")String productType);

    //插入收藏夹
    @GET("manager.json?businessCode=openapi.member.collect.save&collectType=0")
    Observable<QfcSucByBCodeResponse<String>> favProduct(@Query("accountId") String accountId, @Query("fromId") String fromId, @Query("collectTitle") String collectTitle);

    //取消收藏
    @GET("manager.json?businessCode=openapi.member.collect.cancel&collectType=0")
    Observable<QfcSucByBCodeResponse<String>> disFavProduct(@Query("fromIds") String cancelIds);

    //api : 获取收藏的商品
    @GET("manager.json?businessCode=openapi.member.collect.product.search")
    Observable<QfcSucByBCodeResponse<PageData<ProductInfo>>> getFavProductList(@Query("accountId") String accountId,@Query("pageNo") int pageNo,@Query("pageSize") int pageSize);

    //api : 根据商品id推荐合适的商品
    @GET("manager.json?businessCode=openapi.product.recommendGoodFabric")
    Observable<QfcSucByBCodeResponse<ProDetailRecSubject>> getProDetailRec(@Query("id") String id);

    //api : 我的发布
    @GET("manager.json?businessCode=openapi.product.save")
    Observable<QfcSucByBCodeResponse<String>> postProduct(@QueryMap HashMap<String, String> paramMap);

    //获取热搜关键字
    @GET("manager.json?businessCode=openapi.system.keyword.random")
    Observable<QfcSucByBCodeResponse<ArrayList<HotKeyword>>> getHotKeyword();

    //获取上传图片参数
    @GET("manager.json?businessCode=memberapi.system.getUploadParams&modelCode=product")
    Observable<QfcBCodeResponse<String>> getUploadPicParam();

    //获取所有的分类
    @GET("manager.json?businessCode=openapi.product.category.findAll")
    Observable<QfcSucByBCodeResponse<ArrayList<CategoryInfo>>> getAllCategory();

    //根据分类获取属性
    @GET("manager.json?businessCode=openapi.category.findPropsByCateCode")
    Observable<QfcSucByBCodeResponse<ArrayList<ProductPropInfo>>> getPropsByCateId(@Query("cateCode") String cateCode);

    //根据分类获取属性
    @GET("manager.json?businessCode=openapi.category.findPropsByCateId")
    Observable<QfcSucByBCodeResponse<ArrayList<ProductPropInfo>>> getPropsByCateIdNew(@Query("cateId") String cateId);

    //获取面料分类树
    @GET("manager.json?businessCode=openapi.category.all&type=1&cateCode=004")
    Observable<QfcSucByBCodeResponse<ArrayList<CategoryInfo>>> getFabricSortTree();

    //检查输入内容中的违禁词
    @FormUrlEncoded
    @POST("manager.json?businessCode=memberapi.system.inputStopWords.check")
    Observable<QfcBCodeResponse<ArrayList<String>>> checkForbiddenWords(@Field("inputWords") String inputWords);

    //api : 获取个人商品总数
    @GET("manager.json?businessCode=memberapi.product.publishNum")
    Observable<QfcBCodeResponse<Integer>> getProNum();

    /**
     * Follows the same shape as the main solr search: filters from paramsMap plus the paging ints,
     * which are always sent. Each item decodes as ProHyhgInfo inside a PageData.
     */
    @GET("manager.json?businessCode=openapi.walan.product.search")
    Observable<QfcSucByBCodeResponse<PageData<ProHyhgInfo>>> searchProHyhgList(@QueryMap HashMap<String, String> paramsMap, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Takes no arguments, so its request URL is the same on every call; it differs from
     * getHyhgCategory only in businessCode and result type.
     */
    @GET("manager.json?businessCode=openapi.walan.index")
    Observable<QfcSucByBCodeResponse<HyhgMainPageSubject>> getProHyhgMainPage();

    /**
     * Returns one HyhgCategorySubject rather than the ArrayList of CategoryInfo that
     * getAllCategory returns, so the two category results are not interchangeable.
     */
    @GET("manager.json?businessCode=openapi.walan.product.category")
    Observable<QfcSucByBCodeResponse<HyhgCategorySubject>> getHyhgCategory();

    //新版API : 保存产品
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("manager.json?businessCode=memberapi.product.appSave")
    Observable<QfcBCodeResponse<String>> saveProFromMemberApi(@Body RequestBody product);

    //新版API : 获取个人商品详情
    @GET("manager.json?businessCode=memberapi.product.detail")
    Observable<QfcBCodeResponse<ProEditInfoFromMemberApi>> getMyProInfoFromMemberApi(@Query("productId")String proId);

    //新版API : 获取交货期模板
    @GET("manager.json?businessCode=memberapi.product.delivery.template")
    Observable<QfcBCodeResponse<ArrayList<ProDeliveryTempInfo>>> getDeliveryTempList();

    //新版API : 获取PB属性
    @GET("manager.json?businessCode=memberapi.product.prop.pb")
    Observable<QfcBCodeResponse<ProductPropInfo>> getPbPropsFromMemberApi();

    //新版API : 获取多级联动PB属性
    @GET("manager.json?businessCode=memberapi.product.prop.pbpname")
    Observable<QfcBCodeResponse<ArrayList<PbPNameLetterInfo>>> getPbPNameFromMemberApi(@Query("cateId")String cateId);

    //新版API : 获取分类下的多级联动属性
    @GET("manager.json?businessCode=memberapi.product.prop.children")
    Observable<QfcBCodeResponse<ArrayList<ProductPropInfo>>> getChildPropsByPropIdFromMemberApi(@Query("cateId") String cateId, @Query("parentPid") String parentPid, @Query("parentVid") String parentVid);

    //新版API : 获取分类下的非PB、非多级联动属性
    @GET("manager.json?businessCode=memberapi.product.prop.normal")
    Observable<QfcBCodeResponse<ArrayList<ProductPropInfo>>> getPropsByCateIdFromMemberApi(@Query("cateId") String cateId);

    /**
     * 首页品类
     */
    @GET("manager.json?businessCode=openapi.product.category.main")
    Observable<QfcSucByBCodeResponse<CateGoryMain>> getCateGoryMain();

    /**
     * 好货视频
     */
    @GET("manager.json?businessCode=openapi.product.video.list")
    Observable<QfcSucByBCodeResponse<PageData<ProductVideoInfov2>>> getGoodVideoList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 猜你喜欢
     */
    @GET("manager.json?businessCode=openapi.product.like.list")
    Observable<QfcSucByBCodeResponse<PageData<ProAdvertiseInfo>>> getLikeProList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 新品榜
     */
    @GET("manager.json?businessCode=openapi.product.rank.new")
    Observable<QfcSucByBCodeResponse<PageData<ProductInfo>>> getNewProductList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 热销榜
     */
    @GET("manager.json?businessCode=openapi.product.rank.sale")
    Observable<QfcSucByBCodeResponse<PageData<ProductInfo>>> getSaleProductList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 搜索联想词
     */
    @GET("manager.json?businessCode=openapi.product.hotword.search")
    Observable<QfcSucByBCodeResponse<ArrayList<String>>> searchHotWord(@Query("keyword") String keyword, @Query("num") int num);

    /**
     * 现货市场产品搜索（cateCode、keyword）
     */
    @GET("manager.json?businessCode=openapi.product.market.solr.search")
    Observable<QfcSucByBCodeResponse<PageData<ProAdvertiseInfo>>> searchMarketSolr(@QueryMap HashMap<String, String> paramsMap, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 产品搜索（带钻石展位），页大小由调用方定
     */
    @GET("manager.json?businessCode=openapi.product.solr.searchWithDiamond.v2")
    Observable<QfcSucByBCodeResponse<ProListWithDiamondSubject>> searchProListWithDiamondV2(@QueryMap HashMap<String, String> paramsMap, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 搜索结果页推荐的优质商家
     */
    @GET("manager.json?businessCode=openapi.company.solr.search.recommend")
    Observable<QfcSucByBCodeResponse<ArrayList<ExcellentCompListInfo>>> searchRecommendCompany(@Query("keyword") String keyword);
}
