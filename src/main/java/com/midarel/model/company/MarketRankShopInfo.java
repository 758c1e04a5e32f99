/*
 * Shop entry for a market ranking: strings for id, address, logo, main product, sign flag, title
 * and booth number, plus a list of ShopPro window images and a PoiInfo. Getters return fields as
 * stored, except getAddressDetail, which turns a null or empty value into an empty string. The
 * list and the POI stay null until set.
 */
package com.midarel.model.company;

import android.text.TextUtils;

import com.midarel.lib.model.base.ImageInfo;
import com.midarel.model.poi.PoiInfo;

import java.util.ArrayList;

public class MarketRankShopInfo {
	private String id ; //商家ID
	private String address ; //地址
	private String addressDetail ; //地址详情
	private String compXxiangImg ; //商家橱窗图片
	/**
	 * A string rather than a number, so callers must parse it before doing any arithmetic.
	 */
	private String count ; //浏览次数
	private String logo ; //商家logo
	private String mainProduct ; //主营业务
	private String qfcAuthFlag ; //签约标识
	private String title ;//商家标题
	private String boothNoWithMarket;
	/**
	 * Null until setList is called; callers must check before they iterate.
	 */
	private ArrayList<ShopPro> list ;//橱窗图片
	private PoiInfo poi ;//POI信息

	public java.lang.String getLogo() {
		return logo;
	}

	public void setLogo(java.lang.String logo) {
		this.logo = logo;
	}

	public String getBoothNoWithMarket() {
		return boothNoWithMarket;
	}

	public void setBoothNoWithMarket(String boothNoWithMarket) {
		this.boothNoWithMarket = boothNoWithMarket;
	}

	public PoiInfo getPoi() {
		return poi;
	}

	public void setPoi(PoiInfo poi) {
		this.poi = poi;
	}

	public java.lang.String getId() {
		return id;
	}

	public void setId(java.lang.String id) {
		this.id = id;
	}

	public java.lang.String getAddress() {
		return address;
	}

	public void setAddress(java.lang.String address) {
		this.address = address;
	}

	public java.lang.String getAddressDetail() {
		// TextUtils.isEmpty is true for both null and "", so either one comes back as "".
		if(TextUtils.isEmpty(addressDetail)) {
			return "";
		} else {
			return addressDetail;
		}
	}

	public void setAddressDetail(java.lang.String addressDetail) {
		this.addressDetail = addressDetail;
	}

	public java.lang.String getCompXxiangImg() {
		return compXxiangImg;
	}

	public void setCompXxiangImg(java.lang.String compXxiangImg) {
		this.compXxiangImg = compXxiangImg;
	}

	public java.lang.String getCount() {
		return count;
	}

	public void setCount(java.lang.String count) {
		this.count = count;
	}

	public ArrayList<ShopPro> getList() {
		return list;
	}

	public void setList(ArrayList<ShopPro> list) {
		this.list = list;
	}

	public java.lang.String getMainProduct() {
		return mainProduct;
	}

	public void setMainProduct(java.lang.String mainProduct) {
		this.mainProduct = mainProduct;
	}

	public java.lang.String getTitle() {
		return title;
	}

	public void setTitle(java.lang.String title) {
		this.title = title;
	}

	public java.lang.String getQfcAuthFlag() {
		return qfcAuthFlag;
	}

	public void setQfcAuthFlag(java.lang.String qfcAuthFlag) {
		this.qfcAuthFlag = qfcAuthFlag;
	}
	
	/**
	 * Inner class, not static, so creating one with new needs an enclosing MarketRankShopInfo
	 * instance. Each one wraps a single ImageInfo.
	 */
	public class ShopPro {
		private ImageInfo img ;

		public ImageInfo getImg() {
			return img;
		}

		public void setImg(ImageInfo img) {
			this.img = img;
		} 
	}
}
