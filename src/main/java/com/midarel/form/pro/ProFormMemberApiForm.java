/*
 * Gathers a product's full edit data: name, unit, category, images, count-based and SKU price
 * lists, stock, keywords, video ids, description blocks and freight settings. Besides plain
 * accessors, it derives two things: getFreightStr turns the freight code into a display label, and
 * initFormJSON rebuilds the props map from the selected property objects. The branch initFormJSON
 * takes depends on isPb, which reads the first three characters of cateCode, so cateCode and the
 * matching selection fields must be set before initFormJSON is called. isPattern runs the same
 * prefix test against a different code.
 */
package com.midarel.form.pro;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.model.product.add.ProCountPriceInfo;
import com.midarel.model.product.add.ProDescInfo;
import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.model.product.add.ProSkuInfo;
import com.midarel.model.product.add.ProductPropInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProFormMemberApiForm {

	private String productId;
	private String productName;
	private String productUnit;
	private String cateCode;
	private String cateId;
	private String priceType;
	/**
	 * The list getters in this class return the stored list itself, so edits a caller makes change
	 * this form.
	 */
	private ArrayList<String> imageNumber;
	private ArrayList<ProCountPriceInfo> countMoneyList;
	private ArrayList<ProSkuInfo> skuMoneyList;
	private String stock;//总库存
	/**
	 * Filled by initFormJSON, which replaces any earlier map with a new one keyed by property id.
	 */
	private Map<String, String> props;

	private PbPNameInfo selectPNameInfo;
	private ProductPropInfo firstSkuInfo;
	private ProductPropInfo secondSkuInfo;
	private ArrayList<ProductPropInfo> selectPropInfo;
	private ArrayList<String> keywordList;
	private String keyword;
	private String aliyunVideoId;
	private String isPrivate;
	private ArrayList<ProDescInfo> productDescJson;
	private String freightType;// 1卖家承担,2买家承担,3双方协商
	private String deliveryTempId;
	private String productDesc;
	private ArrayList<String> videoIds;


	public ArrayList<String> getVideoIds() {
		return videoIds;
	}

	public void setVideoIds(ArrayList<String> videoIds) {
		this.videoIds = videoIds;
	}

	public PbPNameInfo getSelectPNameInfo() {
		return selectPNameInfo;
	}

	public void setSelectPNameInfo(PbPNameInfo selectPNameInfo) {
		this.selectPNameInfo = selectPNameInfo;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductUnit() {
		return productUnit;
	}

	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}

	public String getCateCode() {
		return cateCode;
	}

	public void setCateCode(String cateCode) {
		this.cateCode = cateCode;
	}

	public String getCateId() {
		return cateId;
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public ArrayList<String> getImageNumber() {
		return imageNumber;
	}

	public void setImageNumber(ArrayList<String> imageNumber) {
		this.imageNumber = imageNumber;
	}

	public String getPriceType() {
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public ArrayList<ProCountPriceInfo> getCountMoneyList() {
		return countMoneyList;
	}

	public void setCountMoneyList(ArrayList<ProCountPriceInfo> countMoneyList) {
		this.countMoneyList = countMoneyList;
	}

	public ArrayList<ProSkuInfo> getSkuMoneyList() {
		return skuMoneyList;
	}

	public void setSkuMoneyList(ArrayList<ProSkuInfo> skuMoneyList) {
		this.skuMoneyList = skuMoneyList;
	}

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}

	public Map<String, String> getProps() {
		return props;
	}

	public void setProps(Map<String, String> props) {
		this.props = props;
	}

	public ProductPropInfo getFirstSkuInfo() {
		return firstSkuInfo;
	}

	public void setFirstSkuInfo(ProductPropInfo firstSkuInfo) {
		this.firstSkuInfo = firstSkuInfo;
	}

	public ProductPropInfo getSecondSkuInfo() {
		return secondSkuInfo;
	}

	public void setSecondSkuInfo(ProductPropInfo secondSkuInfo) {
		this.secondSkuInfo = secondSkuInfo;
	}

	public ArrayList<ProductPropInfo> getSelectPropInfo() {
		return selectPropInfo;
	}

	public void setSelectPropInfo(ArrayList<ProductPropInfo> selectPropInfo) {
		this.selectPropInfo = selectPropInfo;
	}

	public ArrayList<String> getKeywordList() {
		return keywordList;
	}

	public void setKeywordList(ArrayList<String> keywordList) {
		this.keywordList = keywordList;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getAliyunVideoId() {
		return aliyunVideoId;
	}

	public void setAliyunVideoId(String aliyunVideoId) {
		this.aliyunVideoId = aliyunVideoId;
	}

	public String getIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(String isPrivate) {
		this.isPrivate = isPrivate;
	}

	public ArrayList<ProDescInfo> getProductDescJson() {
		return productDescJson;
	}

	public void setProductDescJson(ArrayList<ProDescInfo> productDescJson) {
		this.productDescJson = productDescJson;
	}

	public String getFreightType() {
		return freightType;
	}

	public void setFreightType(String freightType) {
		this.freightType = freightType;
	}

	public String getDeliveryTempId() {
		return deliveryTempId;
	}

	public void setDeliveryTempId(String deliveryTempId) {
		this.deliveryTempId = deliveryTempId;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	/**
	 * Returns an empty string when freightType is null or is not one of the three known codes, so
	 * callers can print the result without a null check.
	 */
	public String getFreightStr() {
		if (freightType == null) {
			return "";
		}
		switch (freightType) {
			case "1":
				return "卖家承担";
			case "2":
				return "买家承担";
			case "3":
				return "双方协商,需卖家确认订单";
			default:
				return "";
		}
	}

	/**
	 * Builds a fresh map and assigns it to props only at the end, so entries already in props are
	 * dropped rather than merged.
	 */
	public void initFormJSON() {
		Map<String, String> propertyValuesMap = new HashMap();
		// In the isPb case the map gets two fixed entries keyed 85 and 12, each valued as key, id,
		// label and name joined by colons, then one entry per property of the selected name. If
		// selectPNameInfo is null, props ends up empty.
		if (isPb()) {
			if (selectPNameInfo != null) {
				propertyValuesMap.put("85", "85:" + selectPNameInfo.getPnameId() + ":品名:" + selectPNameInfo.getPnameChina());
				propertyValuesMap.put("12", "12:" + selectPNameInfo.getBzVIdByWeave() + ":编织方式:" + selectPNameInfo.getBzVNameByWeave());
				// These entries are put after the fixed ones, so a property whose id is 85 or 12
				// replaces the fixed entry.
				for (ProPropVInfo proPropVInfo : selectPNameInfo.getPnamePropVList()) {
					propertyValuesMap.put(proPropVInfo.getPropId(), proPropVInfo.getPropVStr());
				}
			}
		} else {
			// selectPropInfo is looped over without a null check, so it must be set whenever the
			// category is not isPb.
			for (ProductPropInfo proPropV : selectPropInfo) {
				propertyValuesMap.put(proPropV.getPropId(), proPropV.getPropVStr());
			}
			// The SKU entries are put last, so when either one shares a property id with an entry
			// from selectPropInfo, the SKU value wins. If both SKU entries share an id, the second
			// one is kept.
			if (firstSkuInfo != null) {
				propertyValuesMap.put(firstSkuInfo.getPropId(), firstSkuInfo.getPropVStr());
			}
			if (secondSkuInfo != null) {
				propertyValuesMap.put(secondSkuInfo.getPropId(), secondSkuInfo.getPropVStr());
			}
		}
		props = propertyValuesMap;
	}


	/**
	 * Example: cateCode 005210 starts with 005 and gives true. A cateCode that
	 * CommonUtils.isNotBlank rejects, or one such as 05, gives false, and the length check keeps
	 * substring from throwing on codes shorter than three characters.
	 */
	public boolean isPb() {
		if (CommonUtils.isNotBlank(cateCode)) {
			if (cateCode.length() >= 3 && "005".equals(cateCode.substring(0, 3))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same test as isPb but with the prefix 018, so no cateCode makes both methods return true.
	 */
	public boolean isPattern() {
		if (CommonUtils.isNotBlank(cateCode)) {
			if (cateCode.length() >= 3 && "018".equals(cateCode.substring(0, 3))) {
				return true;
			}
		}
		return false;
	}

}
