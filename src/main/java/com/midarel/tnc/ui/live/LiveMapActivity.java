/*
 * Shows a map and a list of nearby points of interest matching a keyword, searched around the
 * device's location. onCreate wires the list, the map, a location permission request and the
 * search result listener; once permission is granted, locationMe gets a fix, centres the map and
 * runs the first search. Results arrive in the listener set up by initPoiSearch, which refills the
 * shared poiInfos list that the adapter and both click handlers index into. Pressing search in the
 * toolbar field repeats the search around the last known coordinates.
 */
package com.midarel.tnc.ui.live;

import android.Manifest;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.midarel.lib.ui.base.BaseTitleActivity;
import com.midarel.tnc.ui.widget.LongClickAlertDialog;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.lib.utils.KeyboardUtils;
import com.midarel.map.BMapHelper;
import com.midarel.map.QfcPoiOverlay;
import com.midarel.map.poi.BMapPoiHelper;
import com.midarel.map.util.MapUtil;
import com.midarel.util.permission.RxPermissionUtil;
import com.midarel.yft.R;

import java.util.ArrayList;
import java.util.List;

public class LiveMapActivity extends BaseTitleActivity implements View.OnClickListener {

	private MapView mMapView = null;
	
	/**
	 * Fallback coordinates for a manual search made before any location fix arrives; locationMe
	 * overwrites both.
	 */
	private double mLatitude = 30;
	private double mLongitude = 120;
	
	/**
	 * Cleared after the first location callback, so only the first fix zooms the map and starts
	 * the automatic search.
	 */
	private boolean isFirst = true;
	private ImageView deleteImg;

