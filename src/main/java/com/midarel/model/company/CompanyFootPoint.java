/*
 * Groups one footprint time, a boxed Long that may be null, with the list of CompanyInfo entries
 * under it. Both fields stay null until they are set.
 */
package com.midarel.model.company;

import java.util.List;

/**
 *
 * 公司足迹
 *
 */
public class CompanyFootPoint{
	
	//公司足迹时间
	private Long footprintTime;
	//公司足迹列表
	private List<CompanyInfo> compFootprintViewList;

	public Long getFootprintTime() {
		return footprintTime;
	}

	public void setFootprintTime(Long footprintTime) {
		this.footprintTime = footprintTime;
	}

	public List<CompanyInfo> getCompFootprintViewList() {
		return compFootprintViewList;
	}

	public void setCompFootprintViewList(List<CompanyInfo> compFootprintViewList) {
		this.compFootprintViewList = compFootprintViewList;
	}


}
