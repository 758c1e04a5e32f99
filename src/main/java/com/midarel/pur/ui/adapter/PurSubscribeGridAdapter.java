/*
 * Feeds a grid of subscribed categories from a BookInfo list, where an entry without a category
 * name is drawn as an add tile. A flag set by the caller decides whether named tiles show their
 * delete icon.
 */
package com.midarel.pur.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.purchase.BookInfo;
import com.midarel.trade.R;

import java.util.ArrayList;

public class PurSubscribeGridAdapter extends BaseAdapter {

    private ArrayList<BookInfo> mList;
    private Context context;
    private boolean hasClose = false;//是否删除标志

    public PurSubscribeGridAdapter(Context context, ArrayList<BookInfo> mList) {
        this.mList = mList;
        this.context = context;
    }

    /**
     * getView reads this flag only while drawing, so tiles already on screen keep their old icon
     * state until the grid redraws them.
     */
    public void setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public BookInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pur_item_grid_subscribe, parent, false);
        }
        // A new ViewHolder and fresh view lookups are made on every call, even for a reused tile,
        // since nothing is stored as its tag.
        ViewHolder holder = new ViewHolder();
        holder.nameTv = convertView.findViewById(R.id.tv_name);
        holder.imgDelete = convertView.findViewById(R.id.img_delete);
        holder.imgAdd = convertView.findViewById(R.id.iv_add);

        BookInfo info = getItem(position);
        holder.nameTv.setText(info.getCateName());
        // A blank name hides the text and delete icon and shows the add icon; a named tile hides
        // the add icon and shows delete only while hasClose is set.
        if (CommonUtils.isNotBlank(info.getCateName())) {
            holder.nameTv.setVisibility(View.VISIBLE);
            holder.imgAdd.setVisibility(View.GONE);
            if (hasClose) {
                holder.imgDelete.setVisibility(View.VISIBLE);
            } else {
                holder.imgDelete.setVisibility(View.GONE);
            }
        } else {
            holder.nameTv.setVisibility(View.GONE);
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgAdd.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView nameTv;
        ImageView imgDelete;
        ImageView imgAdd;
    }
}
