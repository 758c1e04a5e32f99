/*
 * Supplies grid cells for a list of property values, showing each value's text and marking at most
 * one cell as selected through a stored index.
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

import java.util.List;

public class HyhgPropertyGridAdapter extends BaseAdapter {
    private Context context;
    private List<ProPropVInfo> mList;
    /**
     * -1 means no cell is selected; any other index outside 0 to count-1 also matches no cell.
     */
    private int selectPosition = -1;

    public HyhgPropertyGridAdapter(Context context, List<ProPropVInfo> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Only stores the index; the grid shows the change the next time getView runs, so the caller
     * must refresh the adapter.
     */
    public void setSelection(int position) {
        selectPosition = position;
    }

    public void clearSelection() {
        selectPosition = -1;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.pro_item_grid_hyhg_category,viewGroup,false);
        }
        TextView textView = (TextView) view.findViewById(R.id.tv);
        textView.setText(mList.get(i).getPropValue());
        // Both branches set the state, because a recycled view may still carry the selected flag
        // from another position.
        if(i == selectPosition){
            textView.setSelected(true);
        }else{
            textView.setSelected(false);
        }
        return view;
    }

}
