/*
 * Supplies the grid cells for a list of videos. Each cell is inflated from item_grid_video, or
 * reused when the grid hands one back, and is filled with the video's name and either its
 * screenshot or a default image. The list is held by reference, so the owner can add to it or
 * clear it and then call notifyDataSetChanged to redraw the grid.
 */
package com.midarel.live.watch.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.live.R;
import com.midarel.model.live.VideoInfo;

import java.util.ArrayList;

/**
 * 描述:纺织媒体视频适配器
 */

public class TextileMediaVideoAdapter extends BaseAdapter {

    /**
     * The same list object the caller passed in. getCount and getView read it directly, so the
     * owner's changes appear after notifyDataSetChanged.
     */
    private ArrayList<VideoInfo> videos;
    private Context mContext;

    public TextileMediaVideoAdapter(Context context, ArrayList<VideoInfo> videos) {
        this.videos = videos;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return videos.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflate only when no recycled view was passed in; otherwise the old cell is reused and
        // its name and image are overwritten below.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_video, parent, false);
        }
        ViewHolder holder = null;

        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }

        // When no holder is attached to the cell, look up its image and name views by ID.
        if (holder == null) {
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.img);
            holder.name = (TextView) convertView.findViewById(R.id.name);
        }

        VideoInfo info = videos.get(position);

        String videoName = info.getVideoName();

        holder.name.setText(videoName);

        // A null or empty screenshot URL falls back to the bundled default_img drawable, so a
        // reused cell never keeps the previous video's picture.
        if (TextUtils.isEmpty(info.getVideoScreenshot())) {
            ImageLoaderHelper.displayImage(mContext, R.drawable.default_img, holder.image, false);
        } else {
            ImageLoaderHelper.displayImage(mContext, info.getVideoScreenshot(), holder.image);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView name;
    }


}
