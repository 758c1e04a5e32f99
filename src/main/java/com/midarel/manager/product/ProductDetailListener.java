/*
 * Callback for a product-detail load: onSuccess receives the order, company, coupons, video and
 * comment together, onFailed gets a code and message, and onError carries nothing.
 */
package com.midarel.manager.product;

import com.midarel.model.company.CompanyInfo;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.product.ProductOrderInfo;

import java.util.ArrayList;

public interface ProductDetailListener{
    void onSuccess(ProductOrderInfo productOrderInfo, CompanyInfo companyInfo, ArrayList<CouponInfo> couponInfos, VideoInfo videoInfo, String productComment);
    void onFailed(String code, String errorData);
    void onError();
}
