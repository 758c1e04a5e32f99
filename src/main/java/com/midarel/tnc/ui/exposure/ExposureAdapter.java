/*
 * Adapts a list of ExposureInfo to rows of the exposure_item layout, each showing the entry's
 * title and publication time. It reads the list it was given by reference, so the owner changes
 * the rows by mutating that list and calling notifyDataSetChanged.
 */
package com.midarel.tnc.ui.exposure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.tnc.model.ExposureInfo;
import com.midarel.yft.R;

import java.util.ArrayList;

public class ExposureAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ExposureInfo> mInfoList;
    /**
     * Defaults to false and is set only by the three-argument constructor.
     */
    private Boolean isCan = false;


    public ExposureAdapter(Context mContext, ArrayList<ExposureInfo> infoList) {
        this.mContext = mContext;
        this.mInfoList = infoList;
    }

    public ExposureAdapter(Context mContext, ArrayList<ExposureInfo> infoList,boolean isCan){
        this.mContext = mContext;
        this.mInfoList = infoList;
        this.isCan = isCan;
    }

    @Override
    public int getCount() {
        return mInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so click callbacks have to rely on position rather than the id
        // argument.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated only when the list view supplies no recycled view; with a null
        // parent, layout params from the layout's root are not applied.
        if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.exposure_item, null);
        }
        // The holder comes from the view's tag when one is present; otherwise the two text views
        // are looked up in this row.
        Object object = convertView.getTag();
        if (object != null) {
            viewHolder = (ViewHolder) object;
        }

        if (viewHolder == null) {
            viewHolder = new ViewHolder();
            viewHolder.title = (TextView) convertView.findViewById(com.midarel.nim.R.id.title);
            viewHolder.time = (TextView) convertView.findViewById(com.midarel.lib.R.id.time);

        }
        // position stays below getCount, which is the list size, so this lookup is in range.
        ExposureInfo info = mInfoList.get(position);
        viewHolder.title.setText(info.getTitle());
        viewHolder.time.setText(info.getPub_time());
        return convertView;
    }

    class ViewHolder {
        TextView title;
        TextView time;
    }
}
