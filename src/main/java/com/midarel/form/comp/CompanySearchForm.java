/*
 * Serializable holder of company search filters: keyword, model, category, province, city and
 * region, market and floor, site, a poi, ids to leave out, a market flag and three shop filters.
 * Values are set one at a time through setters or, within the package, directly on the fields.
 * clear resets them all, so one instance can be reused between searches.
 */
package com.midarel.form.comp;

import com.midarel.model.poi.PoiInfo;

import java.io.Serializable;

/**
 * Search filters for companies. Fields without a modifier are package-private, so classes in
 * com.midarel.form.comp can change them directly instead of going through the setters.
 */
public class CompanySearchForm implements Serializable {
	private String keyword;
	private String compModel;
	String cateCode;
	/**
	 * Province, city and region are separate filters. Setting one does not change the others, so a
	 * stale city can remain after the province changes.
	 */
	String province, city, region;
	String market, floor;

	String site;

	/**
	 * Serializing this form also serializes poi, so a non-null PoiInfo must itself be
	 * serializable.
	 */
	private PoiInfo poi;

	/**
	 * A single String holds all the ids to exclude. This class does no splitting or joining.
	 */
	private String withOutIds;

	/**
	 * Primitive, so it is false by default, and clear sets it back to false rather than null.
	 */
	private boolean qfcMarketFlag;

	/**
	 * Stored as String like the other shop filters, so an unset filter reads null, not false or
	 * zero.
	 */
	private String isAuthenticate;
	private String shopCreditLevel;
	private String shopOpenYear;

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getCompModel() {
		return compModel;
	}

	public void setCompModel(String compModel) {
		this.compModel = compModel;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getRegion() {
		return region;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public String getCateCode() {
		return cateCode;
	}

	public void setCateCode(String cateCode) {
		this.cateCode = cateCode;
	}

	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public PoiInfo getPoi() {
		// Returns the stored PoiInfo reference itself, so changes made to it by the caller also
		// show in the form.
		return poi;
	}

	public void setPoi(PoiInfo poi) {
		this.poi = poi;
	}

	public String getWithOutIds() {
		return withOutIds;
	}

	public void setWithOutIds(String withOutIds) {
		this.withOutIds = withOutIds;
	}

	public boolean isQfcMarketFlag() {
		return qfcMarketFlag;
	}

	public void setQfcMarketFlag(boolean qfcMarketFlag) {
		this.qfcMarketFlag = qfcMarketFlag;
	}

	/**
	 * Resets every field, including poi and qfcMarketFlag, so a reused form keeps no filter from
	 * the previous search.
	 */
	public void clear() {
		// Fields are reset one by one, so a newly added field has to be reset here too, or it
		// survives clear.
		this.keyword = null;
		this.compModel = null;
		this.province = null;
		this.city = null;
		this.region = null;
		this.cateCode = null;
		this.market = null;
		this.floor = null;
		this.site = null;
		this.poi = null;
		this.withOutIds = null;
		this.qfcMarketFlag = false;
		this.isAuthenticate = null;
		this.shopCreditLevel = null;
		this.shopOpenYear = null;
	}

	public String getIsAuthenticate() {
		return isAuthenticate;
	}

	public void setIsAuthenticate(String isAuthenticate) {
		this.isAuthenticate = isAuthenticate;
	}

	public String getShopCreditLevel() {
		return shopCreditLevel;
	}

	public void setShopCreditLevel(String shopCreditLevel) {
		this.shopCreditLevel = shopCreditLevel;
	}

	public String getShopOpenYear() {
		return shopOpenYear;
	}

	public void setShopOpenYear(String shopOpenYear) {
		this.shopOpenYear = shopOpenYear;
	}
}
