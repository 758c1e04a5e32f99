/*
 * Company record that adds an advertiser id to the fields inherited from CompanyInfo.
 */
package com.midarel.model.company;

/**
 * 广告商
 * 
 */
public class CompAdvInfo extends CompanyInfo {
	private String advertiseId;

	public String getAdvertiseId() {
		return advertiseId;
	}

	public void setAdvertiseId(String advertiseId) {
		this.advertiseId = advertiseId;
	}

}
