/*
 * Feeds a grid of ProPropVInfo property values, one pro_item_spec cell per value showing
 * getPropValue(). It highlights each value that also appears, by string equality, in selectVList.
 * The entry whose value is the literal "自定义" is never highlighted, whatever selectVList holds.
 * Both lists are kept as the references passed to the constructor, so changes made to them show
 * after the grid redraws.
 */
package com.midarel.pro.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.midarel.model.product.add.ProPropVInfo;
import com.midarel.pro.R;

import java.util.ArrayList;

public class ProductSpecGridAdapter extends BaseAdapter {

    private ArrayList<ProPropVInfo> specs;
    /**
     * May be null, which leaves every cell unselected.
     */
    private ArrayList<ProPropVInfo> selectVList;
    private Context context;

    public ProductSpecGridAdapter(Context context, ArrayList<ProPropVInfo> specs, ArrayList<ProPropVInfo> selectVList) {
        this.context = context;
        this.specs = specs;
        this.selectVList = selectVList;
    }

    @Override
    public int getCount() {
        return specs.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public ProPropVInfo getItem(int position) {
        return specs.get(position);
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
        vh.name.setText(specs.get(position).getPropValue());
        // The "自定义" cell is forced to unselected before any lookup, so it stays plain even if
        // selectVList contains the same value.
        if("自定义".equals(specs.get(position).getPropValue())){
            vh.name.setSelected(false);
        }else {
            if(isVSelect(specs.get(position).getPropValue())) {
                vh.name.setSelected(true);
            }else{
                vh.name.setSelected(false);
            }
        }
        return v;
    }

    class ViewHolder {
        TextView name;
    }

    /**
     * Linear scan over selectVList comparing propValue strings. vName must be non-null, since
     * equals is called on it. For example, with selectVList values [S, M] and vName M, the scan
     * returns true on the second element.
     */
    private boolean isVSelect(String vName){
        if(selectVList!=null){
            for(ProPropVInfo proPropVInfo : selectVList){
                if(vName.equals(proPropVInfo.getPropValue())){
                    return true;
                }
            }
        }
        return false;
    }
}
