/*
 * Shows a list of fund flow records, each row with its trade date, business summary, sub-account
 * balance and a signed, colored amount. getView inflates the row layout only when no view is
 * recycled. It then looks up the four TextViews and binds the record at that position on every
 * call.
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
import com.midarel.model.trade.HxFinancialFlowInfo;
import com.midarel.order.R;

import java.util.ArrayList;

public class FinancialFlowListAdapter extends BaseAdapter {

    private Context mContext;
    
    private ArrayList<HxFinancialFlowInfo> mList;

    public FinancialFlowListAdapter(Context context, ArrayList<HxFinancialFlowInfo> orders) {
        mList = orders;
        this.mContext = context;
    }
    /**
     * Holds the row's four TextViews. It is filled by findViewById on each bind and is not stored
     * in the view's tag.
     */
    class ViewHolder{
        TextView nameTv;
        TextView timeTv;
        TextView remainTv;
        TextView priceTv;
    }
    @Override
    public int getCount() {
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
            convertView = inflater.inflate(R.layout.trade_item_bind_financial_flow, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.timeTv = (TextView)convertView.findViewById(R.id.tv_time);
        viewHolder.nameTv = (TextView)convertView.findViewById(R.id.tv_name);
        viewHolder.remainTv = (TextView)convertView.findViewById(R.id.tv_remain);
        viewHolder.priceTv = (TextView)convertView.findViewById(R.id.tv_price);

        HxFinancialFlowInfo currentInfo = mList.get(position);

        // A non-blank trade time is parsed as a long and formatted as yyyy-MM-dd, so a value that
        // is not a number makes Long.parseLong throw NumberFormatException. A blank or null time
        // is shown as it is.
        if(CommonUtils.isNotBlank(currentInfo.getTradeTimes())){
            viewHolder.timeTv.setText(CommonUtils.formatDate(Long.parseLong(currentInfo.getTradeTimes()),"yyyy-MM-dd"));
        }else{
            viewHolder.timeTv.setText(currentInfo.getTradeTimes());
        }
        viewHolder.nameTv.setText(currentInfo.getBusiSummary());
        // The balance is prefixed with a label and shown as getSubAccountMoney returns it, without
        // formatMoney.
        viewHolder.remainTv.setText("资金余额："+currentInfo.getSubAccountMoney());
        // "01" shows the amount as outgoing with "-", and "00" as incoming with "+". Any other
        // sign shows the amount unsigned in the default color.
        if("01".equals(currentInfo.getPayPayeeSign())){
            viewHolder.priceTv.setText("-"+CommonUtils.formatMoney(currentInfo.getCreMoney()));
            // Every branch sets the text color, so a recycled row never keeps the red of an
            // earlier incoming amount.
            viewHolder.priceTv.setTextColor(Color.parseColor("#333333"));
        }else if("00".equals(currentInfo.getPayPayeeSign())){
            viewHolder.priceTv.setText("+"+CommonUtils.formatMoney(currentInfo.getCreMoney()));
            viewHolder.priceTv.setTextColor(Color.parseColor("#ff0000"));
        }else{
            viewHolder.priceTv.setText(CommonUtils.formatMoney(currentInfo.getCreMoney()));
            viewHolder.priceTv.setTextColor(Color.parseColor("#333333"));
        }

        return convertView;
    }
}
