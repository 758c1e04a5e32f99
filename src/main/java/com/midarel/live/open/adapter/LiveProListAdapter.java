/*
 * Shows a caller-supplied list of NimProInfo products as ListView rows, each with an image, name,
 * price and unit, plus controls to delete a product, move it up or down, or move it to the top.
 * getView fills a row from the list and wires its buttons to two callbacks: ChangePositionListener
 * swaps a row with a neighbour, and RemoveProListener handles delete and move-to-top. After each
 * callback the adapter calls notifyDataSetChanged, so every row is redrawn from the list as the
 * callback left it. Both listeners must be set before any row button is clicked.
 */
package com.midarel.live.open.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.midarel.lib.util.image.ImageLoaderHelper;
import com.midarel.lib.utils.CommonUtils;
import com.midarel.live.R;
import com.midarel.model.im.NimProInfo;

import java.util.ArrayList;

public class LiveProListAdapter extends BaseAdapter {
    /**
     * The same list object the caller passed in, not a copy, so the listeners can reorder or
     * shrink it and the next redraw shows the change.
     */
    private ArrayList<NimProInfo> mList;
    private Context mContext;
    private ChangePositionListener changePositionListener;
    private RemoveProListener removeProListener;

    public LiveProListAdapter(Context mContext, ArrayList<NimProInfo> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return mList.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.live_item_list_pro_live, parent, false);
        }
        ViewHolder holder = new ViewHolder();
        holder.proImg = convertView.findViewById(R.id.img_pro);
        holder.proNameTv = convertView.findViewById(R.id.tv_pro_name);
        holder.priceTv = convertView.findViewById(R.id.tv_price);
        holder.unitTv = convertView.findViewById(R.id.tv_unit);
        holder.delTv = convertView.findViewById(R.id.tv_del);
        holder.upTv = convertView.findViewById(R.id.tv_up);
        holder.downTv = convertView.findViewById(R.id.tv_down);
        holder.topTv=convertView.findViewById(R.id.tv_top);
        NimProInfo production = mList.get(position);
        // Move buttons depend on where the row sits. The first row hides up and top, and shows
        // down only when another row follows. The last row hides down. Every other row shows all
        // three. For a list of three, row 0 shows only down, row 1 shows up, down and top, and row
        // 2 shows up and top.
        if (position==0){
            holder.upTv.setVisibility(View.GONE);
            holder.topTv.setVisibility(View.GONE);
            if (mList.size()>1){
                holder.downTv.setVisibility(View.VISIBLE);
            }else {
                holder.downTv.setVisibility(View.GONE);
            }
        }else if (position==mList.size()-1){
            holder.upTv.setVisibility(View.VISIBLE);
            holder.topTv.setVisibility(View.VISIBLE);
            holder.downTv.setVisibility(View.GONE);
        }else {
            holder.upTv.setVisibility(View.VISIBLE);
            holder.downTv.setVisibility(View.VISIBLE);
            holder.topTv.setVisibility(View.VISIBLE);
        }
        // With no image object, the loader is still called with an empty URL and the same
        // placeholder, so a recycled row is always rebound rather than left untouched.
        if (production.getImg() != null) {
            ImageLoaderHelper.displayImage(mContext,production.getImg().getBig(),holder.proImg,R.drawable.load_default_img);
        } else {
            ImageLoaderHelper.displayImage(mContext,"",holder.proImg,R.drawable.load_default_img);
        }


        holder.proNameTv.setText(production.getProductName());
        // The literal price "面议" is shown without a unit. Any other price gets a unit of "元/" plus
        // getUnit(), falling back to getProductUnit(), else blank. For example, price "20" with a
        // blank unit and productUnit "kg" shows "20" and "元/kg".
        if (production.getPrice().equals("面议")){
            holder.unitTv.setText("");
            holder.priceTv.setText(production.getPrice());

        }else {
            if (CommonUtils.isNotBlank(production.getUnit())){
                holder.unitTv.setText("元/" + production.getUnit());
            }else if (CommonUtils.isNotBlank(production.getProductUnit())){
                holder.unitTv.setText("元/" + production.getProductUnit());
            }else {
                holder.unitTv.setText("");
            }
            holder.priceTv.setText(production.getPrice());
        }

        holder.downTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands this row and the one below to the listener, which does the actual
                // reordering. The down button is visible only when a row below exists, so position
                // + 1 stays inside the list.
                changePositionListener.changePosition(position, position+1);

                notifyDataSetChanged();
            }
        });

        holder.upTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only rows after the first show this button, so position - 1 is never negative.
                changePositionListener.changePosition(position, position-1);

                notifyDataSetChanged();
            }
        });

        holder.delTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is by product id rather than position, so the listener must find and
                // remove the matching entry itself.
                removeProListener.remove(production.getProductId());
                notifyDataSetChanged();
            }
        });
        holder.topTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Move-to-top passes the position, not the id, unlike remove.
                removeProListener.top(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class ViewHolder {

        ImageView proImg;
        TextView proNameTv;
        TextView priceTv;
        TextView unitTv;
        TextView delTv;
        TextView upTv;
        TextView downTv;
        TextView topTv;

    }

    public void setChangePositionListener(ChangePositionListener changePositionListener) {
        this.changePositionListener = changePositionListener;
    }

    /**
     * oldPosition is the clicked row, and targetPosition is the index right above or below it.
     */
    public interface ChangePositionListener {
        void changePosition(int oldPosition, int targetPosition);
    }

    public void setRemoveProListener(RemoveProListener removeProListener) {
        this.removeProListener = removeProListener;
    }

    /**
     * Implemented by the owner of the list: remove drops the product with the given id, and top
     * moves the row at the given index to the front.
     */
    public interface RemoveProListener {
        void remove(String productId);

        void top(int productPosition);

    }
}
