/*
 * Binds deal-flow records to list rows, one row per record in the list. getView reuses a recycled
 * row or inflates a new one, then fills in the name, the date, a signed amount and a status label.
 * The text and colors depend on the record's trade type and record status.
 */
package com.brilaria.base.ui.adapter.fund.v2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.lib.utils.CommonUtils;
import com.midarel.model.trade.HxDealFlowInfo;
import com.midarel.order.R;

import java.util.ArrayList;

public class DeaFlowListAdapter extends BaseAdapter {

    private Context mContext;

    /**
     * The caller's list is kept by reference and is not copied. getCount and getView read it on
     * every call, so it must not be null, and any change to it shows once the list view rebinds.
     */
    private ArrayList<HxDealFlowInfo> mList;

    public DeaFlowListAdapter(Context context, ArrayList<HxDealFlowInfo> orders) {
        mList = orders;
        this.mContext = context;
    }
    class ViewHolder{
        TextView nameTv;
        TextView timeTv;
        TextView priceTv;
        TextView statusTv;
    }
    @Override
    public int getCount() {
        // The row count follows the list size, so an empty list gives no rows.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return mList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // A row is inflated only when no recycled row is given. Passing parent with false
            // gives the row its layout params without attaching it.
            convertView = inflater.inflate(R.layout.trade_item_bind_deal_flow, parent, false);
        }
        // Views are looked up again on every bind; no holder is stored in the tag.
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.nameTv = (TextView) convertView.findViewById(R.id.tv_name);
        viewHolder.timeTv = (TextView) convertView.findViewById(R.id.tv_time);
        viewHolder.priceTv = (TextView) convertView.findViewById(R.id.tv_price);
        viewHolder.statusTv = (TextView) convertView.findViewById(R.id.tv_status);

        // The list view passes positions from 0 to getCount()-1, so position indexes mList
        // directly.
        HxDealFlowInfo currentInfo = mList.get(position);

        // Type "2" gets a prefix before the message, and below it also gets a minus sign.
        if("2".equals(currentInfo.getTradeType())){
            viewHolder.nameTv.setText("退--"+currentInfo.getTradeMsg());
        }else{
            viewHolder.nameTv.setText(currentInfo.getTradeMsg());
        }

        // A non-blank time must be a numeric string, or Long.parseLong throws
        // NumberFormatException. A blank time skips formatting.
        if(CommonUtils.isNotBlank(currentInfo.getTradeTime())){
            viewHolder.timeTv.setText(CommonUtils.formatDate(Long.parseLong(currentInfo.getTradeTime()), "yyyy-MM-dd"));
        }else{
            viewHolder.timeTv.setText("");
        }
        //交易类型1~4显示为支出，其余为收入
        if("1".equals(currentInfo.getTradeType())||"2".equals(currentInfo.getTradeType())
                ||"3".equals(currentInfo.getTradeType())||"4".equals(currentInfo.getTradeType())){
            // The amount goes through formatMoney before the sign is added. Type "3" shows "-"
            // plus the formatted amount in dark gray, while type "5" or a null type shows "+" in
            // red.
            viewHolder.priceTv.setText("-"+ CommonUtils.formatMoney(currentInfo.getTradeAmount()));
            viewHolder.priceTv.setTextColor(Color.parseColor("#333333"));
        }else{
            viewHolder.priceTv.setText("+"+ CommonUtils.formatMoney( currentInfo.getTradeAmount()));
            viewHolder.priceTv.setTextColor(Color.parseColor("#ff0000"));
        }

        //状态1为绿色，其余为灰色
        if("1".equals(currentInfo.getRecordStatus())){
            viewHolder.statusTv.setTextColor(Color.parseColor("#00cc66"));
        }else{
            viewHolder.statusTv.setTextColor(Color.parseColor("#999999"));
        }
        // The label is the record's own status string, chosen apart from the color set above.
        viewHolder.statusTv.setText(currentInfo.getRecordStatusStr());
        return convertView;
    }
}
