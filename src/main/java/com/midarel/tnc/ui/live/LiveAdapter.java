/*
 * Binds a list of PoiInfo search results to rows of the live_item layout, showing each point's
 * name and, once a current position is known, its straight-line distance in metres. The list is
 * held by reference, so the owning activity changes its contents in place and calls
 * notifyDataSetChanged rather than handing over a new list.
 */
package com.midarel.tnc.ui.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;
import com.midarel.yft.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class LiveAdapter extends BaseAdapter{
    private ArrayList<PoiInfo> poiInfos;
    private Context mContext;
    private LatLng myLocation;

    /**
     * Takes effect on the next getView pass; rows already on screen keep their old distance text
     * until the list is redrawn.
     */
    public void setMyLocation(LatLng myLocation) {
        this.myLocation = myLocation;
    }

    public LiveAdapter(Context context, ArrayList<PoiInfo> poiInfos){
        this.mContext = context;
        this.poiInfos = poiInfos;
    }

    public LiveAdapter(Context context, ArrayList<PoiInfo> poiInfos, boolean isFromAutoSearch){
        this.mContext = context;
        this.poiInfos = poiInfos;
    }

    @Override
    public int getCount() {
        return poiInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return poiInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.live_item, null);
        }
        Object tag = view.getTag();
        if (tag != null) {
            viewHolder = (ViewHolder) tag;
        }
        if(viewHolder == null){
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) view.findViewById(com.midarel.nim.R.id.title);
            viewHolder.distance = (TextView) view.findViewById(R.id.distance);
            viewHolder.goTo = (TextView) view.findViewById(R.id.go_to);
        }

        PoiInfo poiInfo = poiInfos.get(i);
        viewHolder.title.setText(poiInfo.name);
        // With no known position the distance text is not set for this row.
        if(myLocation != null) {
            // The "#" pattern keeps no fraction digits, so a DistanceUtil result of 123.6 is
            // formatted as "124" and shown as "124m".
            DecimalFormat df = new DecimalFormat("#");
            String distance = df.format(DistanceUtil.getDistance(myLocation, poiInfo.location));
            viewHolder.distance.setText(String.format("%s", distance+"m"));
        }
        return view;

    }

    /**
     * Holds the row's text views, found by id in getView.
     */
    class ViewHolder{

        TextView title;
        TextView distance;
        TextView goTo;
    }
}
