/*
 * Serializable holder for a shop's market name, shop code and floor, stored as plain strings with
 * no checks.
 */
package com.midarel.model.company;

import java.io.Serializable;

public class MarketShopInfo implements Serializable {
	private String marketName;
	private String shopCode;
	private String shopFloor;
	
	public String getMarketName() {
		return marketName;
	}
	public void setMarketName(String marketName) {
		this.marketName = marketName;
	}
	public String getShopCode() {
		return shopCode;
	}
	public void setShopCode(String shopCode) {
		this.shopCode = shopCode;
	}
	public String getShopFloor() {
		return shopFloor;
	}
	public void setShopFloor(String shopFloor) {
		this.shopFloor = shopFloor;
	}
}
