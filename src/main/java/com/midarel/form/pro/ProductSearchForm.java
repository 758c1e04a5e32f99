/*
 * Holds product search filters, mostly as raw strings, plus a location object, a sort choice and a
 * market flag. Callers set filters one at a time through the setters, or apply many at once with
 * parseCustomParam, which writes the fields directly. clear empties the per-request filters so one
 * instance can be reused across searches. No value is validated or converted here; interpreting
 * the strings is left to whatever reads the form.
 */
package com.midarel.form.pro;

import com.midarel.model.poi.PoiInfo;

import java.io.Serializable;

/**
 * Search filters for products. Package-private fields can be set directly by classes in
 * com.midarel.form.pro, bypassing the setters.
 */
public class ProductSearchForm implements Serializable {

	private String companyId;
	private String keyword;
	private String cateCode;

	/**
	 * Province, city and region are independent strings; nothing here checks that the city belongs
	 * to the province.
	 */
	String province, city, region;
	String productIds;
	String pvids;
	String productStatusQuo;
	String marketCode;

	/**
	 * Serializing this form also serializes poi, so a non-null PoiInfo must be serializable.
	 */
	private PoiInfo poi;

	private String sortType;
	String series;
	/**
	 * Defaults to false, and parseCustomParam has no key for it, so only setQfcMarketFlag changes
	 * it.
	 */
	private boolean qfcMarketFlag;

	private String floor;

	String qfcFabricPurposeType;

	/**
	 * Price bounds stay as text; nothing here parses them or checks that lower is at most upper.
	 */
	private String priceLower;
	private String priceUpper;
	private String supportSample;
	private String activityIds;

	public String getSeries() {
		return series;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getQfcFabricPurposeType() {
		return qfcFabricPurposeType;
	}

	public void setQfcFabricPurposeType(String qfcFabricPurposeType) {
		this.qfcFabricPurposeType = qfcFabricPurposeType;
	}

	public String getSortType() {
		return sortType;
	}

	public void setSortType(String sortType) {
		this.sortType = sortType;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCateCode() {
		return cateCode;
	}

	public void setCateCode(String cateCode) {
		this.cateCode = cateCode;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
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

	public String getProductIds() {
		return productIds;
	}

	public void setProductIds(String productIds) {
		this.productIds = productIds;
	}

	public String getPvids() {
		return pvids;
	}

	public void setPvids(String pvids) {
		this.pvids = pvids;
	}

	public String getProductStatusQuo() {
		return productStatusQuo;
	}

	public void setProductStatusQuo(String productStatusQuo) {
		this.productStatusQuo = productStatusQuo;
	}

	public String getMarketCode() {
		return marketCode;
	}

	public void setMarketCode(String marketCode) {
		this.marketCode = marketCode;
	}

	public PoiInfo getPoi() {
		return poi;
	}

	public void setPoi(PoiInfo poi) {
		this.poi = poi;
	}

	public boolean isQfcMarketFlag() {
		return qfcMarketFlag;
	}

	public void setQfcMarketFlag(boolean qfcMarketFlag) {
		this.qfcMarketFlag = qfcMarketFlag;
	}

	/**
	 * Resets only the fields listed below. poi, sortType, series, floor, qfcFabricPurposeType and
	 * qfcMarketFlag keep their values, so a reused form still applies them to the next search.
	 */
	public void clear() {
		companyId = null;
		cateCode = null;
		keyword = null;

		province = null;
		city = null;
		region = null;

		pvids = null;
		productIds = null;
		productStatusQuo = null;
		marketCode = null;

		priceLower = null;
		priceUpper = null;
		supportSample = null;
		activityIds = null;
	}

	public String getPriceLower() {
		return priceLower;
	}

	public void setPriceLower(String priceLower) {
		this.priceLower = priceLower;
	}

	public String getPriceUpper() {
		return priceUpper;
	}

	public void setPriceUpper(String priceUpper) {
		this.priceUpper = priceUpper;
	}

	public String getSupportSample() {
		return supportSample;
	}

	public void setSupportSample(String supportSample) {
		this.supportSample = supportSample;
	}

	public String getActivityIds() {
		return activityIds;
	}

	public void setActivityIds(String activityIds) {
		this.activityIds = activityIds;
	}

	/**
	 * Applies the filters of an advanced-search parameter: a JSON object ({"priceLower":"10"}) or
	 * a query string (priceLower=10&cateCode=004). Keys are the form's property names; unknown
	 * keys and blank values are skipped.
	 */
	public void parseCustomParam(String customParam) {
		// A null, empty or whitespace-only parameter leaves every field unchanged.
		if (customParam == null || customParam.trim().isEmpty()) {
			return;
		}
		// Both input formats are first reduced to one key-to-value map, so a single switch applies
		// them.
		java.util.Map<String, String> params = new java.util.HashMap<>();
		String text = customParam.trim();
		// Only a leading brace after trimming selects JSON; any other text, such as "[1]", goes to
		// the query-string branch, where it sets nothing unless a pair contains '='.
		if (text.startsWith("{")) {
			// Malformed JSON is not caught here, so the parser's exception reaches the caller.
			com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(text);
			for (String key : json.keySet()) {
				// getString turns a number such as 10 into "10" and a JSON null into null, which
				// the loop below then skips.
				params.put(key, json.getString(key));
			}
		} else {
			// Values are not URL-decoded, so "%20" stays as typed. An empty pair from "a=1&&b=2"
			// has no '=' and is dropped.
			for (String pair : text.split("&")) {
				int i = pair.indexOf('=');
				// Requiring i > 0 drops pairs with an empty key such as "=5"; the value keeps any
				// later '=' because only the first one splits.
				if (i > 0) {
					// A repeated key overwrites the earlier one, so "priceLower=10&priceLower=20"
					// leaves "20".
					params.put(pair.substring(0, i).trim(), pair.substring(i + 1).trim());
				}
			}
		}
		for (java.util.Map.Entry<String, String> e : params.entrySet()) {
			String v = e.getValue();
			// Query-string values were trimmed above, so "city= " is skipped, but JSON values are
			// not, so {"city":" "} sets city to a single space.
			if (v == null || v.isEmpty()) {
				continue;
			}
			// Keys are matched case-sensitively. qfcFabricPurposeType, qfcMarketFlag and poi have
			// no case, so those keys fall through to default and are ignored.
			switch (e.getKey()) {
				case "keyword": keyword = v; break;
				case "cateCode": cateCode = v; break;
				case "companyId": companyId = v; break;
				case "province": province = v; break;
				case "city": city = v; break;
				case "region": region = v; break;
				case "pvids": pvids = v; break;
				case "productIds": productIds = v; break;
				case "productStatusQuo": productStatusQuo = v; break;
				case "marketCode": marketCode = v; break;
				case "series": series = v; break;
				case "floor": floor = v; break;
				case "sortType": sortType = v; break;
				case "priceLower": priceLower = v; break;
				case "priceUpper": priceUpper = v; break;
				case "supportSample": supportSample = v; break;
				case "activityIds": activityIds = v; break;
				default: break;
			}
		}
	}
}
