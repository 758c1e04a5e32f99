/*
 * Wraps one PoiSearch instance behind a process-wide singleton that runs nearby keyword searches
 * and hands the results to one listener. initPoiSearch must run before poiSearch, because it
 * creates the search object and registers the callback. Results arrive later through
 * onGetPoiResult, which drops entries whose name repeats an earlier one and then calls the
 * listener. stopPoiSearch destroys the search object.
 */
package com.midarel.map.poi;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;

import java.util.ArrayList;
import java.util.List;

public class BMapPoiHelper {
	/**
	 * Created eagerly when the class loads, and the private constructor keeps getInstance
	 * returning this one object.
	 */
	private static BMapPoiHelper bMapPoiHelper = new BMapPoiHelper();
	
	private PoiSearch mPoiSearch;
	public static final int POI_PAGE_SIZE = 100; 
	public static final int POI_RADIUS = 2000; // 2000米
	public interface OnPoiResultListener
	{
		void onPoiList(List<PoiInfo> poiInfos);
	}

	private BMapPoiHelper() {

	}

	public static BMapPoiHelper getInstance() {
		return bMapPoiHelper;
	}

	/**
	 * Calling this again replaces the search object and the listener, and the previous PoiSearch
	 * is not destroyed here.
	 */
	public void initPoiSearch(final OnPoiResultListener listener) {
		mPoiSearch = PoiSearch.newInstance();
		mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
			@Override
			public void onGetPoiResult(PoiResult poiResult) {
				// The listener gets null rather than an empty list when the result or its POI list
				// is missing.
				if(poiResult == null)
				{
					listener.onPoiList(null);
					return;
				}
				List<PoiInfo> poiInfos = poiResult.getAllPoi();
				if(poiInfos == null)
				{
					listener.onPoiList(null);
					return;
				}
				// 去重
				List<PoiInfo> tmp = new ArrayList<>();
				List<String> oldList = new ArrayList<>();

				// Keeps the first POI for each name in its original order: names [A, B, A] keep
				// indices 0 and 1. A second null name is dropped too, since contains also matches
				// null.
				for(int i = 0; i< poiInfos.size(); i++)
				{
					oldList.add(poiInfos.get(i).name);
				}

				List<String> newList = new ArrayList<>();
				for(int i=0; i<oldList.size(); i++)
				{
					if(!newList.contains(oldList.get(i)))
					{
						newList.add(oldList.get(i));
						tmp.add(poiInfos.get(i));
					}
				}
				listener.onPoiList(tmp);
			}

			@Override
			public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

			}

			@Override
			public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

			}
		});
	}

	/**
	 * Results come sorted nearest first within POI_RADIUS, at most POI_PAGE_SIZE to a page.
	 */
	public void poiSearch(double latitude, double longitude, String keyword)
	{
		mPoiSearch.searchNearby(new PoiNearbySearchOption().keyword(keyword).sortType(PoiSortType.distance_from_near_to_far)
				.location(new LatLng(latitude, longitude)).radius(POI_RADIUS).pageCapacity(POI_PAGE_SIZE));
	}

	public void stopPoiSearch()
	{
		mPoiSearch.destroy();
	}
}
