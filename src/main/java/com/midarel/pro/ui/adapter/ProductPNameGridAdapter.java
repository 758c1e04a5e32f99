/*
 * Feeds a grid of PbPNameInfo entries, one inflated pro_item_spec cell per entry showing
 * getPnameChina(), and marks as selected the cell whose Chinese name matches selectPbName.
 * setSelectPbName swaps the selection, but the grid shows the change only once getView runs again
 * for the visible cells. While drawing, a matching entry is also given the selected entry's
 * property-value list, so rendering copies data into the list items as well.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.model.product.add.PbPNameInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class ProductPNameGridAdapter extends BaseAdapter{

	private ArrayList<PbPNameInfo> mList;
	private Context context;
	/**
	 * Matched by getPnameChina() text, not by identity; null means no cell is selected.
	 */
	private PbPNameInfo selectPbName;

    public void setSelectPbName(PbPNameInfo selectPbName) {
        this.selectPbName = selectPbName;
    }

	public ProductPNameGridAdapter(Context context, ArrayList<PbPNameInfo> list, PbPNameInfo selectPbName){
		this.context = context;
		this.mList = list;
        this.selectPbName = selectPbName;
	}

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public PbPNameInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.pro_item_spec, parent, false);
        }
        ViewHolder vh = null;
        Object o = v.getTag();
        if (o != null) {
            vh = (ViewHolder) o;
        }
        if (vh == null) {
            vh = new ViewHolder();
            vh.name = (TextView) v.findViewById(R.id.spec_name);
        }
        vh.name.setText(mList.get(position).getPnameChina());

        if(isVSelect(mList.get(position))) {
            vh.name.setSelected(true);
        }else{
            vh.name.setSelected(false);
        }
        return v;
    }

    class ViewHolder {
        TextView name;
    }

    /**
     * Returns true only when both are non-null and their Chinese names are equal. On a match it
     * also overwrites the item's PnamePropVList with the selected entry's list, so each getView
     * pass copies the selection's values into the matching list entry. A null getPnameChina() on
     * selectPbName throws here.
     */
    private boolean isVSelect(PbPNameInfo pbPName){
        if(selectPbName!=null && pbPName!=null){
            if(selectPbName.getPnameChina().equals(pbPName.getPnameChina())){
                pbPName.setPnamePropVList(selectPbName.getPnamePropVList());
                return true;
            }
        }
        return false;
    }
}
