/*
 * Lists bank names in the same row layout as the alphabetical bank list, but with the letter
 * header always hidden. changeData swaps in new rows and calls notifyDataSetChanged so the
 * attached list redraws.
 */
package com.brilaria.base.ui.adapter.fund.v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.order.R;
import com.midarel.subject.trade.BankListSubject.BankInfo;

import java.util.List;

public class ResultListAdapter extends BaseAdapter {

    private Context mContext;
    
    private List<BankInfo> mList;

    public ResultListAdapter(Context context, List<BankInfo> orders) {
        this.mList = orders;
        this.mContext = context;
    }

    /**
     * Adopts the given list when none is held. Otherwise it clears the held list and copies into
     * it, which also changes the list that was passed to the constructor. Passing the held list
     * itself leaves it empty, because clear runs before addAll.
     */
    public void changeData( List<BankInfo> orders ) {
        if( this.mList == null ) {
            this.mList = orders;
        } else {
            this.mList.clear();
            this.mList.addAll(orders);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public BankInfo getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder = null;
        if( convertView == null ) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.trade_item_list_bank, parent, false);
            holder = new ResultViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_bank_name);
            holder.letterTv = (TextView)convertView.findViewById(R.id.tv_letter);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }
        holder.name.setText(mList.get(position).getBankName());
        // The shared layout's letter view is hidden on every bind, since these rows have no letter
        // grouping.
        holder.letterTv.setVisibility(View.GONE);
        return convertView;
    }

    public static class ResultViewHolder {
        TextView name;
        TextView letterTv;
    }

}
