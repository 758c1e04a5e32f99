/*
 * Turns a list of order notification records into rows built from item_list_msg_order. The adapter
 * keeps the caller's ArrayList reference rather than a copy, so the owner can change that list and
 * call notifyDataSetChanged to refresh the rows. getView reuses recycled rows through a ViewHolder
 * stored in the view tag. It then fills in the time, title, status, item-count note, order number
 * and image.
 */
package com.midarel.tnc.ui.push;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.data.db.model.OrderMsgInfo;
import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.yft.R;

import java.util.ArrayList;

public class OrderMsgAdapter extends BaseAdapter {


    private ArrayList<OrderMsgInfo> list;
    private Context mContext;

    public OrderMsgAdapter(ArrayList<OrderMsgInfo> arrayList, Context context) {
        mContext = context;
        list = arrayList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        OrderMsgInfo msg = list.get(position);


        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_msg_order, null);
        }

        // A recycled view is reused only if it carries a ViewHolder tag; otherwise the child views
        // are looked up once and cached on that view.
        Object tag = convertView.getTag();
        if (tag != null) {
            holder = (ViewHolder) tag;
        }
        if (holder == null) {
            holder = new ViewHolder();
            holder.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
            holder.orderTitleTv = (TextView) convertView.findViewById(R.id.order_title_tv);
            holder.orderStatusTv = (TextView) convertView.findViewById(R.id.order_status_tv);
            holder.orderProNumTv = (TextView) convertView.findViewById(R.id.order_pro_num_tv);
            holder.orderNoTv = (TextView) convertView.findViewById(R.id.order_no_tv);
            holder.orderImg = (ImageView) convertView.findViewById(R.id.order_img);
            convertView.setTag(holder);
        }

        holder.timeTv.setText(msg.getMsgTime());
        holder.orderTitleTv.setText(msg.getOrderTitle());

        // The status text is green for the one signed-for status string and red otherwise. The
        // read-state block below sets this colour again in both of its branches, so that later
        // colour is the one shown.
        if(msg.getOrderStatus().equals("订单已签收")){
            holder.orderStatusTv.setTextColor(Color.parseColor("#22bb6a"));
        }else{
            holder.orderStatusTv.setTextColor(Color.parseColor("#ff4747"));
        }
        holder.orderStatusTv.setText(msg.getOrderStatus());
        // A blank count or a count of 1 or less leaves the note empty; a count of "3" shows the
        // multiple-products note.
        if(CommonUtils.isBlank(msg.getOrderProNum()) || Integer.parseInt(msg.getOrderProNum())<=1){
            holder.orderProNumTv.setText("");
        }else{
            holder.orderProNumTv.setText("此订单包含多个产品");
        }
        holder.orderNoTv.setText("订单编号："+msg.getOrderNo());
        ImageLoaderHelper.displayImageFromURL(msg.getOrderImgUrl(),holder.orderImg);

        // A row is unread when its flag is the string "false" or is blank. Unread rows get dark
        // #333333 title and status text, and any other flag value gives grey #999999.
        if("false".equals(msg.getIsMsgSeen()) || CommonUtils.isBlank(msg.getIsMsgSeen())){
            holder.orderTitleTv.setTextColor(Color.parseColor("#333333"));
            holder.orderStatusTv.setTextColor(Color.parseColor("#333333"));
        }else{
            holder.orderTitleTv.setTextColor(Color.parseColor("#999999"));
            holder.orderStatusTv.setTextColor(Color.parseColor("#999999"));
        }

        return convertView;
    }

    /**
     * Caches the six child views of one row so findViewById runs only when the row is first set
     * up.
     */
    class ViewHolder {
        TextView timeTv;
        TextView orderTitleTv;
        TextView orderStatusTv;
        TextView orderProNumTv;
        TextView orderNoTv;
        ImageView orderImg;
    }
}
