/*
 * Push settings configuration: an image host, a delay time and four lists of PushSetting, one list
 * for each notification category (important, trade, quote and notice). Getters return the stored
 * list itself, so changes a caller makes to it are seen here. Every list stays null until it is
 * set.
 */
package com.midarel.model.base;

import java.util.ArrayList;

public class AppConfigPushInfo {
	private String imgHost;
	/**
	 * Held as a string; no unit or number format is checked here.
	 */
	private String delayTime;
	private ArrayList<PushSetting> important;//重要通知
	private ArrayList<PushSetting> trade;//交易信息
	private ArrayList<PushSetting> quote;//报价信息
	private ArrayList<PushSetting> notice;//系统公告
	
	public String getImgHost() {
		return imgHost;
	}
	public void setImgHost(String imgHost) {
		this.imgHost = imgHost;
	}
	public ArrayList<PushSetting> getImportant() {
		return important;
	}
	public void setImportant(ArrayList<PushSetting> important) {
		this.important = important;
	}
	public ArrayList<PushSetting> getTrade() {
		return trade;
	}
	public void setTrade(ArrayList<PushSetting> trade) {
		this.trade = trade;
	}
	public ArrayList<PushSetting> getQuote() {
		return quote;
	}
	public void setQuote(ArrayList<PushSetting> quote) {
		this.quote = quote;
	}
	public ArrayList<PushSetting> getNotice() {
		return notice;
	}
	public void setNotice(ArrayList<PushSetting> notice) {
		this.notice = notice;
	}
	public String getDelayTime() {
		return delayTime;
	}
	public void setDelayTime(String delayTime) {
		this.delayTime = delayTime;
	}
	
	/**
	 * Static nested class, so it can be created without an enclosing AppConfigPushInfo. It holds
	 * one category's icon image, icon title and mcsCategory value.
	 */
	public static class PushSetting {
	    private String iconImg;//推送消息背景
	    private String iconTitle;
	    private String mcsCategory;
		public String getMcsCategory() {
			return mcsCategory;
		}
		public void setMcsCategory(String mcsCategory) {
			this.mcsCategory = mcsCategory;
		}
		public String getIconTitle() {
			return iconTitle;
		}
		public void setIconTitle(String iconTitle) {
			this.iconTitle = iconTitle;
		}
		public String getIconImg() {
			return iconImg;
		}
		public void setIconImg(String iconImg) {
			this.iconImg = iconImg;
		} 
	}
}