	private ListView liveView;
	private LiveAdapter mAdapter;
	/**
	 * Created once in onCreate and never replaced: the adapter, the item click handler and the
	 * overlay click handler all read this same list, so results are copied into it in place.
	 */
	private ArrayList<PoiInfo> poiInfos;
	private EditText searchEt;
	private LatLng myLocation;
	private String keyword;
	private LinearLayout hintLL;
	/**
	 * Stays empty when no keyword was passed in, so getTrackerName then returns an empty string.
	 */
	private String trackerName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		liveView = (ListView) findViewById(R.id.live_list);
		poiInfos = new ArrayList<>();
		mAdapter = new LiveAdapter(context, poiInfos);
		liveView.setAdapter(mAdapter);
		// A tap opens a dialog with two options, each handing the tapped entry's latitude,
		// longitude and name to a MapUtil jump method; position is final so the inner listeners
		// can read it when an option is chosen.
		liveView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {
				LongClickAlertDialog dialog = new LongClickAlertDialog(context).builder().setInitViewGone();
				dialog.addView("百度地图", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MapUtil.jumpToBMap(context,
								poiInfos.get(position).location.latitude,
								poiInfos.get(position).location.longitude,
								poiInfos.get(position).name);
					}
				});
				dialog.addView("高德地图", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						MapUtil.jumpToGMap(context,
								poiInfos.get(position).location.latitude,
								poiInfos.get(position).location.longitude,
								poiInfos.get(position).name);
					}
				});
				dialog.show();
			}
		});

		mMapView = (MapView) findViewById(R.id.bmapView);
		mMapView.showZoomControls(false);
		BMapHelper.getInstance().initBMapClient(mMapView);

		// Location is requested only after both permissions are granted; on denial a toast is
		// shown and no automatic search runs, though a typed search still uses the fallback
		// coordinates.
		RxPermissionUtil.requestPermission(context, new RxPermissionUtil.PermissionListener() {
			@Override
			public void onGrant() {
				locationMe();
			}

			@Override
			public void onDeny() {
				Toast.makeText(context, "请在手机的权限设置中，允许示例应用访问您的位置", Toast.LENGTH_SHORT).show();
			}
		}, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
		initPoiSearch();

		hintLL = (LinearLayout) findViewById(R.id.hint_ll);
		searchEt = (EditText) toolbar.findViewById(R.id.search_et);
		searchEt.setText(keyword);
		searchEt.setInputType(InputType.TYPE_CLASS_TEXT);
		searchEt.setSingleLine(true);
		searchEt.addTextChangedListener( new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				if(charSequence.length()>0){
					deleteImg.setVisibility(View.VISIBLE);
				}else{
					deleteImg.setVisibility(View.GONE);
				}

			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});
		searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
				// Only the search action runs a query, and the trimmed text replaces keyword for
				// later searches. Returning false leaves the event unconsumed, so default editor
				// handling still runs.
				if (actionId == EditorInfo.IME_ACTION_SEARCH){
					keyword = textView.getText().toString().trim();
					KeyboardUtils.hideSoftInput(context);

					poiSearch(mLatitude, mLongitude, keyword);
				}
				return false;
			}
		});

		deleteImg = (ImageView) findViewById(R.id.clean_keyword);
		deleteImg.setOnClickListener(this);

	}

	/**
	 * Requests a location fix; the callback stores the coordinates for later searches and gives
	 * them to the adapter for distance labels.
	 */
	private void locationMe() {
		BMapHelper.getInstance().locationOnce(new BMapHelper.OnReceiveLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation bdLocation) {
				mLatitude = bdLocation.getLatitude();
				mLongitude = bdLocation.getLongitude();

				myLocation = new LatLng(mLatitude, mLongitude);
				mAdapter.setMyLocation(myLocation);

				BMapHelper.getInstance().setBMapLocation(bdLocation);
				// Any later fix still updates coordinates and distances but neither moves the map
				// nor searches again.
				if (isFirst) {
					BMapHelper.getInstance().zoomToLatLng(mLatitude, mLongitude, 15);

					//搜索POI
					poiSearch(mLatitude, mLongitude, keyword);
				}
				isFirst = false;
			}

			@Override
			public void onLocationFailed(int errorCode) {
				Toast.makeText(context, "无法查看你的周边信息～", Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void initData() {
		// keyword and trackerName are set only when the "keyword" extra is not blank; otherwise
		// both keep their initial values.
		Bundle bundle = this.getIntent().getExtras();
		if(CommonUtils.isNotBlank(bundle.getString("keyword"))){
			keyword = bundle.getString("keyword");
			trackerName = keyword + "列表页";
		}
	}

	/**
	 * poi检索监听
	 */
	private void initPoiSearch(){
		// A non-empty result replaces poiInfos in place, draws markers for it and, when the device
		// position is known, zooms to level 17 around it; a null or empty result removes the
		// markers and swaps the list for the hint view. The adapter is refreshed in both cases.
		BMapPoiHelper.getInstance().initPoiSearch(new BMapPoiHelper.OnPoiResultListener() {
			@Override
			public void onPoiList(List<PoiInfo> allPoi) {
				if(allPoi!= null && !allPoi.isEmpty()){
					hintLL.setVisibility(View.GONE);
					liveView.setVisibility(View.VISIBLE);

					poiInfos.clear();
					poiInfos.addAll(allPoi);

					//初始化POI 覆盖物
					BMapHelper.getInstance().initBMapOverlay(poiInfos, new QfcPoiOverlay.OnPoiClickListener() {
						@Override
						public void onPoiClick(BaiduMap baiduMap, Overlay overlay, int i) {

							showMarkerInfos(baiduMap, (Marker) overlay, poiInfos.get(i));

						}
					});

					if (myLocation != null) {
						BMapHelper.getInstance().zoomToLatLng(myLocation.latitude, myLocation.longitude, 17);
					}

				}else{
					BMapHelper.getInstance().removeBMapOverlay();
					hintLL.setVisibility(View.VISIBLE);
					liveView.setVisibility(View.GONE);
				}
				mAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * 周边搜索
	 * @param mLatitude
	 * @param mLongitude
	 * @param filter
     */
	private void poiSearch(double mLatitude, double mLongitude, String filter) {
		// Searches around the given coordinates rather than the fields of the same names, so each
		// caller chooses the position.
		BMapPoiHelper.getInstance().poiSearch(mLatitude, mLongitude, filter);
	}

	@Override
	public void initUI() {

	}

	@Override
	public void initBaseTitle(Toolbar toolbar) {
		ImageView backImg = (ImageView) toolbar.findViewById(R.id.back_img);
		backImg.setOnClickListener(this);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The map view is torn down first, then the shared helpers stop the map, location updates
		// and searching.
		mMapView.onDestroy();
		BMapHelper.getInstance().stopBMap();
		BMapHelper.getInstance().stopLocation();
		BMapPoiHelper.getInstance().stopPoiSearch();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();

	}

	@Override
	public void onClick(View view) {
		int id =  view.getId();
		switch (id){
			case R.id.clean_keyword:
				// Clears both the stored keyword and the field; the text watcher then sees empty
				// text and hides this button.
				keyword = "";
				searchEt.setText("");
				break;
			case R.id.back_img:
				finish();
				break;

		}
	}

	private void showMarkerInfos(BaiduMap baiduMap, Marker marker, final PoiInfo poiInfo) {
		View mapView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.live_window_marker_info, null);
		TextView compName = (TextView) mapView.findViewById(R.id.comp_name);
		TextView address = (TextView) mapView.findViewById(R.id.comp_address);
		compName.setText(poiInfo.name);
		address.setText(poiInfo.address);
		//将marker所在的经纬度的信息转化成屏幕上的坐标
		final LatLng ll = marker.getPosition();
		// The marker position is projected to screen pixels and back, and the result anchors the
		// info window.
		Point p = baiduMap.getProjection().toScreenLocation(ll);
		LatLng llInfo = baiduMap.getProjection().fromScreenLocation(p);

		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(mapView);
		// The window is drawn from the inflated view, offset vertically by -30 dp converted to
		// pixels; taps on it do nothing.
		InfoWindow infoWindow = new InfoWindow(bitmap, llInfo, CommonUtils.dip2px(context, -30), new InfoWindow.OnInfoWindowClickListener() {

			@Override
			public void onInfoWindowClick() {


			}
		});

		baiduMap.showInfoWindow(infoWindow);
	}

	@Override
	public String getTrackerName() {
		return trackerName;
	}

	@Override
	public int getActivityLayout() {
		return R.layout.live_activity_map;
	}

	@Override
	public boolean isTracker() {
		return true;
	}
}
