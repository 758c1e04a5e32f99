/*
 * Bundles the data one product detail view receives: the product with order data, its company,
 * share and description URLs, a coupon list and a video. Because it implements Serializable,
 * serializing it also serializes every field. That succeeds only if ProductOrderInfo, CompanyInfo,
 * CouponInfo and VideoInfo are serializable too; otherwise Java serialization throws
 * NotSerializableException. The coupon list setter keeps the caller's reference rather than a
 * copy.
 */
package com.midarel.manager.http.service.model;

import com.midarel.model.company.CompanyInfo;
import com.midarel.model.coupon.CouponInfo;
import com.midarel.model.live.VideoInfo;
import com.midarel.model.product.ProductOrderInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 商品详情
 */
public class ProductDetailModel implements Serializable {
    private ProductOrderInfo product;

    private CompanyInfo company;

    private String shareUrl;

    private String descUrl;

    private ArrayList<CouponInfo> couponList;

    private VideoInfo videoView;

    public ProductOrderInfo getProduct() {
        return product;
    }

    public void setProduct(ProductOrderInfo product) {
        this.product = product;
    }

    public CompanyInfo getCompany() {
        return company;
    }

    public void setCompany(CompanyInfo company) {
        this.company = company;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getDescUrl() {
        return descUrl;
    }

    public void setDescUrl(String descUrl) {
        this.descUrl = descUrl;
    }

    public ArrayList<CouponInfo> getCouponList() {
        return couponList;
    }

    public void setCouponList(ArrayList<CouponInfo> couponList) {
        this.couponList = couponList;
    }

    public VideoInfo getVideoView() {
        return videoView;
    }

    public void setVideoView(VideoInfo videoView) {
        this.videoView = videoView;
    }
}
