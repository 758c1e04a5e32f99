// Stand-in for the Baidu search SDK's PoiSearch. Nearby searches answer from poi-data.json, a
// classpath resource next to this class: places whose name, address or tags contain the keyword
// and that lie within the radius, nearest first when asked, at most pageCapacity of them. The
// answer arrives on the main looper, as RESULT_NOT_FOUND (no list) when nothing matches.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.DistanceUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The whole search runs on the caller's thread inside searchNearby and only the answer is posted,
 * whereas the SDK asks its service in the background. onGetPoiDetailResult and
 * onGetPoiIndoorResult are never called here.
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(final PoiNearbySearchOption option) {
        if (destroyed || option == null || option.location == null || option.keyword == null) {
            return false;
        }
        final PoiResult result = new PoiResult();
        List<PoiInfo> found = search(option);
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.allPoi = found;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && listener != null) listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static List<PoiInfo> search(final PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        try {
            JSONArray places = new JSONArray(readData());
            for (int i = 0; i < places.length(); i++) {
                JSONObject p = places.getJSONObject(i);
                String text = p.optString("name") + " " + p.optString("address") + " " + p.optString("tags");
                if (!text.contains(option.keyword)) continue;
                PoiInfo info = new PoiInfo();
                info.uid = p.optString("uid");
                info.name = p.optString("name");
                info.address = p.optString("address");
                info.city = p.optString("city");
                info.phoneNum = p.optString("phone");
                info.location = new LatLng(p.getDouble("lat"), p.getDouble("lng"));
                if (DistanceUtil.getDistance(option.location, info.location) <= option.radius) {
                    found.add(info);
                }
            }
        } catch (Exception e) {
            // A missing or malformed data file throws on the caller's thread instead of arriving
            // at the listener as an error result, as the SDK reports its failures.
            throw new IllegalStateException("poi-data.json is not readable", e);
        }
        if (option.sortType == PoiSortType.distance_from_near_to_far) {
            Collections.sort(found, new Comparator<PoiInfo>() {
                @Override
                public int compare(PoiInfo a, PoiInfo b) {
                    return Double.compare(DistanceUtil.getDistance(option.location, a.location),
                            DistanceUtil.getDistance(option.location, b.location));
                }
            });
        }
        return found.size() > option.pageCapacity ? new ArrayList<>(found.subList(0, option.pageCapacity)) : found;
    }

    private static String readData() throws Exception {
        InputStream in = PoiSearch.class.getResourceAsStream("poi-data.json");
        if (in == null) throw new IllegalStateException("poi-data.json not on the classpath");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
