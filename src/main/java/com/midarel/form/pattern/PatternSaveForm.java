/*
 * Carries the fields of a product save request: product id, custom number, category code, image
 * codes, a min/max price pair, description and a private-status value. It is a serializable bean
 * with no logic, and every value is stored exactly as set, with no parsing or checks.
 */
package com.midarel.form.pattern;

import java.io.Serializable;
import java.util.ArrayList;

public class PatternSaveForm implements Serializable {
	private String productId;
	private String productCustomNumber;
	private String cateCode;
	/**
	 * The getter returns this same list rather than a copy, so changes a caller makes to it show
	 * up in the form.
	 */
	private ArrayList<String> imageCodeList;
	
	/**
	 * Both price bounds are kept as text, and nothing here checks that they are numeric or that
	 * the minimum does not exceed the maximum.
	 */
	private String priceMin;
	private String priceMax;
	
	
	private String productDesc;
	private String privateStatus;

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductCustomNumber() {
		return productCustomNumber;
	}

	public void setProductCustomNumber(String productCustomNumber) {
		this.productCustomNumber = productCustomNumber;
	}

	public ArrayList<String> getImageCodeList() {
		return imageCodeList;
	}

	public void setImageCodeList(ArrayList<String> imageCodeList) {
		this.imageCodeList = imageCodeList;
	}

	public String getCateCode() {
		return cateCode;
	}

	public void setCateCode(String cateCode) {
		this.cateCode = cateCode;
	}

	public String getPriceMin() {
		return priceMin;
	}

	public void setPriceMin(String priceMin) {
		this.priceMin = priceMin;
	}

	public String getPriceMax() {
		return priceMax;
	}

	public void setPriceMax(String priceMax) {
		this.priceMax = priceMax;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public String getPrivateStatus() {
		return privateStatus;
	}

	public void setPrivateStatus(String privateStatus) {
		this.privateStatus = privateStatus;
	}
	
}
