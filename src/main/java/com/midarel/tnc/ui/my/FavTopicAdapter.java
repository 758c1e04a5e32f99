/*
 * A ListView adapter over a list of favourite topics that it shares with its owner, showing a
 * cover image and a title per row. The owner changes the list and must call notifyDataSetChanged,
 * since getCount reads the list's current size.
 */
package com.midarel.tnc.ui.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.model.topic.TopicInfo;
import com.midarel.yft.R;

import java.util.ArrayList;

public class FavTopicAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The same list object the owner changes; the adapter only reads it.
     */
    private ArrayList<TopicInfo> mTopicList;

    public FavTopicAdapter(Context context,ArrayList<TopicInfo> topicList){
        mTopicList = topicList;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Follows the shared list's size, so rows added or removed by the owner appear after a
        // data-change notification.
        return mTopicList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {

        return mTopicList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row view when one is given; a holder is taken from the view's tag when
        // present, otherwise the two views are looked up again.
        ViewHolder holder = null;

        if (convertView == null) {
            //加载布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_topic, null);
        }

        Object obj = convertView.getTag();
        if (obj != null) {
            holder = (ViewHolder) obj;
        }

        if (holder == null) {
            holder = new ViewHolder();
            holder.image = (ImageView)convertView.findViewById(com.midarel.nim.R.id.iv_cover);
            holder.titleTv = (TextView)convertView.findViewById(R.id.title_tv);
        }

        TopicInfo topic = mTopicList.get(position);

        // Both branches call the image loader with the same placeholder resource, so each bound
        // row gets a new image request for its image view; without a cover, an empty address is
        // passed.
        if(topic.getTopicCover() != null){
            ImageLoaderHelper.displayImage(mContext,topic.getTopicCover().getOrigin(),holder.image,com.midarel.nim.R.drawable.base_ic_load_img_pro);
        }else{
            ImageLoaderHelper.displayImage(mContext,"",holder.image,com.midarel.nim.R.drawable.base_ic_load_img_pro);
        }

        holder.titleTv.setText(topic.getTopicTitle());

        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView titleTv;
    }
}
