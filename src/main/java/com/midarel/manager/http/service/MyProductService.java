/*
 * Declares Retrofit endpoints for managing the member's own products and the shop's private-hall
 * password. Each is a GET to manager.json, with the operation chosen by businessCode, and returns
 * an Observable wrapped in ObjResponse.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.manager.http.service.model.MyProductDetailModel;
import com.midarel.model.product.my.MyProListInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 产品管理
 */

public interface MyProductService {

    /**
     * paramsMap carries the search filters, each entry sent as one query parameter, while paging
     * always comes from the two int arguments.
     */
    @GET("manager.json?businessCode=openapi.product.search")
    Observable<ObjResponse<PageData<MyProListInfo>>> searchMyProductList(@QueryMap HashMap<String,String> paramsMap,
                                                                         @Query("pageNo")int pageNo,@Query("pageSize")int pageSize);


    @GET("manager.json?businessCode=openapi.product.manager.get")
    Observable<ObjResponse<MyProductDetailModel>> getMyProductDetail(@Query("id")String proId);

    /**
     * Unlike the pattern endpoints, delete, online, offline and republish here all take a
     * productIds String. The last three also send memberId, which is left out of the query when it
     * is null.
     */
    @GET("manager.json?businessCode=openapi.product.delete")
    Observable<ObjResponse<String>> deletePro(@Query("productIds")String productIds);

    @GET("manager.json?businessCode=openapi.product.online")
    Observable<ObjResponse<String>> onlinePro(@Query("productIds")String productIds,@Query("memberId")String memberId);

    @GET("manager.json?businessCode=openapi.product.offline")
    Observable<ObjResponse<String>> offlinePro(@Query("productIds")String productIds,@Query("memberId")String memberId);

    @GET("manager.json?businessCode=openapi.product.republish")
    Observable<ObjResponse<String>> republishPro(@Query("productIds")String productIds,@Query("memberId")String memberId);

    /**
     * The Java name shopPsd is sent under the query name password; setShopPsd below uses the same
     * companyId and password pairing under a different businessCode.
     */
    @GET("manager.json?businessCode=openapi.company.validate.privateHallPassword")
    Observable<ObjResponse<String>> validShopPsd(@Query("companyId")String companyId,@Query("password")String shopPsd);

    /**
     * The private toggles act on a single productId, not on the productIds String the bulk actions
     * take.
     */
    @GET("manager.json?businessCode=openapi.product.set.private")
    Observable<ObjResponse<String>> setProPrivate(@Query("productId")String productId);

    @GET("manager.json?businessCode=openapi.product.cancel.private")
    Observable<ObjResponse<String>> setProUnPrivate(@Query("productId")String productId);

    @GET("manager.json?businessCode=openapi.company.update.privateHallPassword")
    Observable<ObjResponse<String>> setShopPsd(@Query("companyId") String companyId, @Query("password") String shopPsd);
}
