/*
 * Supplies the hot-bank grid that BankListAdapter places in its first row, one cell per bank
 * showing only its name. Cells reuse recycled views through a holder kept in the view's tag.
 * getItem returns the BankInfo that the grid's click handler reports.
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

import java.util.ArrayList;
import java.util.List;

public class HotBankGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<BankInfo> mList;

    public HotBankGridAdapter(Context ctx, ArrayList<BankInfo> list) {
        this.mContext = ctx;
        // Keeps a reference to the given list rather than a copy, so changes to that list show on
        // the next bind.
        this.mList = list;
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
        HotBankViewHolder holder = null;
        // A new cell is inflated and its holder stored in the tag, while a recycled cell reads its
        // holder back from the tag.
        if( convertView == null ) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.trade_item_grid_hot_bank, parent, false);
            holder = new HotBankViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_hot_bank_name);
            convertView.setTag(holder);
        } else {
            holder = (HotBankViewHolder) convertView.getTag();
        }

        holder.name.setText(mList.get(position).getBankName());

        return convertView;
    }

    public static class HotBankViewHolder {
        TextView name;
    }

}
