package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.model.fitting.ProductImageInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Product fitting (3D) images.
 */
public interface Product3DService {

    /**
     * 产品的试衣图片
     */
    @GET("manager.json?businessCode=openapi.product.fitting.image.list")
    Observable<ObjResponse<ArrayList<ProductImageInfo>>> findProImage(@Query("productId") String productId, @Query("type") String type);

    /**
     * 保存产品的3D素材id
     */
    @GET("manager.json?businessCode=openapi.product.fitting.syid.save")
    Observable<ObjResponse<ProductImageInfo>> saveSyId(@Query("productId") String productId, @Query("syId") String syId);
}
