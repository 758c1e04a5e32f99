/*
 * Carries the filter values of a product search: a channel, a keyword, a private flag, a two-ended
 * price range, and product and audit statuses. It is a serializable bean of string fields with no
 * logic, so null and empty values pass through unchanged for the caller to interpret.
 */
package com.midarel.form.pro;

import java.io.Serializable;

public class MyProSearchForm implements Serializable {
	private String fromChannelFirst;
	private String keyword;
	private String isPrivate;
	/**
	 * Both price ends are plain strings, and no ordering or numeric check is applied here.
	 */
	private String pricePre;
	private String priceBack;
	private String productStatus;
	private String auditStatus;

	public String getFromChannelFirst() {
		return fromChannelFirst;
	}

	public void setFromChannelFirst(String fromChannelFirst) {
		this.fromChannelFirst = fromChannelFirst;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getIsPrivate() {
		return isPrivate;
	}

	public void setIsPrivate(String isPrivate) {
		this.isPrivate = isPrivate;
	}

	public String getPricePre() {
		return pricePre;
	}

	public void setPricePre(String pricePre) {
		this.pricePre = pricePre;
	}

	public String getPriceBack() {
		return priceBack;
	}

	public void setPriceBack(String priceBack) {
		this.priceBack = priceBack;
	}

	public String getProductStatus() {
		return productStatus;
	}

	public void setProductStatus(String productStatus) {
		this.productStatus = productStatus;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

}
