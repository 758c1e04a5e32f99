/*
 * Binds a list of LogisticsInfo records to rows showing name, phone, address, description and
 * logo, plus an arrow that expands or collapses the description. Each record's selected flag holds
 * its expanded state. The arrow toggles that flag and calls notifyDataSetChanged, so getView
 * rebinds the row and applies either two lines or up to 100. Whether the arrow shows comes from an
 * estimate of how many screen-width lines the description needs. Records of type 3 show only the
 * name, the logo and a non-blank phone.
 */
package com.midarel.tnc.ui.logistics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.tnc.model.LogisticsInfo;
import com.midarel.yft.R;

import java.util.ArrayList;

public class LogisticsAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<LogisticsInfo> mInfoList;
    private String type;
    private Boolean isCan = false;

    public LogisticsAdapter(Context context, ArrayList<LogisticsInfo> list, String _type) {
        mContext = context;
        mInfoList = list;
    }
    public LogisticsAdapter(Context context, ArrayList<LogisticsInfo> list, boolean isC) {
        mContext = context;
        mInfoList = list;
        isCan = isC;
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
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;
        if (row == null) {
            row = LayoutInflater.from(mContext).inflate(R.layout.logistics_item, null);
        }
        // A holder stored as the row's tag is reused; otherwise the child views are looked up
        // again.
        Object tag = row.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.title = row.findViewById(R.id.title);
            holder.phone = row.findViewById(R.id.phone);
            holder.address = row.findViewById(R.id.address);
            holder.content = row.findViewById(R.id.content);
            holder.logo = row.findViewById(R.id.logo);
            holder.arrow = row.findViewById(R.id.arrow);
        }
        final LogisticsInfo info = mInfoList.get(position);

        holder.title.setText(info.getCompName());
        holder.phone.setText(String.format("电话：%s", info.getCompContacterTel()));
        holder.address.setText(String.format("地址：%s", info.getCompAddress()));
        holder.content.setText(String.format("服务内容：%s", info.getCompDescription()));
        Glide.with(mContext).load(info.getCompXxImage()).into(holder.logo);


        // A new listener is set on each bind so that it holds the record for the current position,
        // not the one the recycled row showed before.
        holder.arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (info.isSelected()) {
                    info.setSelected(false);
                } else {
                    info.setSelected(true);
                }
                notifyDataSetChanged();
            }
        });

        if (info.isSelected()) {
            holder.content.setSelected(true);
            holder.arrow.setSelected(true);
            holder.content.setMaxLines(100);
        } else {
            holder.content.setSelected(false);
            holder.arrow.setSelected(false);
            holder.content.setMaxLines(2);
        }
        // The phone and address rows are hidden when their value is blank.
        if (CommonUtils.isNotBlank(info.getCompContacterTel())) {
            holder.phone.setVisibility(View.VISIBLE);
        } else {
            holder.phone.setVisibility(View.GONE);
        }

        if (CommonUtils.isNotBlank(info.getCompAddress())) {
            holder.address.setVisibility(View.VISIBLE);
        } else {
            holder.address.setVisibility(View.GONE);
        }
        //根据绑定View测量判断是否能够展开
        if(holder.content.getLineCount()<3){
            holder.arrow.setVisibility(View.VISIBLE);
        }else {
            holder.arrow.setVisibility(View.GONE);
        }
            //根据公式判断是否能够展开
            float tWidth = holder.content.getTextSize();
            double msgLenth = info.getCompDescription().length()+6;
            float sWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            // Estimates lines as characters divided by characters per line. With a 42 px text size
            // on a 1080 px screen, about 25.7 characters fit on a line. A 50-character description
            // then gives (50 + 6) / 25.7 ≈ 2.2, which is more than 2, so the arrow shows.
            double count  = msgLenth/(sWidth/tWidth);
            // Type is set by the caller from the category code. This block runs last, so it
            // decides the final visibility of content, address and arrow over the checks above.
            // Type 3 hides all three; every other type shows description and address.
            if(info.getType()==3){
                holder.content.setVisibility(View.GONE);
                holder.address.setVisibility(View.GONE);
                holder.arrow.setVisibility(View.GONE);
            }else {
                holder.content.setVisibility(View.VISIBLE);
                holder.address.setVisibility(View.VISIBLE);
                if(count>2){
                    holder.arrow.setVisibility(View.VISIBLE);
                }else {
                    holder.arrow.setVisibility(View.GONE);
                }
            }

        return row;
    }

    class ViewHolder {
        TextView title;
        TextView phone;
        TextView address;
        TextView content;
        ImageView logo;
        ImageView arrow;
    }
}
